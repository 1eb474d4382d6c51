/*
 * Shows one item of the new-user gift list as a price and a cover image with rounded corners.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.CMNewGiftBean;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.NumberUtil;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewGiftContentAdapter extends BaseRVAdapter<CMNewGiftBean.DataBean.ItemListBean, BaseViewHolder> {

    public NewGiftContentAdapter(Context context, List<CMNewGiftBean.DataBean.ItemListBean> list) {
        super(context, R.layout.item_newgift_mall, list);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMNewGiftBean.DataBean.ItemListBean item) {
        // The price comes from the first value present, in this order: the coupon price, then the
        // activity price, then the list price. The chosen value goes through NumberUtil.toFloat
        // with 100 and XMathUtil.getFloatStr2, and "￥" is put in front of the result.
        if (ObjectUtils.isNotEmpty(item.getCouponPriceVo())) {
            helper.setText(R.id.tvPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getCouponPriceVo().getCouponPrice(), 100)));
        } else if (ObjectUtils.isNotEmpty(item.getActivityPrice())) {
            helper.setText(R.id.tvPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getActivityPrice(), 100)));
        } else {
            helper.setText(R.id.tvPrice, "￥" + XMathUtil.getFloatStr2(NumberUtil.toFloat(item.getPrice(), 100)));
        }
        // GlideUtils loads the cover into the square view with rounded corners.
        GlideUtils.displayRoundConnerSquareImg(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.ivCover));
    }
}
