/*
 * Binds the activity_mall_appraise layout under a ConstraintLayout root. It holds two included
 * layouts, wrapped in CustomToolbarBinding and LayoutBlankDataBinding, along with a LinearLayout,
 * an XRefreshLayout and two RecyclerViews. The inflate overloads build the tree and pass its root
 * to bind, which resolves six IDs in order and throws on the first one not found.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

public final class ActivityMallAppraiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both this field and layoutBlankData hold nested bindings, not views; their children are
     * reached through them.
     */
    @NonNull
    public final CustomToolbarBinding includeTopTitle;

    @NonNull
    public final LayoutBlankDataBinding layoutBlankData;

    @NonNull
    public final LinearLayout llNoNet;

    @NonNull
    public final XRefreshLayout refreshMallAppraise;

    @NonNull
    public final RecyclerView rvMallContent;

    @NonNull
    public final RecyclerView rvOrderContent;

    private ActivityMallAppraiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomToolbarBinding includeTopTitle,
            @NonNull LayoutBlankDataBinding layoutBlankData, @NonNull LinearLayout llNoNet,
            @NonNull XRefreshLayout refreshMallAppraise, @NonNull RecyclerView rvMallContent,
            @NonNull RecyclerView rvOrderContent) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.layoutBlankData = layoutBlankData;
        this.llNoNet = llNoNet;
        this.refreshMallAppraise = refreshMallAppraise;
        this.rvMallContent = rvMallContent;
        this.rvOrderContent = rvOrderContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and attached afterwards by addView when
        // asked, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mall_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallAppraiseBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup and left unchanged on a break, so the throw below
        // reports exactly the step that failed.
        missingId: {
            id = R.id.includeTopTitle;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            // The include is wrapped only once its root view exists; a missing include breaks out
            // before CustomToolbarBinding.bind is called.
            CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

            id = R.id.layout_blank_data;
            View layoutBlankData = rootView.findViewById(id);
            if (layoutBlankData == null) {
                break missingId;
            }
            // Same pattern as the toolbar: with the blank-data include absent, id remains
            // layout_blank_data and no nested binding is created.
            LayoutBlankDataBinding binding_layoutBlankData = LayoutBlankDataBinding.bind(layoutBlankData);

            id = R.id.llNoNet;
            LinearLayout llNoNet = rootView.findViewById(id);
            if (llNoNet == null) {
                break missingId;
            }

            id = R.id.refreshMallAppraise;
            XRefreshLayout refreshMallAppraise = rootView.findViewById(id);
            if (refreshMallAppraise == null) {
                break missingId;
            }

            id = R.id.rvMallContent;
            RecyclerView rvMallContent = rootView.findViewById(id);
            if (rvMallContent == null) {
                break missingId;
            }

            id = R.id.rvOrderContent;
            RecyclerView rvOrderContent = rootView.findViewById(id);
            if (rvOrderContent == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; a different root type throws ClassCastException
            // instead of the missing-view error.
            return new ActivityMallAppraiseBinding((ConstraintLayout) rootView,
                    binding_includeTopTitle, binding_layoutBlankData, llNoNet, refreshMallAppraise,
                    rvMallContent, rvOrderContent);
        }
        // Converts the integer ID into its resource name for the message. For example, when that
        // RecyclerView is absent, rvOrderContent's ID becomes its qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
