/*
 * Lists refund reasons inside RefundReasonDialog. Each row shows the reason name. A tap posts the
 * chosen ReasonEvent on the default EventBus, so any registered subscriber receives the selection,
 * and then closes the dialog.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.event.ReasonEvent;
import cn.zenratix.chongmingandroidvip.mall.dialog.RefundReasonDialog;
import cn.zenratix.chongmingandroidvip.model.ReasonBean;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款原因列表：点一项发出 ReasonEvent 并关闭弹窗
 */
public class RefundReasonAdapter extends BaseRVAdapter<ReasonBean.DataBean, BaseViewHolder> {

    public RefundReasonAdapter(Context context, List<ReasonBean.DataBean> data, RefundReasonDialog dialog) {
        super(context, R.layout.item_refund_reason, data);
        // The bean is looked up by position in the adapter's current data at click time. It is
        // posted before dismiss, so the event goes out even though the dialog closes right after.
        setOnItemClickListener((adapter, view, position) -> {
            EventBus.getDefault().post(new ReasonEvent(getData().get(position)));
            dialog.dismiss();
        });
    }

    @Override
    protected void bindView(BaseViewHolder holder, ReasonBean.DataBean bean) {
        holder.setText(R.id.tvReason, bean.getName());
    }
}
