/*
 * Binds the shopping-cart list's rows by view type: in-stock goods, unavailable goods,
 * more-product cells, a clear action and an empty state, while the tips type gets no binding. Each
 * bind method casts the item to the bean class its type implies, so the adapter must pair types
 * and classes to match. Goods rows compute an estimated discounted price from their group's
 * selected items and build titles with inline icons. They report quantity edits through EventBus
 * as a ShopCartNumEvent carrying the new count and the adapter position. Taps on row controls are
 * routed to the adapter's child click listener.
 */
package cn.zenratix.chongmingandroidvip.mall;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.event.ShopCartNumEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.NumberUtil;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.CenterAlignImageSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class CMViewItemTypeMineCard extends CMViewItemTypeInfo<BaseAdapterInfo> {

    public static final int TYPE_GOODS = 0x01;
    public static final int TYPE_UNGOODS = 0x02;
    public static final int TYPE_TIPS = 0x03;
    public static final int TYPE_MORE = 0x04;
    public static final int TYPE_Clear = 0x05;
    public static final int TYPE_EMP = 0x06;

    public CMViewItemTypeMineCard(int type) {
        super(type);

    }

    /**
     * Every type except TYPE_MORE takes the full row; TYPE_MORE keeps spanSize so those product
     * cells sit side by side in the grid. The one-argument constructor sets no span at all.
     */
    public CMViewItemTypeMineCard(int type, int spanSize) {
        super(type, spanSize);
        switch (type) {
            case TYPE_GOODS:
            case TYPE_UNGOODS:
            case TYPE_TIPS:
            case TYPE_Clear:
            case TYPE_EMP:
                setFullSpan(true);
                break;
        }
    }

    @Override
    public void layoutView(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // Holders are not recycled because setGoods adds a new TextWatcher on every bind. A reused
        // holder would keep the older watchers, which capture a previous bean and position and
        // would post quantity events for them.
        holder.setIsRecyclable(false);
        // TYPE_TIPS has no case, so nothing is bound for it here.
        switch (holder.getItemViewType()) {
            case TYPE_GOODS:
                setGoods(holder, info);
                break;
            case TYPE_UNGOODS:
                setUnGoods(holder, info);
                break;
            case TYPE_MORE:
                setMoreView(holder, info);
                break;
            case TYPE_Clear:
                setClear(holder, info);
                break;
            case TYPE_EMP:
                setEmpView(holder, info);
                break;
        }
    }

    private void setGoods(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // info must be a GoodsListBean; any other class throws ClassCastException here.
        MineShoppingCardBean.DataBean.GoodsListBean bean = (MineShoppingCardBean.DataBean.GoodsListBean) info;
        // selectState 1 means selected; any other value shows the unchecked icon.
        holder.getView(R.id.ivSelect).setBackground(bean.getSelectState() == 1 ? holder.getContext().getResources().getDrawable(R.drawable.icon_cards_yes) : holder.getContext().getResources().getDrawable(R.drawable.icon_cards_no));
        int number = bean.getNum();
        holder.setText(R.id.tvNumber, number + "")
                .setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(bean.getPayPrice(), 100)));
        GlideUtils.displayRoundConnerSquareImg(holder.getContext(), bean.getAttachmentUrl(), holder.getView(R.id.ivGoodsCover));
        setStatus(holder, bean);
        // The minus icon shows as disabled at one item or fewer, and the plus icon at or above
        // stockNum. Only the drawables change here; the text watcher below applies the same bounds
        // to typed input.
        holder.getView(R.id.ivMinus).setBackground(bean.getNum() <= 1 ? holder.getContext().getResources().getDrawable(R.drawable.icon_minus_cannot) : holder.getContext().getResources().getDrawable(R.drawable.icon_minus_can));
        holder.getView(R.id.ivAdd).setBackground(bean.getNum() >= bean.getStockNum() ? holder.getContext().getResources().getDrawable(R.drawable.icon_add_cannot) : holder.getContext().getResources().getDrawable(R.drawable.icon_add_can));
        holder.setText(R.id.tvReducePrice, "已降" + XMathUtil.getFloatStr2(NumberUtil.toFloat(bean.getReducePrice(), 100)) + "元");
        // The reduction label is hidden only when reducePrice is exactly 0.
        holder.getView(R.id.tvReducePrice).setVisibility(bean.getReducePrice() == 0 ? View.GONE : View.VISIBLE);

        // These three visibilities depend on whether activity filter info exists. When it does,
        // the block below overrides them with isShowTopContent, so the skin spacer then always
        // hides.
        holder.getView(R.id.llTopContent).setVisibility(ObjectUtils.isEmpty(bean.getGoodsActivityFilterInfoList()) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.viewSpaceTop).setVisibility(ObjectUtils.isEmpty(bean.getGoodsActivityFilterInfoList()) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.viewSpaceSkin).setVisibility(ObjectUtils.isEmpty(bean.getGoodsActivityFilterInfoList()) ? View.VISIBLE : View.GONE);
        if (ObjectUtils.isNotEmpty(bean.getGoodsActivityFilterInfoList())) {
            // Shows the first activity tag, or empty text when the tag list is empty.
            holder.setText(R.id.tvTopStatus, ObjectUtils.isEmpty(bean.getGoodsActivityFilterInfoList().getActivityTags())?"":bean.getGoodsActivityFilterInfoList().getActivityTags().get(0))
                    .setText(R.id.tvTopDesc, bean.getGoodsActivityFilterInfoList().getActivityDesc());
            holder.setText(R.id.ivPreferential, bean.getGoodsActivityFilterInfoList().isMeet() ? "再逛逛" : "凑单");

            holder.getView(R.id.llTopContent).setVisibility(bean.isShowTopContent() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.viewSpaceTop).setVisibility(bean.isShowTopContent() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.viewSpaceSkin).setVisibility(View.GONE);

            // Estimated price: the group's preference amount is split across its selected items in
            // proportion to their value. With preferencePrice 500 and selected items of 2000 x1
            // and 1000 x3, the total is 5000 and the share 0.1, so the 2000 item shows 2000 - 200
            // = 1800 before formatting. This runs only when this item is selected, the preference
            // is positive and the group list is non-empty; otherwise tvIfPrice is left untouched.
            int oldFavorableMoney = bean.getGoodsActivityFilterInfoList().getPreferencePrice();
            if (oldFavorableMoney > 0 && ObjectUtils.isNotEmpty(bean.getGoodsActivityFilterInfoList().getNewGoodList()) && bean.getSelectState() == 1) {
                int oldTotalMoney = 0;
                // Unselected group items are left out of the total, so the share grows as fewer
                // items are selected.
                for (int i = 0; i < bean.getGoodsActivityFilterInfoList().getNewGoodList().size(); i++) {
                    if (bean.getGoodsActivityFilterInfoList().getNewGoodList().get(i).getSelectState() == 1) {
                        oldTotalMoney += bean.getGoodsActivityFilterInfoList().getNewGoodList().get(i).getPayPrice() * bean.getGoodsActivityFilterInfoList().getNewGoodList().get(i).getNum();
                    }
                }
                if (oldTotalMoney > 0) {
                    // The share is rounded to six decimals. Locale.US makes the decimal separator
                    // a dot, which Float.parseFloat needs whatever the device locale is.
                    DecimalFormat df = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.US));
                    float discountShare = Float.parseFloat(df.format((float) oldFavorableMoney / oldTotalMoney));
                    // The result is a per-unit price, because payPrice is not multiplied by num
                    // here.
                    float minus = (bean.getPayPrice()) - (discountShare * (bean.getPayPrice()));
                    holder.setText(R.id.tvIfPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(minus, 100)));
                }
            }
        }


        // The server icon's bitmap loads asynchronously, so in this branch tvTitle is only set
        // once the load completes.
        if (ObjectUtils.isNotEmpty(bean.getActivity()) && ObjectUtils.isNotEmpty(bean.getActivity().getIdentifyIcon())) {
            Glide.with(holder.getContext()).asBitmap().load(bean.getActivity().getIdentifyIcon().getUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = bean.getActivity().getIdentifyIcon().getWidth();
                    int height = bean.getActivity().getIdentifyIcon().getHeight();
                    Drawable drawable = new BitmapDrawable(resource);

                    // The image span covers this six-character placeholder, and the space after it
                    // separates the icon from the title text.
                    String img = "[icon]";

                    String tempTitle = img + " " + bean.getTitle();
                    SpannableString spannableString = new SpannableString(tempTitle);

                    // Bounds come from the icon's width and height fields, not from the bitmap
                    // itself, so those values decide the drawn size.
                    drawable.setBounds(0, 0, width, height);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);

                    spannableString.setSpan(imageSpan, 0, img.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.setText(R.id.tvTitle, spannableString);
                }

            });
        } else if (ObjectUtils.isNotEmpty(bean.getActivityTag())) {
            String img = "[icon]";

            String tempTitle = img + " " + bean.getTitle();
            SpannableString spannableString = new SpannableString(tempTitle);

            Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);

            spannableString.setSpan(imageSpan, 0, img.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.tvTitle, spannableString);
        } else {
            holder.setText(R.id.tvTitle, bean.getTitle());
        }



        // An entry equal to the current num returns early, which also keeps the corrected text
        // below from re-posting an unchanged count. Values above stockNum are clamped to stockNum
        // and values below 1 are clamped to 1, with the cursor moved to the end. Each setText
        // re-enters this method, which posts the clamped value if it differs from num. With stock
        // 5 and num 3, typing 8 becomes 5 and posts 5.
        EditText tvNumberOrg = (EditText) holder.getView(R.id.tvNumber);
        tvNumberOrg.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ObjectUtils.isNotEmpty(s)) {
                    if (s.toString().equals(String.valueOf(bean.getNum()))) {
                        return;
                    }
                    // Text that is not an integer, or that exceeds int range, makes parseInt throw
                    // NumberFormatException.
                    int editNum = Integer.parseInt(s.toString());
                    if (editNum > bean.getStockNum()) {
                        ToastUtils.showToast("超出库存啦");
                        tvNumberOrg.setText(String.valueOf(bean.getStockNum()));
                        tvNumberOrg.setSelection(String.valueOf(bean.getStockNum()).length());
                    } else if (editNum < 1) {
                        ToastUtils.showToast("最少要选择一件哦");
                        tvNumberOrg.setText("1");
                        tvNumberOrg.setSelection(1);
                    } else {
                        // The event carries the typed count and the holder's current adapter
                        // position.
                        EventBus.getDefault().post(new ShopCartNumEvent(Integer.parseInt(tvNumberOrg.getText().toString()), holder.getAdapterPosition()));
                    }
                } else {
                    // A cleared field falls back to 1. The re-entry posts 1 unless the quantity is
                    // already 1, in which case 1 is posted from here.
                    boolean wasOne = bean.getNum() == 1;
                    ToastUtils.showToast("最少要选择一件哦");
                    tvNumberOrg.setText("1");
                    tvNumberOrg.setSelection(1);
                    if (wasOne) {
                        EventBus.getDefault().post(new ShopCartNumEvent(Integer.parseInt(tvNumberOrg.getText().toString()), holder.getAdapterPosition()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true consumes every key event delivered to the field, so none reaches the
        // EditText's own key handling.
        tvNumberOrg.setOnKeyListener((v, keyCode, event) -> {
            return true;
        });
        // Registers these ids so taps on them reach the adapter's item-child click listener, which
        // receives the clicked view's id.
        holder.addOnClickListener(R.id.ivSelect);
        holder.addOnClickListener(R.id.llSelect);
        holder.addOnClickListener(R.id.llMinus);
        holder.addOnClickListener(R.id.llAdd);
        holder.addOnClickListener(R.id.llGoods);
        holder.addOnClickListener(R.id.ivPreferential);
    }

    /**
     * Joins the SKU properties into "k:v" pairs separated by spaces, skipping null entries and
     * entries with an empty key. For Color:Red and Size:L the text is "Color:Red Size:L". If the
     * first entry is skipped, the next one still gets a leading space. An empty list leaves
     * tvStatus empty.
     */
    private void setStatus(BaseViewHolder holder, MineShoppingCardBean.DataBean.GoodsListBean bean) {
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> itemSkuBean = XJSONUtils.parse2List(bean.getSku(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        StringBuilder status = new StringBuilder();
        if (ObjectUtils.isNotEmpty(itemSkuBean)) {
            for (int position = 0; position < itemSkuBean.size(); position++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName itemSkuPropertiesName = itemSkuBean.get(position);
                if (itemSkuPropertiesName != null && !ObjectUtils.isEmpty(itemSkuPropertiesName.getK())) {
                    if (position == 0) {
                        status.append(itemSkuPropertiesName.getK()).append(":").append(itemSkuPropertiesName.getV());
                    } else {
                        status.append(" ").append(itemSkuPropertiesName.getK()).append(":").append(itemSkuPropertiesName.getV());
                    }
                }
            }
        }

        holder.setText(R.id.tvStatus, status);
    }

    /**
     * info must be an UnavailableGoodsListBean. The empty-title check runs after the icon branch,
     * so its fixed text replaces any title, icon included.
     */
    private void setUnGoods(CMBaseViewHolder holder, BaseAdapterInfo info) {
        MineShoppingCardBean.DataBean.UnavailableGoodsListBean bean = (MineShoppingCardBean.DataBean.UnavailableGoodsListBean) info;
        GlideUtils.displayRoundConnerSquareImg(holder.getContext(), bean.getAttachmentUrl(), holder.getView(R.id.ivGoodsCover));
        if (ObjectUtils.isNotEmpty(bean.getActivityTag())) {
            String img = "[icon]";

            String tempTitle = img + " " + bean.getTitle();
            SpannableString spannableString = new SpannableString(tempTitle);

            Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.icon_cart_time);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);

            spannableString.setSpan(imageSpan, 0, img.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.tvTitle, spannableString);
        } else {
            holder.setText(R.id.tvTitle, bean.getTitle());
        }

        if (ObjectUtils.isEmpty(bean.getTitle())) {
            holder.setText(R.id.tvTitle, "该商品不存在");
        }
        holder.addOnClickListener(R.id.clUnGoods);
    }

    private void setClear(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // Only registers the clear button for child clicks; the row has no data to bind.
        holder.addOnClickListener(R.id.tvClear);
    }

    private void setEmpView(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // An empty info leaves the image and the text unset.
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        holder.getView(R.id.ivEmpty).setBackgroundResource(MainHelper.empRes());
        holder.setText(R.id.tvContent, "暂无商品");
    }

    private void setMoreView(CMBaseViewHolder holder, BaseAdapterInfo info) {
        // info must be a MallProductBean; this row reuses the mall home product view.
        MallProductView productView = holder.getView(R.id.view_item_mall_home_product);
        productView.setView((MallProductBean) info);
    }

}
