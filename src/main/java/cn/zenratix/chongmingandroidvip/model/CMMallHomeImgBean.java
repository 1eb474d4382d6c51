/*
 * One image entry with its source, link type and link. The fields are public and also exposed by
 * getters.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 首页图组（单图、双图、三图）里的一张图
 */
public class CMMallHomeImgBean {

    public static class ValueBean {
        public String imgSrc;
        public int linkType;
        public String link;

        public String getImgSrc() {
            return imgSrc;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }
    }
}
