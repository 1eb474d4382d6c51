/*
 * An empty tip row whose only behaviour is its fixed row type.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

/**
 * “精挑细选 养宠好物”提示行（列表的第 3 种行）
 */
public class MoreGoodsTipBean extends BaseAdapterInfo {

    @Override
    public int getItemType() {
        return 3;
    }
}
