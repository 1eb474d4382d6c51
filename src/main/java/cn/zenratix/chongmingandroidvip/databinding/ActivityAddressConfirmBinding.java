/*
 * Wraps the view tree of layout activity_address_confirm in one object whose public final fields
 * point at its named child views, so callers reach each child without doing their own lookups.
 * Both inflate overloads build the tree from the layout resource and pass its root to bind, and
 * bind can also take a tree inflated by other code. Bind checks the required ids in a fixed order.
 * It either returns a fully populated instance or throws, naming the first id it could not find,
 * so an instance never holds a null view field.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Instances come only from bind, since the constructor is private; each field is assigned once
 * there, so a binding stays tied to the tree it was made from.
 */
public final class ActivityAddressConfirmBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so the layout's root must be that type or a subclass.
     */
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included layout with id includeTopTitle, built by passing the view
     * found under that id to CustomToolbarNoShadowBinding.bind rather than stored as a raw view.
     */
    public final CustomToolbarNoShadowBinding includeTopTitle;

    /**
     * Nested binding built the same way, from the view found under id itemTrial.
     */
    public final LayoutItemTrialExchangeAddressBinding itemTrial;

    public final ImageView ivEdit;

    public final ImageView ivIcon;

    public final ImageView ivOrderDetailStatus;

    public final LinearLayout llAddAddress;

    public final LinearLayout llAll;

    public final LinearLayout llIntegral;

    public final LinearLayout llName;

    public final LinearLayout llNum;

    public final LinearLayout llTop;

    public final RelativeLayout rlAddress;

    public final RelativeLayout rlBottomContent;

    public final RelativeLayout rlOrderStatus;

    public final LinearLayout rlPublish;

    public final TextView tvAddress;

    public final TextView tvAllIntegral;

    public final TextView tvAllMoney;

    public final TextView tvAppraise;

    public final TextView tvCommit;

    public final TextView tvIntegral;

    public final TextView tvName;

    public final TextView tvNum;

    public final TextView tvOrderDetailStatus;

    public final TextView tvOrderDetailStatusMessage;

    public final TextView tvPhone;

    /**
     * Plain View fields: any view type found under viewSpace or viewSplit is accepted, because no
     * narrower type is asked for.
     */
    public final View viewSpace;

    public final View viewSplit;

    /**
     * Receives views that bind has already found and checked for null, in field order; nothing is
     * looked up or validated here.
     */
    private ActivityAddressConfirmBinding(ConstraintLayout rootView,
            CustomToolbarNoShadowBinding includeTopTitle,
            LayoutItemTrialExchangeAddressBinding itemTrial, ImageView ivEdit, ImageView ivIcon,
            ImageView ivOrderDetailStatus, LinearLayout llAddAddress, LinearLayout llAll,
            LinearLayout llIntegral, LinearLayout llName, LinearLayout llNum, LinearLayout llTop,
            RelativeLayout rlAddress, RelativeLayout rlBottomContent, RelativeLayout rlOrderStatus,
            LinearLayout rlPublish, TextView tvAddress, TextView tvAllIntegral, TextView tvAllMoney,
            TextView tvAppraise, TextView tvCommit, TextView tvIntegral, TextView tvName,
            TextView tvNum, TextView tvOrderDetailStatus, TextView tvOrderDetailStatusMessage,
            TextView tvPhone, View viewSpace, View viewSplit) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.itemTrial = itemTrial;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.ivOrderDetailStatus = ivOrderDetailStatus;
        this.llAddAddress = llAddAddress;
        this.llAll = llAll;
        this.llIntegral = llIntegral;
        this.llName = llName;
        this.llNum = llNum;
        this.llTop = llTop;
        this.rlAddress = rlAddress;
        this.rlBottomContent = rlBottomContent;
        this.rlOrderStatus = rlOrderStatus;
        this.rlPublish = rlPublish;
        this.tvAddress = tvAddress;
        this.tvAllIntegral = tvAllIntegral;
        this.tvAllMoney = tvAllMoney;
        this.tvAppraise = tvAppraise;
        this.tvCommit = tvCommit;
        this.tvIntegral = tvIntegral;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOrderDetailStatus = tvOrderDetailStatus;
        this.tvOrderDetailStatusMessage = tvOrderDetailStatusMessage;
        this.tvPhone = tvPhone;
        this.viewSpace = viewSpace;
        this.viewSplit = viewSplit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; attaching getRoot is left to the caller.
     */
    public static ActivityAddressConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddressConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes attach as false even when attachToParent is true, so the inflater returns the
        // layout's own root rather than the parent; the parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_address_confirm, parent, false);
        // Attaching happens here, after inflation, so parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, but the lookups still search only the inflated
        // root and its descendants, because findViewById starts from the view it is called on.
        return bind(root);
    }

    /**
     * Finds every required id under rootView, checks that each is present, and builds the binding
     * in one pass.
     */
    public static ActivityAddressConfirmBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block is an early exit: the first failed lookup breaks out with id still set
        // to that view's id and skips the rest, and only a pass through every check reaches the
        // return. For example, if ivIcon is absent, the lookups for includeTopTitle, itemTrial and
        // ivEdit succeed, id is left at R.id.ivIcon, and the later lookups never run.
        missingId: {
            id = R.id.includeTopTitle;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            // The nested binding is made as soon as its view is found, before later ids are
            // checked, so if that bind throws, its exception escapes before any later missing view
            // could be reported.
            CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

            id = R.id.itemTrial;
            View itemTrial = rootView.findViewById(id);
            if (itemTrial == null) {
                break missingId;
            }
            LayoutItemTrialExchangeAddressBinding binding_itemTrial = LayoutItemTrialExchangeAddressBinding.bind(itemTrial);

            id = R.id.ivEdit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Snake-case resource ids such as iv_order_detail_status feed camelCase fields; a
            // missing-view message shows the resource name, not the field name.
            id = R.id.iv_order_detail_status;
            ImageView ivOrderDetailStatus = rootView.findViewById(id);
            if (ivOrderDetailStatus == null) {
                break missingId;
            }

            id = R.id.llAddAddress;
            LinearLayout llAddAddress = rootView.findViewById(id);
            if (llAddAddress == null) {
                break missingId;
            }

            id = R.id.llAll;
            LinearLayout llAll = rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.llIntegral;
            LinearLayout llIntegral = rootView.findViewById(id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = rootView.findViewById(id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlAddress;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rlBottomContent;
            RelativeLayout rlBottomContent = rootView.findViewById(id);
            if (rlBottomContent == null) {
                break missingId;
            }

            id = R.id.rlOrderStatus;
            RelativeLayout rlOrderStatus = rootView.findViewById(id);
            if (rlOrderStatus == null) {
                break missingId;
            }

            id = R.id.rlPublish;
            // findViewById's result is cast to the variable's type, so the view with id rlPublish
            // must be a LinearLayout or subclass; any other type throws ClassCastException at this
            // assignment.
            LinearLayout rlPublish = rootView.findViewById(id);
            if (rlPublish == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAllIntegral;
            TextView tvAllIntegral = rootView.findViewById(id);
            if (tvAllIntegral == null) {
                break missingId;
            }

            id = R.id.tvAllMoney;
            TextView tvAllMoney = rootView.findViewById(id);
            if (tvAllMoney == null) {
                break missingId;
            }

            id = R.id.tvAppraise;
            TextView tvAppraise = rootView.findViewById(id);
            if (tvAppraise == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_status;
            TextView tvOrderDetailStatus = rootView.findViewById(id);
            if (tvOrderDetailStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_status_message;
            TextView tvOrderDetailStatusMessage = rootView.findViewById(id);
            if (tvOrderDetailStatusMessage == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.viewSplit;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the cast needs rootView to be a
            // ConstraintLayout, and a root of any other type fails here with ClassCastException
            // even though all lookups succeeded.
            return new ActivityAddressConfirmBinding((ConstraintLayout) rootView,
                    binding_includeTopTitle, binding_itemTrial, ivEdit, ivIcon, ivOrderDetailStatus,
                    llAddAddress, llAll, llIntegral, llName, llNum, llTop, rlAddress, rlBottomContent,
                    rlOrderStatus, rlPublish, tvAddress, tvAllIntegral, tvAllMoney, tvAppraise,
                    tvCommit, tvIntegral, tvName, tvNum, tvOrderDetailStatus, tvOrderDetailStatusMessage,
                    tvPhone, viewSpace, viewSplit);
        }
        // The name has the form "package:type/entry", for example
        // "cn.zenratix.chongmingandroidvip:id/tvPhone", so the message shows the id rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Resolving the name uses rootView's resources, so id must be a defined resource; that
        // holds because every assignment to id in the block reads it from R.id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
