/*
 * Shows a full-screen popup anchored at the bottom that lists service promises through
 * ServiceCommitmentAdapter. The constructor stores the list and listener, then initView inflates
 * the layout, attaches the adapter, wires three close controls and builds the inner PopupWindow.
 * showPopup, hidePopup and isShowing work on that inner window. Every dismissal reaches the
 * optional PopupDismissListener. setPromisesItemBeanList replaces the data and refreshes the list
 * in place.
 */
package cn.zenratix.chongmingandroidvip.mall.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.mall.adapter.ServiceCommitmentAdapter;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;

import java.util.List;

public class ServiceCommitmentPopup extends PopupWindow {
    private final Context context;
    private final PopupDismissListener dismissListener;
    private List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList;
    private ListView listView;
    /**
     * The window that is actually displayed, created in initView during construction.
     */
    private PopupWindow window;
    private ServiceCommitmentAdapter commitmentAdapter;

    public ServiceCommitmentPopup(Context context,
                                  List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList,
                                  PopupDismissListener dismissListener) {
        super(context);
        this.context = context;
        this.promisesItemBeanList = promisesItemBeanList;
        this.dismissListener = dismissListener;

        initView();
    }

    /**
     * initView always creates the adapter, so this normally takes the else branch: it passes the
     * new list to the adapter and calls notifyDataSetChanged so the ListView redraws.
     */
    public void setPromisesItemBeanList(List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList) {
        this.promisesItemBeanList = promisesItemBeanList;
        if (commitmentAdapter == null) {
            commitmentAdapter = new ServiceCommitmentAdapter(context, this.promisesItemBeanList);
            listView.setAdapter(commitmentAdapter);
        } else {
            commitmentAdapter.setPromisesItemBeanList(promisesItemBeanList);
            commitmentAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        View contentView = LayoutInflater.from(this.context)
                .inflate(R.layout.popup_service_commitment, null);
        View scpBg = contentView.findViewById(R.id.scp_bg);
        TextView okButton = contentView.findViewById(R.id.scp_ok_btn);
        ImageView closeIcon = contentView.findViewById(R.id.scp_close_icon);
        listView = contentView.findViewById(R.id.scp_list);

        // Built from the constructor's list. It must exist before setPromisesItemBeanList can
        // update it in place.
        commitmentAdapter = new ServiceCommitmentAdapter(this.context, this.promisesItemBeanList);
        listView.setAdapter(commitmentAdapter);

        // The background, the OK button and the close icon all close the popup the same way,
        // through hidePopup.
        scpBg.setOnClickListener(v -> hidePopup());
        okButton.setOnClickListener(v -> hidePopup());
        closeIcon.setOnClickListener(v -> hidePopup());

        // MATCH_PARENT in both directions makes the content span the parent window, and the
        // bottom-entry animation style gives the slide-in.
        window = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.dialog_enter_from_bottom_anim);
        // Fires on every dismissal of the inner window. The null check lets callers pass no
        // listener.
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });
    }

    public void showPopup(View parentView) {
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void hidePopup() {
        window.dismiss();
    }

    /**
     * Reports the inner window, not this PopupWindow subclass. Before the window exists it returns
     * false.
     */
    @Override
    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
