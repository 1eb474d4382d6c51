/*
 * Binds the activity_mall_express layout under a ConstraintLayout root: an ImageView, a
 * LinearLayout, a RelativeLayout, a RecyclerView, two TextViews, a plain View and an
 * XStatusBarHolderView. inflate creates the tree and forwards its root to bind. bind looks up
 * eight IDs in a fixed order and builds the instance only if every one is present, otherwise
 * throwing with the first missing name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;

public final class ActivityMallExpressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlToolbarBack;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvPackageNumber;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Typed as a plain View because bind looks it up without a more specific class.
     */
    @NonNull
    public final View viewSplit;

    @NonNull
    public final XStatusBarHolderView viewStatusBarHolder;

    /**
     * Private, so instances exist only after bind has found all eight views.
     */
    private ActivityMallExpressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlToolbarBack, @NonNull RecyclerView rvContent,
            @NonNull TextView tvPackageNumber, @NonNull TextView tvToolbarTitle,
            @NonNull View viewSplit, @NonNull XStatusBarHolderView viewStatusBarHolder) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.rlToolbarBack = rlToolbarBack;
        this.rvContent = rvContent;
        this.tvPackageNumber = tvPackageNumber;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewSplit = viewSplit;
        this.viewStatusBarHolder = viewStatusBarHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the flag is honoured by addView below, so passing true with
        // a null parent throws there.
        View root = inflater.inflate(R.layout.activity_mall_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallExpressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id and breaks on null, and leaving the block early keeps that id for
        // the error below. For example, a missing tvPackageNumber leaves id at
        // R.id.tvPackageNumber even if later views are also missing.
        missingId: {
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

            id = R.id.tvPackageNumber;
            TextView tvPackageNumber = rootView.findViewById(id);
            if (tvPackageNumber == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewSplit;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // The ID view_status_bar_holder, not the field name, decides which view is found here.
            id = R.id.view_status_bar_holder;
            XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
            if (viewStatusBarHolder == null) {
                break missingId;
            }

            // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ActivityMallExpressBinding((ConstraintLayout) rootView, ivBack, llTop,
                    rlToolbarBack, rvContent, tvPackageNumber, tvToolbarTitle, viewSplit,
                    viewStatusBarHolder);
        }
        // getResourceName gives the readable name of the failing ID for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
