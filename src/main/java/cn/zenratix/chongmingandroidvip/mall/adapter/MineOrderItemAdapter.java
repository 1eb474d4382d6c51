/*
 * Binds the goods lines of one order. Each row shows the cover image, the title, the discounted
 * price, the quantity and a SKU-properties string that is decoded from JSON on every bind. A
 * group-buy tip appears on every row when the order status passed at construction is 10. A spacer
 * view separates the rows and is hidden after the last one.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.OrderBean;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineOrderItemAdapter
    extends BaseRVAdapter<OrderBean.DataBean.FullOrderInfoListBean.FullOrderInfoBean.OrdersBean, BaseViewHolder> {
    //订单状态，10 时显示拼团提示
    private int type = 0;

    public MineOrderItemAdapter(Context context,
        List<OrderBean.DataBean.FullOrderInfoListBean.FullOrderInfoBean.OrdersBean> mList, int orderStatus) {
        super(context, R.layout.item_mine_order_item, mList);
        // The status is fixed when the adapter is built, so the tip's visibility is the same for
        // every row.
        this.type = orderStatus;
    }

    @Override
    protected void bindView(BaseViewHolder helper, OrderBean.DataBean.FullOrderInfoListBean.FullOrderInfoBean.OrdersBean item) {
        helper.getView(R.id.tvGroupTip).setVisibility(type == 10 ? View.VISIBLE : View.GONE);
        GlideUtils.displayRoundConnerSquareImg(mContext, item.getPicPath(), (ImageView)helper.getView(R.id.ivGoodsCover));
        // The discount price goes to getFloatStr2 unchanged, with no division by 100, unlike the
        // coupon amounts.
        helper.setText(R.id.tvTitle, item.getTitle())
            .setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2(item.getDiscountPrice()))
            .setText(R.id.tvNumber, "X " + item.getNum());

        // The SKU properties field is a JSON list of k/v objects, parsed fresh each time the row
        // is bound.
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> data = XJSONUtils.parse2List(item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        StringBuilder sb = new StringBuilder();
        if(ObjectUtils.isNotEmpty(data)){
            for (int i = 0; i < data.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName bean = data.get(i);
                // Null entries and entries with an empty key are skipped entirely.
                if(bean==null || ObjectUtils.isEmpty(bean.getK()))continue;
                // A space is placed only between entries, so two entries give "color:red size:L".
                if(sb.length() == 0){
                    sb.append(bean.getK());
                    sb.append(":");
                    sb.append(bean.getV());
                }else {
                    sb.append(" ");
                    sb.append(bean.getK());
                    sb.append(":");
                    sb.append(bean.getV());
                }
            }
        }
        // Rows with no usable properties get an empty string, which also clears any text left from
        // a recycled row.
        helper.setText(R.id.tvType, sb);
        // The spacer is visible on every row except the one at the last data index.
        helper.getView(R.id.viewSpace).setVisibility(helper.getAdapterPosition() != (mData.size() - 1) ? View.VISIBLE : View.GONE);
    }
}
