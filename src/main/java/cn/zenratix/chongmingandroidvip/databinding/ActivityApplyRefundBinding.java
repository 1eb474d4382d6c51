/*
 * Binds layout activity_apply_refund into a holder of typed child references. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind. Bind
 * looks up each required id in field order, starting with clShopItem, and stops at the first
 * absent one, throwing with that id's resource name. On success every field is non-null, and the
 * toolbar include is exposed as a CustomToolbarBinding rather than as a view.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RCRelativeLayout;

public final class ActivityApplyRefundBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child separate from the root: both have this type, but only this one is
     * found by id, while the root is the view passed to bind.
     */
    public final ConstraintLayout clShopItem;

    public final CustomToolbarBinding includeTopTitle;

    public final ImageView ivGoodsCover;

    public final ImageView ivIcon1;

    public final ImageView ivIcon2;

    public final RelativeLayout rlMoney;

    public final RelativeLayout rlMoneyAndGoods;

    /**
     * Typed as RCRelativeLayout, so the view with id rlRound must be that class or a subclass; a
     * plain RelativeLayout there fails the assignment cast in bind with ClassCastException.
     */
    public final RCRelativeLayout rlRound;

    public final TextView tvDesc;

    public final TextView tvLabel1;

    public final TextView tvLabel2;

    public final TextView tvTitle;

    private ActivityApplyRefundBinding(ConstraintLayout rootView, ConstraintLayout clShopItem,
            CustomToolbarBinding includeTopTitle, ImageView ivGoodsCover, ImageView ivIcon1,
            ImageView ivIcon2, RelativeLayout rlMoney, RelativeLayout rlMoneyAndGoods,
            RCRelativeLayout rlRound, TextView tvDesc, TextView tvLabel1, TextView tvLabel2,
            TextView tvTitle) {
        this.rootView = rootView;
        this.clShopItem = clShopItem;
        this.includeTopTitle = includeTopTitle;
        this.ivGoodsCover = ivGoodsCover;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.rlMoney = rlMoney;
        this.rlMoneyAndGoods = rlMoneyAndGoods;
        this.rlRound = rlRound;
        this.tvDesc = tvDesc;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityApplyRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from the parent while
        // the inflater still returns the root itself, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
        // Needs a non-null parent when true; the single-argument overload passes null together
        // with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityApplyRefundBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // clShopItem is searched first, before the include, so a layout missing both reports
            // clShopItem.
            id = R.id.clShopItem;
            ConstraintLayout clShopItem = rootView.findViewById(id);
            if (clShopItem == null) {
                break missingId;
            }

            id = R.id.includeTopTitle;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            // Built before the remaining ids are checked; if the nested bind throws, that
            // exception escapes instead of the missing-view message for a later id.
            CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

            id = R.id.ivGoodsCover;
            ImageView ivGoodsCover = rootView.findViewById(id);
            if (ivGoodsCover == null) {
                break missingId;
            }

            id = R.id.ivIcon1;
            ImageView ivIcon1 = rootView.findViewById(id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.ivIcon2;
            ImageView ivIcon2 = rootView.findViewById(id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.rlMoney;
            RelativeLayout rlMoney = rootView.findViewById(id);
            if (rlMoney == null) {
                break missingId;
            }

            id = R.id.rlMoneyAndGoods;
            RelativeLayout rlMoneyAndGoods = rootView.findViewById(id);
            if (rlMoneyAndGoods == null) {
                break missingId;
            }

            id = R.id.rlRound;
            RCRelativeLayout rlRound = rootView.findViewById(id);
            if (rlRound == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLabel1;
            TextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tvLabel2;
            TextView tvLabel2 = rootView.findViewById(id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after every lookup found a view; the root cast to ConstraintLayout is
            // the last check and throws ClassCastException for any other root type.
            return new ActivityApplyRefundBinding((ConstraintLayout) rootView, clShopItem,
                    binding_includeTopTitle, ivGoodsCover, ivIcon1, ivIcon2, rlMoney,
                    rlMoneyAndGoods, rlRound, tvDesc, tvLabel1, tvLabel2, tvTitle);
        }
        // Reached through break, with id holding the first missing view; for example, if ivIcon2
        // is absent, id is R.id.ivIcon2 and rlMoney onward are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
