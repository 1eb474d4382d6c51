/*
 * Reuses the activity product bean but reports item type 3, the same value as
 * CMViewItemTypeMineCard.TYPE_TIPS, to any adapter reading getItemType.
 */
package cn.zenratix.chongmingandroidvip.mall;

import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;

public class CMShopMoreGoodsTipBean extends MallHomeActivityProductBean {

    @Override
    public int getItemType() {
        return 3;
    }

}
