/*
 * Serializable list of channels. Each channel has a key, a display name and an icon, all as public
 * fields.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 频道（CAT/DOG）的名称与图标
 */
public class ChannelBean implements Serializable {
    /**
     * A concrete ArrayList, which is itself serialisable.
     */
    public ArrayList<DataBean> data;

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        public String channel;
        public String channelName;
        public String channelIcon;
    }
}
