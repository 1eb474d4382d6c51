/*
 * Province-level adapter for the three-level address cascade picker. Each row shows a ProvinceInfo
 * name in view_item_address_cascade and registers its root as clickable, so the base adapter's
 * click handling can report the chosen province.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.ProvinceInfo;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeBaseAdapter;

/**
 * <p>Description: 地址三级联动适配器（省）</p>
 */
public class ProvinceAdapter extends XCascadeBaseAdapter<ProvinceInfo> {

    private ProvinceInfo selectInfo;

    public ProvinceAdapter() {
        super(R.layout.view_item_address_cascade);
        // Binding runs per row: the name goes into the row's text view, and the root view id is
        // added as a click target so a tap anywhere on the row is dispatched.
        setAdapterConvert((holder, info) -> {
            holder.setText(R.id.tv_view_item_cascade, info.getName());
            holder.addOnClickListener(R.id.root_item_cascade);
        });
    }

    public void setSelectInfo(ProvinceInfo selectInfo) {
        this.selectInfo = selectInfo;
    }
}
