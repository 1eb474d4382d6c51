/*
 * Immutable pair of ints set once in the constructor; nothing checks that num or position is
 * non-negative.
 */
package cn.zenratix.chongmingandroidvip.event;

/**
 * 购物车里一件商品的新数量，position 为它在列表中的位置
 */
public class ShopCartNumEvent {
    private final int num;
    private final int position;

    public ShopCartNumEvent(int num, int position) {
        this.num = num;
        this.position = position;
    }

    public int getNum() {
        return num;
    }

    public int getPosition() {
        return position;
    }
}
