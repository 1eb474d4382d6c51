package cn.zenratix.chongmingandroidvip.base;

/**
 * CMBaseAdapter 的数据项：getItemType 决定由哪个 CMViewItemTypeInfo 绘制，默认 0
 */
public class BaseAdapterInfo {

    public int getItemType() {
        return 0;
    }
}
