/*
 * Mutable row model: a title, an int type and a list of TagVo values, each set and read through
 * plain accessors. TagVo holds a tag name, an int status and a vid string.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import java.util.ArrayList;

/**
 * 规格弹窗的一行：规格名及其可选值；type 为 111 时是数量行
 */
public class GoodsDetailPopupAdapterVo {
    private String title;
    private int type;
    /**
     * Stays null until setTagList is called; the setter stores the given list itself, so later
     * changes by the caller show through getTagList.
     */
    private ArrayList<TagVo> tagList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<TagVo> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagVo> tagList) {
        this.tagList = tagList;
    }

    /**
     * 规格值；status 0 不可选（无货），1 可选，2 已选
     */
    public static class TagVo {
        private String tagName;
        private int status;
        private String vid;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVid() {
            return vid;
        }
    }
}
