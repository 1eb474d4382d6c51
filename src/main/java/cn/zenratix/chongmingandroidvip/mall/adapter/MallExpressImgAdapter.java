/*
 * Binds a list of product images by loading each bean's picPath into ivCover with Glide; unlike
 * the nested adapter inside MallExpressAdapter, it never reads the isShow flag, so every image is
 * shown.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.MallExpressImgBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallExpressImgAdapter extends BaseRVAdapter<MallExpressImgBean, BaseViewHolder> {
    public MallExpressImgAdapter(Context context, List<MallExpressImgBean> homeBean) {
        super(context, R.layout.item_mall_express_img,homeBean);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallExpressImgBean bean) {
        Glide.with(mContext).load(bean.getPicPath()).into((ImageView) holder.getView(R.id.ivCover));
    }
}
