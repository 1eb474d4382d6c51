/*
 * An adapter entry with no data of its own, always reporting item type 5.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

public class ClearGoodsBean extends BaseAdapterInfo {
    @Override
    public int getItemType() {
        return 5;
    }
}
