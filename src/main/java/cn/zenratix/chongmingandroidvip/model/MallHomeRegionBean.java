/*
 * All four geometry values are Strings, so they must be parsed to numbers first. With width "0.25"
 * on a 1000-pixel-wide image, the area is 250 wide.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 热区：宽高与位置为相对整张图的比例
 */
public class MallHomeRegionBean {
    public String width;
    public String height;
    public String x;
    public String y;
    public int linkType;
    public String link;

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}
