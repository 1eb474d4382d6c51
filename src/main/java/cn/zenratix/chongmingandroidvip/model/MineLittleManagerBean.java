package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 小管家消息。
 */
public class MineLittleManagerBean {
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public List<ContentBean> content;
        public int totalElements;
    }

    public static class ContentBean {
    }
}
