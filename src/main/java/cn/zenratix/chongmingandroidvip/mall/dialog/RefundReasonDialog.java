/*
 * Shows a bottom-anchored, full-width list of fixed refund reasons, and the status argument
 * chooses which set. newInstance stores status in the arguments bundle. convertView reads it back,
 * fills data through the matching builder, and hands the list and this dialog to
 * RefundReasonAdapter. Only the cancel button is wired in this class.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.mall.adapter.RefundReasonAdapter;
import cn.zenratix.chongmingandroidvip.model.ReasonBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonDialog extends BaseAwesomeDialog {

    /**
     * Static, so it holds the most recently created dialog.
     */
    private static RefundReasonDialog reasonDialog;
    /**
     * Starts empty and is filled only in convertView, so a status other than 0, 1 or 2 shows an
     * empty list.
     */
    private final List<ReasonBean.DataBean> data = new ArrayList<>();

    /**
     * Status 0, 1 and 2 each choose one builder; any other value still creates the dialog.
     */
    public static RefundReasonDialog newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        // Each call replaces the static field with the new instance.
        reasonDialog = new RefundReasonDialog();
        reasonDialog.setArguments(bundle);
        return reasonDialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseAwesomeDialog dialog) {
        // Reads the bundle set in newInstance; an instance created some other way has no such
        // arguments.
        int status = getArguments().getInt("status");
        switch (status) {
            case 0:
                addData0();
                break;
            case 1:
                addData1();
                break;
            case 2:
                addData2();
                break;
            default:
                break;
        }

        // The adapter receives the shared list and a reference to this dialog.
        RefundReasonAdapter adapter = new RefundReasonAdapter(mContext, data, this);
        RecyclerView recyclerView = rootView.findViewById(R.id.rvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        //取消按钮
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Builds six entries whose ids are 1, 2, 3, 16, 15 and 17, in display order. The ids are
     * carried with each name and are not list positions.
     */
    private void addData0() {
        ReasonBean.DataBean bean1 = new ReasonBean.DataBean();
        bean1.setId(1);
        bean1.setName("买/卖双方协商一致");

        ReasonBean.DataBean bean2 = new ReasonBean.DataBean();
        bean2.setId(2);
        bean2.setName("买错/多买/不想要");

        ReasonBean.DataBean bean3 = new ReasonBean.DataBean();
        bean3.setId(3);
        bean3.setName("商品质量问题");

        // Ids are not in ascending order here; the display order is the order of the add calls
        // below.
        ReasonBean.DataBean bean4 = new ReasonBean.DataBean();
        bean4.setId(16);
        bean4.setName("商品破损/少件");

        ReasonBean.DataBean bean5 = new ReasonBean.DataBean();
        bean5.setId(15);
        bean5.setName("商家发错货");

        ReasonBean.DataBean bean6 = new ReasonBean.DataBean();
        bean6.setId(17);
        bean6.setName("其他");

        // The list is empty at this point, so inserting at explicit indices 0 to 5 gives the same
        // order as appending.
        data.add(0, bean1);
        data.add(1, bean2);
        data.add(2, bean3);
        data.add(3, bean4);
        data.add(4, bean5);
        data.add(5, bean6);
    }

    /**
     * Builds five entries with ids 51, 53, 54, 55 and 56.
     */
    private void addData1() {
        ReasonBean.DataBean bean1 = new ReasonBean.DataBean();
        bean1.setId(51);
        bean1.setName("买错/多买/不想要");

        ReasonBean.DataBean bean2 = new ReasonBean.DataBean();
        bean2.setId(53);
        bean2.setName("少货/空包裹");

        ReasonBean.DataBean bean3 = new ReasonBean.DataBean();
        bean3.setId(54);
        bean3.setName("未按约定时间发货");

        ReasonBean.DataBean bean4 = new ReasonBean.DataBean();
        bean4.setId(55);
        bean4.setName("快递一直未送达");

        ReasonBean.DataBean bean5 = new ReasonBean.DataBean();
        bean5.setId(56);
        bean5.setName("其他");

        data.add(0, bean1);
        data.add(1, bean2);
        data.add(2, bean3);
        data.add(3, bean4);
        data.add(4, bean5);
    }

    /**
     * Builds seven entries. Ids 16 and 15 reuse the same ids and names as two entries of the
     * status 0 set.
     */
    private void addData2() {
        ReasonBean.DataBean bean1 = new ReasonBean.DataBean();
        bean1.setId(58);
        bean1.setName("协商一致退款");

        ReasonBean.DataBean bean2 = new ReasonBean.DataBean();
        bean2.setId(104);
        bean2.setName("拍错/多拍/不喜欢");

        ReasonBean.DataBean bean3 = new ReasonBean.DataBean();
        bean3.setId(16);
        bean3.setName("商品破损/少件");

        ReasonBean.DataBean bean4 = new ReasonBean.DataBean();
        bean4.setId(15);
        bean4.setName("商家发错货");

        ReasonBean.DataBean bean5 = new ReasonBean.DataBean();
        bean5.setId(103);
        bean5.setName("商品描述不符");

        ReasonBean.DataBean bean6 = new ReasonBean.DataBean();
        bean6.setId(11);
        bean6.setName("质量问题");

        ReasonBean.DataBean bean7 = new ReasonBean.DataBean();
        bean7.setId(107);
        bean7.setName("其他");

        data.add(0, bean1);
        data.add(1, bean2);
        data.add(2, bean3);
        data.add(3, bean4);
        data.add(4, bean5);
        data.add(5, bean6);
        data.add(6, bean7);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, anchored to the bottom edge by the gravity set just above.
        params.width = ScreenUtils.getScreenWidth(mContext);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        // Applied on each start through the base class setter.
        setOutCancel(true);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_refund_reason;
    }
}
