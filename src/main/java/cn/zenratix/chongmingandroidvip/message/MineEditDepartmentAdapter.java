/*
 * Renders editorial messages in a list with two item types. The constructor maps each type to a
 * layout. convert fills the time, title and content of every row, and only for image rows it loads
 * one picture into the image view.
 */
package cn.zenratix.chongmingandroidvip.message;

import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentBean;
import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentMultipleBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 编辑部消息：1 纯文字，2 带图片或视频封面
 */
public class MineEditDepartmentAdapter extends BaseMultiItemQuickAdapter<MineEditDepartmentMultipleBean, BaseViewHolder> {

    public MineEditDepartmentAdapter(List<MineEditDepartmentMultipleBean> data) {
        super(data);
        // IMG_BIG_TEXT rows get the text-only layout and IMG_TEXT rows the image layout.
        addItemType(MineEditDepartmentMultipleBean.IMG_BIG_TEXT, R.layout.item_edit_department_text);
        addItemType(MineEditDepartmentMultipleBean.IMG_TEXT, R.layout.item_edit_department_img_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineEditDepartmentMultipleBean item) {
        MineEditDepartmentBean.DataBean.ContentBean bean = item.getContentBean();
        helper.setText(R.id.time, DateUtils.longToDate(bean.getDateCreated()));
        helper.setText(R.id.title, bean.getTitle());
        helper.setText(R.id.content, bean.getText());
        // Branches on the holder's view type, which follows the item types registered in the
        // constructor.
        if (helper.getItemViewType() == MineEditDepartmentMultipleBean.IMG_TEXT) {
            // 有图片取第一张，否则取第一个视频的封面
            MineEditDepartmentBean.DataBean.ContentBean.TargetModuleBean module = bean.getTargetModule();
            // For example, with an empty image list and one video, that video's cover URL is
            // loaded. When images exist, the videos are not read.
            String img = ObjectUtils.isNotEmpty(module.getImgUrls()) ? module.getImgUrls().get(0).getUrl()
                    : module.getVideoUrls().get(0).getCoverUrl();
            GlideUtils.displayNoConnerSquareImg(mContext, img, (ImageView) helper.getView(R.id.image));
        }
    }
}
