/*
 * Shows a list of saved shipping addresses and handles taps on them. In trial mode, tapping a row
 * posts that address on the default EventBus as a TrialAddressEvent and closes the host screen.
 * The edit icon on any row opens the add-address screen in edit mode for that address. The
 * constructor registers the adapter as its own row and child click listener, so both callbacks
 * read the same mData list the rows are bound from.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.event.TrialAddressEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.ui.MineAddressActivity;
import cn.zenratix.chongmingandroidvip.model.AddressBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends BaseRVAdapter<AddressBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The host screen, kept so that a trial-mode selection can finish it.
     */
    private final MineAddressActivity activity;

    /**
     * When false, tapping a row does nothing and only the edit icon responds.
     */
    private final boolean isTrial;

    public AddressAdapter(Context context, List<AddressBean.DataBean> addressList, MineAddressActivity activity, boolean isTrial) {
        super(context, R.layout.item_shop_address, addressList);
        this.activity = activity;
        this.isTrial = isTrial;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder viewHolder, AddressBean.DataBean bean) {
        // The avatar text is the first character of the name, so "Li Lei" shows "L". An empty or
        // null name leaves it blank rather than calling subSequence on it.
        CharSequence icon="";
        if(ObjectUtils.isNotEmpty(bean.getUserName())){
            icon=bean.getUserName().subSequence(0,1);
        }
        viewHolder
                .setText(R.id.tvName,bean.getUserName())
                .setText(R.id.tvPhone,bean.getTel())
                .setText(R.id.tvIcon,String.valueOf(icon))
                .setText(R.id.tvAddress,bean.getProvince()+bean.getCity()+bean.getCounty()+bean.getAddressDetail());

        // The spacer under a row is hidden only for the last row, so the list ends without a
        // trailing gap.
        viewHolder.getView(R.id.viewSpace).setVisibility(viewHolder.getAdapterPosition()==mData.size()-1?View.GONE:View.VISIBLE);

        // Registers the edit icon so that taps on it reach onItemChildClick.
        viewHolder.addOnClickListener(R.id.ivEdit);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(isTrial){
            EventBus.getDefault().post(new TrialAddressEvent(mData.get(position)));
            activity.finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.ivEdit){
            // Opens the add-address screen with mode "edit", the address id and the whole bean of
            // the tapped row.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADD_ADDRESS)
                            .put("mFrom","edit")
                            .put("mId",mData.get(position).getId())
                            .put("reviseBean",mData.get(position))
                            .start();
        }
    }
}
