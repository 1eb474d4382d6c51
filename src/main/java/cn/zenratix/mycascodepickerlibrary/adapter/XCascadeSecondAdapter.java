/*
 * Works like XCascadeBaseAdapter for a second list: each row is bound by an optional converter of
 * XCascadeBaseAdapter's AdapterConvert type, and setting the stored selected position triggers a
 * full rebind.
 */
package cn.zenratix.mycascodepickerlibrary.adapter;

import cn.zenratix.mycascodepickerlibrary.BaseInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class XCascadeSecondAdapter<S extends BaseInfo> extends BaseQuickAdapter<S, BaseViewHolder> {


    /**
     * Held as a raw type, so the converter given to the setter as AdapterConvert<S> receives items
     * of type S.
     */
    private XCascadeBaseAdapter.AdapterConvert mAdapterConvert;
    /**
     * -1 means nothing is selected yet.
     */
    protected int selectPosition = -1;

    public XCascadeSecondAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, S item) {
        if (mAdapterConvert != null) {
            mAdapterConvert.onConvert(baseViewHolder, item);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row so the converter can redraw the old and new selected rows.
        this.notifyDataSetChanged();
    }

    /**
     * Typed by this adapter's items, so a converter lambda reads them as S.
     */
    public void setAdapterConvert(XCascadeBaseAdapter.AdapterConvert<S> adapterConvert) {
        mAdapterConvert = adapterConvert;
    }

    public interface AdapterConvert<B extends BaseInfo> {

        void onConvert(BaseViewHolder baseViewHolder, B item);
    }
}
