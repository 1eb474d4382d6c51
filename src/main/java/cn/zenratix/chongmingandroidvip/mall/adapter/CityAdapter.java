/*
 * Cascade-picker adapter for the city level. For each row it writes the CityInfo name into
 * tv_view_item_cascade and registers root_item_cascade for child clicks, so the picker receives
 * taps on the whole row.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.text.TextUtils;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.CityInfo;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeSecondAdapter;

/**
 * <p>Description: 地址三级联动适配器</p>
 */
public class CityAdapter extends XCascadeSecondAdapter<CityInfo> {


    /**
     * Set through setSelectInfo and read only inside the convert callback.
     */
    private CityInfo selectInfo;

    public CityAdapter() {
        super(R.layout.view_item_address_cascade);
        setAdapterConvert((holder, info) -> {
            if (selectPosition != holder.getAdapterPosition()) {
                if (selectInfo != null) {
                    if (!TextUtils.equals(selectInfo.getProvinceId(), info.getProvinceId())) {
                        //此处可选中 已选中的 地区名称
                    }
                }
            }
            holder.setText(R.id.tv_view_item_cascade, info.getName());
            // The whole root view is registered, not just the text, so a tap anywhere on the row
            // reaches the child-click handler.
            holder.addOnClickListener(R.id.root_item_cascade);
        });
    }

    public void setSelectInfo(CityInfo selectInfo) {
        this.selectInfo = selectInfo;
    }
}
