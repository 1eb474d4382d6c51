/*
 * Binds each pet to a selectable row showing the avatar, name and category, plus a check mark that
 * reflects the pet's isCheck flag.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter

import android.view.View
import android.widget.ImageView

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.model.PetsListBean
import cn.zenratix.chongmingandroidvip.utils.GlideUtils

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *   宠物列表适配器  选择
 */
class PetListSelectAdapter : BaseQuickAdapter<PetsListBean.DataBean, BaseViewHolder>
{

    constructor(data: java.util.ArrayList<PetsListBean.DataBean>) : super(R.layout.item_pet_list_select, data)

    override fun convert(helper: BaseViewHolder, item: PetsListBean.DataBean?)
    {

        GlideUtils.displayCircleImg(mContext, item!!.imgUrl, helper.getView(R.id.header))
        // A null or empty name writes an empty string, so a recycled row does not keep the
        // previous pet's name.
        if (ObjectUtils.isNotEmpty(item!!.name))
        {
            helper.setText(R.id.name, item.name)
        }
        else
        {
            helper.setText(R.id.name, "")
        }

        helper.setText(R.id.breed, item.categoryName)

        // The check mark is set to visible or gone on every bind, so the selection state shown
        // comes only from isCheck.
        if (item!!.isCheck)
        {
            helper.getView<ImageView>(R.id.check).visibility = View.VISIBLE
        }
        else
        {
            helper.getView<ImageView>(R.id.check).visibility = View.GONE
        }
    }

}
