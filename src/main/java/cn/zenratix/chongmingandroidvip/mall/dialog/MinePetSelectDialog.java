/*
 * Shows a bottom sheet that lists five fixed reminder categories (WEIGHT, REPELLENT, VACCINE,
 * BATH, OTHER) in a RecyclerView and reports the checked ones to a caller. newInstance stores the
 * current category string in the fragment arguments. convertView reads it back and, only when it
 * is non-empty, builds the list with that category pre-checked and attaches the adapter. The
 * commit tap walks the adapter's items and calls the listener's getStatus once for each checked
 * item, so setListener must run before the tap for anything to be reported.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.mall.adapter.MinePetSelectAdapter;
import cn.zenratix.chongmingandroidvip.model.MinePetSelectBean;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MinePetSelectDialog extends BaseAwesomeDialog {
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private MinePetSelectAdapter selectAdapter;
    /**
     * Holds the list of five entries built in initData; the adapter is created from this list.
     */
    private final MinePetSelectBean selectBean = new MinePetSelectBean();
    private OnSelectListener listener;
    private String remindStatus;

    public static MinePetSelectDialog newInstance(String remindStatus) {
        MinePetSelectDialog dialog = new MinePetSelectDialog();
        Bundle args = new Bundle();
        args.putString("remindStatus", remindStatus);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The key must match the one written in newInstance; an empty or missing value returns
        // before initData, leaving the list unbuilt and no adapter attached.
        remindStatus = getArguments().getString("remindStatus");
        if (ObjectUtils.isEmpty(remindStatus)) {
            return;
        }
        initData();
    }

    private void initData() {
        MinePetSelectBean.DataBean data = new MinePetSelectBean.DataBean();
        MinePetSelectBean.DataBean data1 = new MinePetSelectBean.DataBean();
        MinePetSelectBean.DataBean data2 = new MinePetSelectBean.DataBean();
        MinePetSelectBean.DataBean data3 = new MinePetSelectBean.DataBean();
        MinePetSelectBean.DataBean data4 = new MinePetSelectBean.DataBean();
        data.setStatus("WEIGHT");
        data.setSelect(false);
        data1.setStatus("REPELLENT");
        data1.setSelect(false);
        data2.setStatus("VACCINE");
        data2.setSelect(false);
        data3.setStatus("BATH");
        data3.setSelect(false);
        data4.setStatus("OTHER");
        data4.setSelect(false);
        List<MinePetSelectBean.DataBean> itemList = new ArrayList<>();
        itemList.add(data);
        itemList.add(data1);
        itemList.add(data2);
        itemList.add(data3);
        itemList.add(data4);
        // Checks the entry whose status equals remindStatus exactly, case-sensitive; for example
        // "BATH" checks the fourth item, while a value matching none of the five leaves every
        // entry unchecked.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getStatus().equals(remindStatus)) {
                itemList.get(i).setSelect(true);
            }
        }
        selectBean.setData(itemList);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // onClickCommit reads the selection back through the adapter's getData, not through
        // selectBean.
        selectAdapter = new MinePetSelectAdapter(mContext, selectBean.getData());
        rvContent.setAdapter(selectAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window exists; full screen width, bottom gravity
        // and the slide-up animation make it a bottom sheet.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth(mContext);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        setOutCancel(true);
    }

    @OnClick(R.id.tvCommit)
    public void onClickCommit() {
        // Without a listener nothing is reported. Each checked item triggers its own getStatus
        // call in list order, and this method itself does not dismiss the dialog.
        if (ObjectUtils.isNotEmpty(listener)) {
            for (int i = 0; i < selectAdapter.getData().size(); i++) {
                if (selectAdapter.getData().get(i).isSelect()) {
                    listener.getStatus(selectAdapter.getData().get(i).getStatus());
                }
            }
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_selece_pet_mine;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void getStatus(String status);
    }
}
