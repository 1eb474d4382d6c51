/*
 * Builds one view per purchase record for a scrolling marquee. Each view shows the record's image,
 * loaded through GlideUtils, and a line made of DateUtils.longToMinDiffer applied to the creation
 * time, then 购买了, then the category name.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;

import com.gongwen.marqueen.MarqueeFactory;

public class MarqueeViewFactory extends MarqueeFactory<ConstraintLayout, MallProductBuyListBean.DataBean> {
    private LayoutInflater inflater;
    private Context mContext;

    public MarqueeViewFactory(Context context) {
        super(context);
        this.mContext = context;
        // Inflater is created once and reused for every generated item.
        inflater =  LayoutInflater.from(mContext);
    }
    @Override
    public ConstraintLayout generateMarqueeItemView(MallProductBuyListBean.DataBean data) {
        // Inflated without a parent, so the view is returned detached for the marquee to add.
        ConstraintLayout mView = (ConstraintLayout) inflater.inflate(R.layout.item_detail_marquee,null);
        String marquee = DateUtils.longToMinDiffer(data.getDateCreated()) +"购买了"+ data.getCategoryName();
        TextView mTextView = (TextView) mView.findViewById(R.id.tvMarquee);
        mTextView.setText(marquee);
        ImageView img = (ImageView)mView.findViewById(R.id.ivMarquee);
        GlideUtils.imageLoadDefaultImg(mContext,data.getImgUrl(),img);

        return mView;
    }


}
