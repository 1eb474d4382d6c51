/*
 * Binds each pet record to a list row showing the avatar, the name with a gender icon, the
 * category with days kept, and optional age, constellation and sterilized tags. Each optional tag
 * is shown or removed on every bind, because rows are recycled. Two click areas open the same
 * add-pet screen, one for viewing details and one for editing.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder
import cn.zenratix.chongmingandroidvip.intent.IntentConstant
import cn.zenratix.chongmingandroidvip.model.PetsListBean
import cn.zenratix.chongmingandroidvip.utils.DateUtils
import cn.zenratix.chongmingandroidvip.utils.DrawableUtils
import cn.zenratix.chongmingandroidvip.utils.FirstUtils
import cn.zenratix.chongmingandroidvip.utils.GlideUtils
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @desc: 宠物适配器
 */

class MinePetAdapter
(data: List<PetsListBean.DataBean>) : BaseQuickAdapter<PetsListBean.DataBean, BaseViewHolder>(R.layout.item_mine_pet, data)
{

        var goneListener: OnGuideViewGoneListener? = null
        var mIsFirst: Boolean = false

        override fun convert(helper: BaseViewHolder, item: PetsListBean.DataBean?)
        {
            
            val headerImg = helper.getView<ImageView>(R.id.ic_header)
            // item is forced non-null here, so a null entry throws; after this line item is used
            // without further checks.
            GlideUtils.displayCircleImg(mContext, item!!.imgUrl, headerImg)

            helper.setText(R.id.name, item.name)

            // A zero or negative rearTime is treated as having no start date, so only the category
            // is shown.
            if (item.rearTime > 0)
            {

                // Adds one to the day difference so the current day is counted; for example, a
                // difference of 30 shows the category followed by 相伴31天.
                helper.setText(R.id.breed_time, item.categoryName + "  相伴" + (DateUtils.differentDays(item.rearTime, DateUtils.getTimeStame()) + 1) + "天")
            }
            else
            {
                helper.setText(R.id.breed_time, item.categoryName)
            }

            if (!item.age.isNullOrEmpty())
            {
                // age is parsed as an integer and handed to monthToYear, so a non-numeric string
                // throws NumberFormatException.
                helper.setText(R.id.age, DateUtils.monthToYear(item.age.toInt()))
                helper.setVisible(R.id.age, true)
            }
            else
            {
                // setGone with false hides the view and frees its space, clearing state left over
                // from a recycled row.
                helper.setGone(R.id.age, false)
            }

            if (!item.constellation.isNullOrEmpty())
            {
                helper.setText(R.id.constellation, item.constellation)
                helper.setVisible(R.id.constellation, true)
            }
            else
            {
                helper.setGone(R.id.constellation, false)
            }

            if (!item.sterilized.isNullOrEmpty())
            {
                helper.setVisible(R.id.sterilized, true)

                if (item.sterilized == "true")
                {
                    helper.setText(R.id.sterilized, "已绝育")

                }
                else if (item.sterilized == "false")
                {
                    helper.setText(R.id.sterilized, "未绝育")
                }
            }
            else
            {
                helper.setGone(R.id.sterilized, false)
            }

            if (!item.gender.isNullOrEmpty())
            {

                // Gender is matched case-sensitively against MALE and FEMALE; any other non-empty
                // value leaves the name drawable unchanged.
                if (item.gender == "MALE")
                {// 公

                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male, helper.getView(R.id.name), mContext)
                }
                else if (item.gender == "FEMALE")
                {// 母

                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female, helper.getView(R.id.name), mContext)
                }
            }
            else
            {
                DrawableUtils.setTextDrawableLeft(0, helper.getView(R.id.name), mContext)
            }


            // A tap on the detail area opens the add-pet screen with isShow false and isShowEdit
            // true, passing the pet under beanHomePage.
            helper.getView<LinearLayout>(R.id.ll_pet_detail).setOnClickListener {

                // When triggerFastClick returns true for this id, the tap is ignored and nothing
                // opens.
                if (TriggerClickUtils.triggerFastClick(R.id.ll_pet_detail))
                {
                    return@setOnClickListener
                }
                // The pet is looked up by adapterPosition at click time, not captured from item,
                // so it follows the row's current position.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                        .put("isShow", false)
                        .put("isShowEdit", true)
                        .put("beanHomePage", data[helper.adapterPosition])
                        .start()
            }

            helper.getView<LinearLayout>(R.id.ll_edit).setOnClickListener {

                if (TriggerClickUtils.triggerFastClick(helper.getView<LinearLayout>(R.id.ll_edit).id))
                {
                    return@setOnClickListener
                }
                // A tap on the edit area opens the same screen, passing the pet under petInfo with
                // isAdd false.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                        .put("petInfo", data[helper.adapterPosition])// 上一页面的 宠物信息，用于编辑
                        .put("isAdd", false)
                        .start()
            }

            // mIsFirst is read again from the mine_pet_edit key on every bind, with true passed as
            // the default argument.
            mIsFirst = FirstUtils.get(mContext, "mine_pet_edit", true) as Boolean
        }

        fun setOnGuideViewGoneListener(listener: OnGuideViewGoneListener)
        {
            goneListener = listener
        }

        interface OnGuideViewGoneListener
        {
            fun onGuideViewGone(isGone: Boolean)
        }
    }
