/*
 * Holds health-reminder messages in public fields with no accessors: data is a plain list of
 * messages, not a paged object, and each message may carry a targetModule with a remind time, note
 * and repellent types and the pet concerned.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 健康提醒消息。
 */
public class MineLittleManagerHealthBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String title;
        public String text;
        public boolean isRead;
        public long dateCreated;
        public TargetModuleBean targetModule;
    }

    public static class TargetModuleBean {
        public String noteType;
        public long remindTime;
        public String repellentType;
        public PetBean pet;
    }

    public static class PetBean {
        public int id;
        public String name;
        public String gender;
        public String imgUrl;
    }
}
