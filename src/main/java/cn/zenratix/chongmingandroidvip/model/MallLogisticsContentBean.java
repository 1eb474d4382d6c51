/*
 * Mutable Serializable track entry filled through setters. time stays 0 until setTime is called,
 * and content and desc stay null until set.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;

/**
 * 一条物流轨迹：内容、状态与时间（毫秒），传给包裹详情页
 */
public class MallLogisticsContentBean implements Serializable {
    private String content;
    private String desc;
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
