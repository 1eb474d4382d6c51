/*
 * Binds each health-reminder entry to one row of the reminder list: the pet avatar, creation time,
 * reminder time, the title and text, the pet name with a gender icon, a label for the record type,
 * and a confirm button whose look depends on isRead. Clicks are not handled here. Both the row
 * click and the confirm-button click are passed to a single OnLittleHealthRemindClickListener,
 * which the owning screen sets before any click. The confirm callback also carries the row's
 * adapter position, so the owner can update that entry when it comes back.
 */
package cn.zenratix.chongmingandroidvip.message

import android.widget.ImageView
import android.widget.TextView

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroidvip.utils.DateUtils
import cn.zenratix.chongmingandroidvip.utils.DrawableUtils
import cn.zenratix.chongmingandroidvip.utils.GlideUtils
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Row adapter built on BaseQuickAdapter; the list given to the constructor becomes the adapter's
 * data.
 */
class MineLittleHealthRemindAdapter(data: List<MineLittleManagerHealthBean.DataBean>) : BaseQuickAdapter<MineLittleManagerHealthBean.DataBean, BaseViewHolder>(R.layout.item_little_manager_health_remind, data) {


    /**
     * Must be set before the user taps a row or the confirm button, because both click handlers
     * dereference it with !!.
     */
    var listener: MineLittleHealthRemindAdapter.OnLittleHealthRemindClickListener? = null

    override fun convert(
        helper: BaseViewHolder,
        item: MineLittleManagerHealthBean.DataBean?
    ) {
        // The item must not be null; the !! here throws otherwise, and later lines rely on
        // targetModule and pet being present.
        GlideUtils.displayCircleImg(mContext, item!!.targetModule.pet.imgUrl, helper.getView<ImageView>(R.id.ic_header))
        //time
        helper.setText(R.id.time, DateUtils.longToDate(item.dateCreated))
        //提醒时间
        helper.setText(R.id.tv_time,
                DateUtils.longToYearMonthDayAndAMPM(item.targetModule.remindTime))
        //提醒标题+内容，title text
        if (ObjectUtils.isNotEmpty(item.title)) {
            helper.setVisible(R.id.name, true)
            helper.setText(R.id.name, item.title)
        }else{
            // setGone with false hides the view, so an empty title takes no space in the row.
            helper.setGone(R.id.name, false)
        }
        if (ObjectUtils.isNotEmpty(item.text)) {
            helper.setVisible(R.id.content, true)
            helper.setText(R.id.content, item.text)
        }else{
            helper.setGone(R.id.content, false)
        }


        //宠物名称
        if (ObjectUtils.isNotEmpty(item.targetModule.pet.name)) {
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, item.targetModule.pet.name)
        }else{
            helper.setGone(R.id.tv_name, false)
        }
        //name，gender
        if (ObjectUtils.isNotEmpty(item.targetModule.pet.gender)) {
            // Only "MALE" and "FEMALE" add a right-hand icon; any other non-empty gender leaves
            // the name's drawables as they were.
            val sex = item.targetModule.pet.gender
            when (sex) {
                "MALE" -> {
                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male, helper.getView(R.id.tv_name), mContext)
                }
                "FEMALE" -> {
                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female, helper.getView(R.id.tv_name), mContext)
                }
            }
        }else{
            // An empty gender passes resource 0 to the left-drawable helper.
            DrawableUtils.setTextDrawableLeft(0, helper.getView(R.id.tv_name), mContext)
        }
        //noteType
        when (item.targetModule.noteType) {
            "WEIGHT" -> {
                // Only these five noteType values set tv_type; for "REPELLENT" the label comes
                // from repellentType instead.
                helper.setText(R.id.tv_type, "记录称重")
            }
            "BARTH" -> {
                helper.setText(R.id.tv_type, "洗澡")
            }
            "OTHER" -> {
                helper.setText(R.id.tv_type, "其他")
            }
            "VACCINE" -> {
                helper.setText(R.id.tv_type, "记录疫苗")
            }
            "REPELLENT" -> {
                // A repellentType outside these three values leaves tv_type unchanged.
                when(item.targetModule.repellentType) {
                    "INTERNAL_AND_EXTERNAL" -> {
                        helper.setText(R.id.tv_type, "内驱+外驱")
                    }
                    "EXTERNAL" -> {
                        helper.setText(R.id.tv_type, "外驱")
                    }
                    "INTERNAL" -> {
                        helper.setText(R.id.tv_type, "内驱")
                    }
                }
            }
        }
        //已完成：灰色bg
        helper.getView<TextView>(R.id.confirm).setBackgroundResource(
                if (!item.isRead) {
                    // When isRead is false the button is grey and reads "已完成"; when it is true it
                    // is yellow and reads "确认".
                    R.drawable.bg_eaeaea_r4
                } else {
                    R.drawable.btn_message_fans_yellow
                }
        )
        //按钮文字：已完成 / 确认
        helper.setText(R.id.confirm,
                if (!item.isRead) {
                    "已完成"
                } else {
                    "确认"
                }
                )

        helper.itemView.setOnClickListener {
            // When the fast-click check returns true, the tap is dropped without calling the
            // listener.
            if (TriggerClickUtils.triggerFastClick(it.id)) {
                return@setOnClickListener
            }
            // Passes the pet id and noteType so the owner can open that pet's records.
            listener!!.setOnItemClickListener(item.targetModule.pet.id, item.targetModule.noteType)
        }
        //confirm
        helper.getView<TextView>(R.id.confirm).setOnClickListener {
            if (TriggerClickUtils.triggerFastClick(it.id)) {
                return@setOnClickListener
            }
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // follows the row if items shift.
            listener!!.setOnConfirmListener(helper.adapterPosition, item.targetModule.pet.id, item.id, item.targetModule.noteType)
        }

    }
    /**
     * Callback contract for the owning screen. setOnConfirmListener also receives the row position
     * and the reminder id.
     */
    interface OnLittleHealthRemindClickListener {
        fun setOnConfirmListener(
            position: Int,
            petId: Int,
            petHealthNoteRemindId: Int,
            noteType: String
        )
        fun setOnItemClickListener(petId: Int, noteType: String)
    }

    /**
     * Same effect as assigning listener directly.
     */
    fun setOnLittleHealthRemindClickListener(listener: MineLittleHealthRemindAdapter.OnLittleHealthRemindClickListener) {
        this.listener = listener
    }
}
