/*
 * Binds layout activity_apply_appraise: inflate builds the tree and passes its root to bind. Bind
 * finds the toolbar include, llCommit, rvContent and tvCommit in that order and returns an
 * instance only if all four are present. Otherwise it throws, giving the resource name of the
 * first missing id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityApplyAppraiseBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Nested binding built by passing the view found under includeTopTitle to
     * CustomToolbarBinding.bind.
     */
    public final CustomToolbarBinding includeTopTitle;

    public final LinearLayout llCommit;

    public final RecyclerView rvContent;

    public final TextView tvCommit;

    private ActivityApplyAppraiseBinding(ConstraintLayout rootView,
            CustomToolbarBinding includeTopTitle, LinearLayout llCommit, RecyclerView rvContent,
            TextView tvCommit) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.llCommit = llCommit;
        this.rvContent = rvContent;
        this.tvCommit = tvCommit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityApplyAppraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityApplyAppraiseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apply_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityApplyAppraiseBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.includeTopTitle;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

            id = R.id.llCommit;
            LinearLayout llCommit = rootView.findViewById(id);
            if (llCommit == null) {
                break missingId;
            }

            id = R.id.rvContent;
            // The RecyclerView is only found here; this class sets no adapter or layout manager on
            // it.
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and it runs only after
            // all four lookups succeed.
            return new ActivityApplyAppraiseBinding((ConstraintLayout) rootView,
                    binding_includeTopTitle, llCommit, rvContent, tvCommit);
        }
        // Reached only through break, with id naming the first missing view; for example, if
        // rvContent is absent, id is R.id.rvContent and tvCommit is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
