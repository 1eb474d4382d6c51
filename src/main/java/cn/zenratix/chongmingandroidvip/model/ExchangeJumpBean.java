/*
 * Read-only carrier for one gift: id, points value, picture, name and selling point. Any key that
 * was not set leaves null or 0.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 网页 exchangeScoreGoods 传来的礼品（ExchangeGiftActivity 的 data，JSON）
 */
public class ExchangeJumpBean {
    private int id;
    private int giftValue;
    private String picture;
    private String giftName;
    private String sellPoint;

    public int getId() {
        return id;
    }

    public int getGiftValue() {
        return giftValue;
    }

    public String getPicture() {
        return picture;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getSellPoint() {
        return sellPoint;
    }
}
