/*
 * Binds one logistics card per LogisticsMessageBean, reading every field from the bean's first
 * distOrderDTO, and opens the logistics detail screen when a card's click area is tapped. For each
 * card, bindView picks the status, carrier and latest progress line. It then builds a horizontal
 * strip of product images from a per-row copy of the shared image list, flagging those whose
 * itemId occurs as a whole token in the bean's JSON via containsId. findImgUrl uses the same match
 * to pick the image sent to the detail screen.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroidvip.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallExpressImgBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.utils.GsonUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;
import cn.zenratix.chongmingandroidvip.view.XTimeUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 猫超-物流详情
 */

public class MallExpressAdapter extends BaseRVAdapter<LogisticsMessageBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Each row's image adapter gets its own copy of this list, so the isShow flags set for one row
     * are not rewritten when another row binds.
     */
    private final List<MallExpressImgBean> imgList;
    /**
     * Passed unchanged to the detail screen on every click.
     */
    private final ExpressAddressInfoBean addressInfo;

    public MallExpressAdapter(Context context, List<LogisticsMessageBean> homeBean, List<MallExpressImgBean> imgList, ExpressAddressInfoBean addressInfo) {
        super(context, R.layout.item_mall_express,homeBean);
        this.imgList = imgList;
        this.addressInfo = addressInfo;
        // Registers itself so taps on the viewClick child reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, LogisticsMessageBean bean) {
        // Clears every flag on the shared list before it is serialized below, so flags left on it
        // cannot carry into this row's copy.
        reloadData();
        // Status text prefers the server's expressStatus string; when that is empty, the numeric
        // status code is turned into a string and mapped by MallHelper.
        holder.setText(R.id.tvStatus,
                ObjectUtils.isNotEmpty(bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()) ?
                        bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()
                        : MallHelper.getExpressStatusStr(
                                String.valueOf(bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatusCode())));
        // Shown as carrier name, a full-width colon, then the tracking number.
        holder.setText(R.id.tvName, bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressCompanyName() + "：" + bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo());
        // Progress entries arrive as JSON text and are parsed again on every bind; entry 0 is
        // treated as the latest.
        List<MallLogisticsMessageBean.DataBean> list = XJSONUtils.parse2List(bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
        // With no entries, the tracking number decides the message: no number means no shipping is
        // needed, a number means no updates yet; the time view is hidden in both cases.
        if ((ObjectUtils.isEmpty(list) || list.size() == 0) && ObjectUtils.isEmpty(bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())) {
            holder.setText(R.id.tvContent,"无需物流");
            holder.getView(R.id.tvTime).setVisibility(View.GONE);
        }else if ((ObjectUtils.isEmpty(list) || list.size() == 0) && ObjectUtils.isNotEmpty(bean.getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())) {
            holder.setText(R.id.tvContent,"暂无物流消息");
            holder.getView(R.id.tvTime).setVisibility(View.GONE);
        }else {
            // Otherwise the first entry's text and formatted time are shown, and the time view is
            // made visible again because a recycled holder may have hidden it.
            holder.setText(R.id.tvContent,list.get(0).getContext());
            holder.setText(R.id.tvTime, XTimeUtils.getStrTime(list.get(0).getTime()));
            holder.getView(R.id.tvTime).setVisibility(View.VISIBLE);
        }
        RecyclerView rvContent = holder.getView(R.id.rvContent);
        // A new LinearLayoutManager is set on every bind, so a recycled row's nested list always
        // scrolls horizontally.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // Items are matched in the serialized bean. Any image whose itemId appears as a whole
        // JSON token in that JSON is marked shown.
        String json = GsonUtil.toJsonStr(bean);
        // The round trip through JSON gives this row its own bean objects, so setting isShow here
        // leaves the shared list and other rows untouched.
        List<MallExpressImgBean> rowImgList = XJSONUtils.parse2List(GsonUtil.toJsonStr(imgList), MallExpressImgBean.class);
        for (int i = 0; i < rowImgList.size(); i++) {
            if (containsId(json, rowImgList.get(i).getItemId())) {
                rowImgList.get(i).setShow(true);
            }
        }
        // The simple name resolves to the nested static class below, not the top-level class of
        // the same name, because a member type shadows it; the nested one hides unmatched images.
        rvContent.setAdapter(new MallExpressImgAdapter(mContext, rowImgList));
        // Only this child view leads to the detail screen; its taps go to onItemChildClick.
        holder.addOnClickListener(R.id.viewClick);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated fast taps on the same view id are dropped.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Parsed again from the bean at the tapped position, since bindView keeps no parsed state.
        List<MallLogisticsMessageBean.DataBean> list = XJSONUtils.parse2List(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
        List<MallLogisticsContentBean> contentList = new ArrayList<>();
        // Without progress entries the tap does nothing, which also keeps the get(0) calls below
        // in range.
        if (ObjectUtils.isNotEmpty(list)) {
            if (view.getId() == R.id.viewClick) {
                // Copies each entry in order: context to content, status to desc, time to time.
                for (int i = 0; i < list.size(); i++) {
                    MallLogisticsContentBean contentBean = new MallLogisticsContentBean();
                    contentBean.setContent(list.get(i).getContext());
                    contentBean.setDesc(list.get(i).getStatus());
                    contentBean.setTime(list.get(i).getTime());
                    contentList.add(contentBean);
                }
                // Sends the detail screen the order tid, the matched image url (null if none
                // matched), the status text, carrier, tracking number, address and full entry
                // list, plus the first entry's text and time.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_EXPRESS_DETAIL)
                        .put("tid",mData.get(position).getTid())
                        .put("imgUrl",findImgUrl(mData.get(position)))
                        .put("statusStr", ObjectUtils.isNotEmpty(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()) ?
                                mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()
                                : MallHelper.getExpressStatusStr(String.valueOf(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatusCode())))
                        .put("expressStr", mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressCompanyName())
                        .put("expressCode", mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressNo())
                        .put("addressInfo", addressInfo)
                        .put("contentList", contentList)
                        .put("statusCode", ObjectUtils.isNotEmpty(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()) ?
                                mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatus()
                                : MallHelper.getExpressStatusStr(String.valueOf(mData.get(position).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressStatusCode())))
                        .put("content", contentList.get(0).getContent())
                        .put("time",contentList.get(0).getTime())
                        .start();
            }
        }
    }

    /**
     * Image strip used inside each logistics card; unlike the top-level adapter, it collapses
     * images whose isShow flag is false.
     */
    static class MallExpressImgAdapter extends BaseRVAdapter<MallExpressImgBean, BaseViewHolder> {

        public MallExpressImgAdapter(Context context, List<MallExpressImgBean> homeBean) {
            super(context, R.layout.item_mall_express_img,homeBean);
        }

        @Override
        protected void bindView(BaseViewHolder holder, MallExpressImgBean bean) {
            Glide.with(mContext).load(bean.getPicPath()).into((ImageView) holder.getView(R.id.ivCover));
            // GONE rather than INVISIBLE, so unmatched images take no space in the strip.
            holder.getView(R.id.ivCover).setVisibility(bean.isShow() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Resets the shared list's flags; called at the start of every bind.
     */
    private void reloadData() {
        for (int i = 0; i < imgList.size(); i++) {
            imgList.get(i).setShow(false);
        }
    }

    /**
     * Returns the picPath of the first image, in imgList order, whose itemId matches as a token in
     * the bean's JSON, or null when none does.
     */
    private String findImgUrl(LogisticsMessageBean bean) {
        String json = GsonUtil.toJsonStr(bean);
        for (MallExpressImgBean img : imgList) {
            if (containsId(json, img.getItemId())) {
                return img.getPicPath();
            }
        }
        return null;
    }

    /**
     * Finds id in json only where both neighbours are JSON delimiters or the string's ends.
     * Example: id "12" in {"a":"123","b":"12"} first hits inside "123" and is rejected because '3'
     * follows, then hits "12" between quotes and returns true. Searching again from from+1 lets
     * overlapping hits be checked. id must be non-null, since String.indexOf throws on null.
     */
    private static boolean containsId(String json, String id) {
        int from = json.indexOf(id);
        while (from >= 0) {
            int end = from + id.length();
            if ((from == 0 || isJsonDelimiter(json.charAt(from - 1)))
                    && (end == json.length() || isJsonDelimiter(json.charAt(end)))) {
                return true;
            }
            from = json.indexOf(id, from + 1);
        }
        return false;
    }

    /**
     * Characters that can sit right beside a value in JSON text: quotes, separators, brackets,
     * braces and whitespace.
     */
    private static boolean isJsonDelimiter(char c) {
        return c == '"' || c == ',' || c == ':' || c == '[' || c == ']' || c == '{' || c == '}' || Character.isWhitespace(c);
    }
}
