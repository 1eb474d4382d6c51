/*
 * Hands the binding of each row, for any BaseInfo item type, to an optional AdapterConvert
 * callback; with none set, convert does nothing and rows keep their inflated layout. It also
 * stores a selected position for subclasses, and every change to it rebinds all rows.
 */
package cn.zenratix.mycascodepickerlibrary.adapter;

import cn.zenratix.mycascodepickerlibrary.BaseInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 级联适配器
 */
public class XCascadeBaseAdapter<B extends BaseInfo> extends BaseQuickAdapter<B, BaseViewHolder> {


    private AdapterConvert mAdapterConvert;
    /**
     * -1 means no row is selected until setSelectPosition is called.
     */
    protected int selectPosition = -1;

    public XCascadeBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, B item) {
        if (mAdapterConvert != null) {
            mAdapterConvert.onConvert(baseViewHolder, item);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinding every row lets the convert callback repaint both the old and the new
        // selection.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setAdapterConvert(AdapterConvert<B> adapterConvert) {
        mAdapterConvert = adapterConvert;
    }

    public interface AdapterConvert<B extends BaseInfo> {

        void onConvert(BaseViewHolder baseViewHolder, B item);
    }
}
