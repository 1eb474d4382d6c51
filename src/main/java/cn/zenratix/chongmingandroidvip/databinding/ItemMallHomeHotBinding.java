/*
 * Holds typed references into the item_mall_home_hot layout. The layout has a ConstraintLayout
 * root, which is also exposed as clHotContent, a RangeClickImageView and a
 * MyLLAddViewOnLayoutView. inflate builds the layout and passes its root to bind. bind looks up
 * the two children by id and throws a NullPointerException naming the first id it cannot find.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MyLLAddViewOnLayoutView;
import cn.zenratix.chongmingandroidvip.view.RangeClickImageView;

/**
 * 首页商城热销
 */
public final class ItemMallHomeHotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root into it instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout clHotContent;

    @NonNull
    public final RangeClickImageView ivMallHomeHot;

    @NonNull
    public final MyLLAddViewOnLayoutView llHotImgGroup;

    private ItemMallHomeHotBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHotContent, @NonNull RangeClickImageView ivMallHomeHot,
            @NonNull MyLLAddViewOnLayoutView llHotImgGroup) {
        this.rootView = rootView;
        this.clHotContent = clHotContent;
        this.ivMallHomeHot = ivMallHomeHot;
        this.llHotImgGroup = llHotImgGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallHomeHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and the attachment is done manually below. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_mall_home_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallHomeHotBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before an id is searched.
            ConstraintLayout clHotContent = (ConstraintLayout) rootView;

            id = R.id.ivMallHomeHot;
            RangeClickImageView ivMallHomeHot = rootView.findViewById(id);
            if (ivMallHomeHot == null) {
                break missingId;
            }

            id = R.id.llHotImgGroup;
            MyLLAddViewOnLayoutView llHotImgGroup = rootView.findViewById(id);
            if (llHotImgGroup == null) {
                break missingId;
            }

            return new ItemMallHomeHotBinding((ConstraintLayout) rootView, clHotContent,
                    ivMallHomeHot, llHotImgGroup);
        }
        // id holds whichever lookup returned null. For example, if only the image group is absent,
        // the message names R.id.llHotImgGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
