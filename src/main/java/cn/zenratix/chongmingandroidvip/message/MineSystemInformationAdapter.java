/*
 * Renders system messages in a list with two item types that share one layout. convert sets the
 * time, title and text, and it shows and loads the image only for image rows. It shows the look
 * area only when the message has a URL, and it sets a row click that opens that URL as a web page.
 */
package cn.zenratix.chongmingandroidvip.message;

import android.app.Activity;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.model.MineSystemInformationBean;
import cn.zenratix.chongmingandroidvip.model.MineSystemInformationMultipleBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 系统消息：1 无图，2 有图；带链接的消息点击打开网页
 */
public class MineSystemInformationAdapter extends BaseMultiItemQuickAdapter<MineSystemInformationMultipleBean, BaseViewHolder> {

    /**
     * Used as the context for image loading.
     */
    private final Activity activity;

    public MineSystemInformationAdapter(List<MineSystemInformationMultipleBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        addItemType(MineSystemInformationMultipleBean.TEXT, R.layout.item_little_manager_img_big_text);
        // Both types use the same layout, so in text rows the image view is hidden rather than
        // absent.
        addItemType(MineSystemInformationMultipleBean.IMG_TEXT, R.layout.item_little_manager_img_big_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineSystemInformationMultipleBean item) {
        MineSystemInformationBean.DataBean.ContentBean bean = item.getContentBean();
        helper.setText(R.id.time, DateUtils.longToDate(bean.getDateCreated()));
        helper.setText(R.id.title, bean.getTitle());
        helper.setText(R.id.content, bean.getText());
        // Set on every bind, so a recycled row never keeps the previous row's image visible.
        helper.setGone(R.id.image, item.getItemType() == MineSystemInformationMultipleBean.IMG_TEXT);
        if (item.getItemType() == MineSystemInformationMultipleBean.IMG_TEXT) {
            GlideUtils.displayNoConnerSquareImg(activity, bean.getImgUrl(), (ImageView) helper.getView(R.id.image));
        }
        helper.setGone(R.id.ll_look, ObjectUtils.isNotEmpty(bean.getUrl()));
        // Replaced on every bind and captures this row's bean. A tap is dropped when the
        // fast-click check on the view id returns true or when the URL is empty.
        helper.itemView.setOnClickListener(v -> {
            if (TriggerClickUtils.triggerFastClick(v.getId()) || ObjectUtils.isEmpty(bean.getUrl())) {
                return;
            }
            MainHelper.jump2H5(bean.getUrl());
        });
    }
}
