/*
 * Each region's ratios apply to this image's int width and height. For example, a region with x
 * 0.5 on a 750-wide image starts at 375. region needs a second parse into a list before any hot
 * area can be placed, and getImage is null if no image was mapped.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 首页热区图：image 为整张图，region 为热区列表的 JSON 字符串（MallHomeRegionBean）
 */
public class MallHomeHotViewBean {
    public ImageBean image;
    public String region;

    public ImageBean getImage() {
        return image;
    }

    public String getRegion() {
        return region;
    }

    public static class ImageBean {
        public int width;
        public int height;
        public String url;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
