/*
 * DataBean describes one ad slot: image, link, link type and title, as public fields with matching
 * getters. linkType is 0 when unset.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 分类页、我的页的广告位
 */
public class MallADBannerBean {

    public static class DataBean {
        public String imgSrc;
        public String link;
        public int linkType;
        public String title;

        public String getImgSrc() {
            return imgSrc;
        }

        public String getLink() {
            return link;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getTitle() {
            return title;
        }
    }
}
