/*
 * Holds typed references into the item_mall_hot layout. The layout has a ConstraintLayout root,
 * also exposed as clMallHot, two ImageViews and two RelativeLayouts. inflate builds the layout and
 * hands its root to bind. bind searches for the four children in the fixed order ivHotImg1,
 * ivHotImg2, rlMallHotView1, rlMallHotView2. The first child not found stops the search and is
 * named in a NullPointerException, so the holder exists only when all four are present.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemMallHotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind casts the root into it.
     */
    @NonNull
    public final ConstraintLayout clMallHot;

    @NonNull
    public final ImageView ivHotImg1;

    @NonNull
    public final ImageView ivHotImg2;

    /**
     * Each image and container is looked up on its own, so bind does not check which container an
     * image sits in.
     */
    @NonNull
    public final RelativeLayout rlMallHotView1;

    @NonNull
    public final RelativeLayout rlMallHotView2;

    private ItemMallHotBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMallHot, @NonNull ImageView ivHotImg1,
            @NonNull ImageView ivHotImg2, @NonNull RelativeLayout rlMallHotView1,
            @NonNull RelativeLayout rlMallHotView2) {
        this.rootView = rootView;
        this.clMallHot = clMallHot;
        this.ivHotImg1 = ivHotImg1;
        this.ivHotImg2 = ivHotImg2;
        this.rlMallHotView1 = rlMallHotView1;
        this.rlMallHotView2 = rlMallHotView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when asked. parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallHotBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of the wrong type fails with
            // ClassCastException before an id is searched.
            ConstraintLayout clMallHot = (ConstraintLayout) rootView;

            id = R.id.ivHotImg1;
            ImageView ivHotImg1 = rootView.findViewById(id);
            if (ivHotImg1 == null) {
                break missingId;
            }

            id = R.id.ivHotImg2;
            ImageView ivHotImg2 = rootView.findViewById(id);
            if (ivHotImg2 == null) {
                break missingId;
            }

            id = R.id.rlMallHotView1;
            RelativeLayout rlMallHotView1 = rootView.findViewById(id);
            if (rlMallHotView1 == null) {
                break missingId;
            }

            id = R.id.rlMallHotView2;
            RelativeLayout rlMallHotView2 = rootView.findViewById(id);
            if (rlMallHotView2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so every field matches its @NonNull
            // annotation.
            return new ItemMallHotBinding((ConstraintLayout) rootView, clMallHot, ivHotImg1, ivHotImg2, rlMallHotView1, rlMallHotView2);
        }
        // The search order decides what is reported. For example, if both images exist but
        // rlMallHotView1 does not, the message names rlMallHotView1 and rlMallHotView2 is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
