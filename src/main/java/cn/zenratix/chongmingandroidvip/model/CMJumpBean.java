/*
 * Mutable pair of an int linkType and a string link, both settable and readable.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 运营位跳转：linkType 决定 link 的含义（见 CMJump2XXUtils）
 */
public class CMJumpBean {
    /**
     * An int, so an unset type reads 0.
     */
    private int linkType;
    private String link;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
