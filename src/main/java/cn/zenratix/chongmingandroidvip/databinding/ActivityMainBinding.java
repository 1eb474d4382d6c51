/*
 * Binds the activity_main layout under a ConstraintLayout root: a content FrameLayout, five
 * RelativeLayouts, five TextViews and a YouzanBrowser view, all held in final fields. Callers go
 * through inflate, which creates the tree and forwards its root to bind, or they call bind on a
 * tree they already have. bind returns an instance only when all twelve lookups succeed; otherwise
 * it throws.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final RelativeLayout rlClassify;

    @NonNull
    public final RelativeLayout rlMall;

    @NonNull
    public final RelativeLayout rlMine;

    @NonNull
    public final RelativeLayout rlMsg;

    @NonNull
    public final RelativeLayout rlShoppingCart;

    @NonNull
    public final TextView tvClassify;

    @NonNull
    public final TextView tvMall;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvShoppingCart;

    @NonNull
    public final YouzanBrowser youzanBrowser;

    /**
     * Only bind calls this, after every argument has been found in the tree.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContent, @NonNull RelativeLayout rlClassify,
            @NonNull RelativeLayout rlMall, @NonNull RelativeLayout rlMine,
            @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlShoppingCart,
            @NonNull TextView tvClassify, @NonNull TextView tvMall, @NonNull TextView tvMine,
            @NonNull TextView tvMsg, @NonNull TextView tvShoppingCart,
            @NonNull YouzanBrowser youzanBrowser) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.rlClassify = rlClassify;
        this.rlMall = rlMall;
        this.rlMine = rlMine;
        this.rlMsg = rlMsg;
        this.rlShoppingCart = rlShoppingCart;
        this.tvClassify = tvClassify;
        this.tvMall = tvMall;
        this.tvMine = tvMine;
        this.tvMsg = tvMsg;
        this.tvShoppingCart = tvShoppingCart;
        this.youzanBrowser = youzanBrowser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflated root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by hand instead, so a
        // null parent combined with true throws at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before its lookup and breaks out on a null result, so the
        // statement after the block always sees the ID of the first view that was missing.
        missingId: {
            id = R.id.frameContent;
            FrameLayout frameContent = rootView.findViewById(id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.rlClassify;
            RelativeLayout rlClassify = rootView.findViewById(id);
            if (rlClassify == null) {
                break missingId;
            }

            id = R.id.rlMall;
            RelativeLayout rlMall = rootView.findViewById(id);
            if (rlMall == null) {
                break missingId;
            }

            id = R.id.rlMine;
            RelativeLayout rlMine = rootView.findViewById(id);
            if (rlMine == null) {
                break missingId;
            }

            id = R.id.rlMsg;
            RelativeLayout rlMsg = rootView.findViewById(id);
            if (rlMsg == null) {
                break missingId;
            }

            id = R.id.rlShoppingCart;
            RelativeLayout rlShoppingCart = rootView.findViewById(id);
            if (rlShoppingCart == null) {
                break missingId;
            }

            id = R.id.tvClassify;
            TextView tvClassify = rootView.findViewById(id);
            if (tvClassify == null) {
                break missingId;
            }

            id = R.id.tvMall;
            TextView tvMall = rootView.findViewById(id);
            if (tvMall == null) {
                break missingId;
            }

            id = R.id.tvMine;
            TextView tvMine = rootView.findViewById(id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvShoppingCart;
            TextView tvShoppingCart = rootView.findViewById(id);
            if (tvShoppingCart == null) {
                break missingId;
            }

            // Checked last, so if this view and any earlier one are both absent, the error names
            // the earlier one. With only the browser view missing, id stays at youzan_browser when
            // the block is left.
            id = R.id.youzan_browser;
            YouzanBrowser youzanBrowser = rootView.findViewById(id);
            if (youzanBrowser == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, frameContent, rlClassify,
                    rlMall, rlMine, rlMsg, rlShoppingCart, tvClassify, tvMall, tvMine, tvMsg,
                    tvShoppingCart, youzanBrowser);
        }
        // getResourceName maps the integer ID to its resource name, so the exception says which
        // view is missing rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
