/*
 * Bottom sheet listing ongoing group-buy offers for one item. newInstance stores the item id and
 * alias in the arguments. convertView creates the presenter and an empty adapter, reads the
 * arguments, and requests the list through MallGroupPresenter.getGroupGoList. The result arrives
 * in showGroupGoListView, which picks the groups and adds them to the adapter. The adapter is
 * created before the request so that the callback has a target; the other contract callbacks are
 * empty.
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
import cn.zenratix.chongmingandroidvip.mall.adapter.MallGroupGoListAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MallGroupContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallGroupPresenter;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅显示5个以内的拼团
 */
public class MallGroupGoListDialog extends BaseAwesomeDialog implements MallGroupContract.IView {
    /**
     * Defaults to 0, and alias to "", when the arguments are missing; reqData still sends the
     * request with these values.
     */
    private long itemId;
    private String alias;
    private MallGroupGoListAdapter adapter;
    private MallGroupPresenter groupPresenter;

    public static MallGroupGoListDialog newInstance(long itemId, String alias) {
        MallGroupGoListDialog dialog = new MallGroupGoListDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("itemId", itemId);
        bundle.putString("alias", alias);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        RecyclerView rvContent = rootView.findViewById(R.id.rvContent);

        groupPresenter = new MallGroupPresenter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with null data; rows come later from showGroupGoListView.
        adapter = new MallGroupGoListAdapter(mContext, null);
        rvContent.setAdapter(adapter);

        if (getArguments() != null) {
            itemId = getArguments().getLong("itemId", 0);
            alias = getArguments().getString("alias", "");
        }

        reqData();

        // The close icon dismisses the sheet.
        rootView.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_mall_group_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom-aligned, with width and height left as the window attributes already have them.
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }

    private void reqData() {
        groupPresenter.getGroupGoList(itemId, alias);
    }

    @Override
    public void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean dataBeans) {
        // Returns when the callback arrives before convertView has created the adapter, or when it
        // carries no data.
        if (ObjectUtils.isEmpty(adapter) || ObjectUtils.isEmpty(dataBeans)) {return;}
        if (ObjectUtils.isEmpty(dataBeans.getActivities()) || dataBeans.getActivities().size() == 0) {
            return;
        }
        List goList = new ArrayList<>();
        // With five or more activities, the loop takes element i of the ongoing-group list of
        // activity i, for i from 0 to 4, so activity 3 contributes its fourth group; the footer
        // text then says that only five are shown.
        if (dataBeans.getActivities().size() >= 5) {
            for (int i = 0; i < 5; i++) {
                goList.add(dataBeans.getActivities().get(i).getOngoingGroup().get(i));
            }
            adapter.setLoadEndTxt("仅显示5个可参与的拼团");
        } else {
            // With one to four activities, the whole ongoing-group list of the first activity is
            // used, and no footer text is set.
            goList = dataBeans.getActivities().get(0).getOngoingGroup();
        }
        adapter.addData(goList);
    }

    @Override
    public void showGroupProductListView(ArrayList<MallProductBean> data) {}

    @Override
    public void showGroupDetailView(List<MallGroupDetailBean.DataBean> data) {}

    @Override
    public void showGroupPeopleView(MallGroupPeopleBean.DataBean data) {}

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}
}
