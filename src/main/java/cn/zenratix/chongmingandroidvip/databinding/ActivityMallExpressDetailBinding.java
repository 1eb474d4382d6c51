/*
 * Binds the activity_mall_express_detail layout under a LinearLayout root. It holds a
 * MallLogisticsMessageHeaderView, an ImageView, a LinearLayout, a RelativeLayout, a RecyclerView,
 * a TextView and an XStatusBarHolderView. Instances come from inflate, which builds the tree and
 * delegates to bind, or from bind on an existing tree. bind checks seven IDs in order and
 * constructs the binding only when all are found.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MallLogisticsMessageHeaderView;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;

public final class ActivityMallExpressDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot with its LinearLayout type; it is the same view that was passed to bind,
     * not a separate child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MallLogisticsMessageHeaderView headViewExpressDetail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlToolbarBack;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final XStatusBarHolderView viewStatusBarHolder;

    private ActivityMallExpressDetailBinding(@NonNull LinearLayout rootView,
            @NonNull MallLogisticsMessageHeaderView headViewExpressDetail,
            @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlToolbarBack, @NonNull RecyclerView rvContent,
            @NonNull TextView tvToolbarTitle, @NonNull XStatusBarHolderView viewStatusBarHolder) {
        this.rootView = rootView;
        this.headViewExpressDetail = headViewExpressDetail;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.rlToolbarBack = rlToolbarBack;
        this.rvContent = rvContent;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewStatusBarHolder = viewStatusBarHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, but attaching is left to addView
        // below, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_mall_express_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallExpressDetailBinding bind(@NonNull View rootView) {
        int id;
        // A sequence of guarded lookups: id is set first, a null result breaks out, and the error
        // path uses whatever id then holds. With headViewExpressDetail missing, the message names
        // it even if every other view is absent.
        missingId: {
            id = R.id.headViewExpressDetail;
            MallLogisticsMessageHeaderView headViewExpressDetail = rootView.findViewById(id);
            if (headViewExpressDetail == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlToolbarBack;
            RelativeLayout rlToolbarBack = rootView.findViewById(id);
            if (rlToolbarBack == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Looked up by view_status_bar_holder, so a layout change must keep this ID for bind
            // to succeed.
            id = R.id.view_status_bar_holder;
            XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
            if (viewStatusBarHolder == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the cast requires the layout's root to
            // be a LinearLayout.
            return new ActivityMallExpressDetailBinding((LinearLayout) rootView,
                    headViewExpressDetail, ivBack, llTop, rlToolbarBack, rvContent, tvToolbarTitle,
                    viewStatusBarHolder);
        }
        // The integer ID is turned into its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
