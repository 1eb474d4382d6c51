/*
 * One carousel slide with public fields and getters. link must be read according to type, and type
 * is 0 when unset, which falls outside the type-2 case.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 首页轮播图：type 为 2 时 link 是商品 id，其他为 H5 地址
 */
public class MallHomeActivityBean {
    public String imgSrc;
    public int type;
    public String link;
    public String title;

    public String getImgSrc() {
        return imgSrc;
    }

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
