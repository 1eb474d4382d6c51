/*
 * Lets the user pick between a CAT and a DOG channel. newInstance packs the channel display data
 * and the current channel key into the arguments. convertView highlights the current channel and
 * fills in names and icons. A tile click changes type and moves the highlight. Confirm reports
 * type to the listener, saves it under "channel" in SPUtils' default store, and dismisses. type is
 * the only state shared between setup and the click handler.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.model.ChannelBean;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

public class SwitchChannelDialog extends BaseAwesomeDialog {

    @BindView(R.id.iv_cat)
    ImageView ivCat;
    @BindView(R.id.tv_name_cat)
    TextView tvNameCat;
    @BindView(R.id.iv_selected_cat)
    ImageView ivSelectedCat;
    @BindView(R.id.rl_channel_cat)
    RelativeLayout rlChannelCat;
    @BindView(R.id.iv_dog)
    ImageView ivDog;
    @BindView(R.id.tv_name_dog)
    TextView tvNameDog;
    @BindView(R.id.iv_selected_dog)
    ImageView ivSelectedDog;
    @BindView(R.id.rl_channel_dog)
    RelativeLayout rlChannelDog;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Once convertView has run this is always "CAT" or "DOG", so the empty check at confirm only
     * matters before that.
     */
    private String type;
    private OnSwitchChannelListener listener;

    /**
     * The CAT parameter carries the current channel key, such as "CAT" or "DOG", not a fixed
     * value.
     */
    public static SwitchChannelDialog newInstance(ChannelBean channelBean, String CAT) {
        SwitchChannelDialog switchChannelDialog = new SwitchChannelDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("channelInfo", channelBean);
        bundle.putString("channel", CAT);
        switchChannelDialog.setArguments(bundle);
        return switchChannelDialog;
    }

    /**
     * Returns the base dialog type, so any further chained calls see only BaseAwesomeDialog
     * methods.
     */
    public BaseAwesomeDialog setChannelListener(OnSwitchChannelListener channelListener) {
        listener = channelListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_switch_channel;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        //初始化当前频道
        type = getArguments().getString("channel");
        // Any other key, including null, falls through to the DOG branch below.
        if ("CAT".equals(type)) {
            type = "CAT";
            ivSelectedCat.setVisibility(View.VISIBLE);
            ivSelectedDog.setVisibility(View.INVISIBLE);
            // The selected tile gets the orange background drawable and the other one the grey
            // one; both click branches below repeat this swap.
            rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
            rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
        } else {
            type = "DOG";
            ivSelectedDog.setVisibility(View.VISIBLE);
            ivSelectedCat.setVisibility(View.INVISIBLE);
            rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
            rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
        }

        //填充数据
        ChannelBean channelBean = (ChannelBean) getArguments().getSerializable("channelInfo");
        // Without channel data the tiles keep their layout defaults, but selecting and confirming
        // still work.
        if (channelBean == null || channelBean.data == null) return;
        for (int i = 0; i < channelBean.data.size(); i++) {
            // Entries with any other channel value are skipped; if a key appears twice, the later
            // entry's name and icon win.
            String channel = channelBean.data.get(i).channel;
            if ("CAT".equals(channel)) {
                tvNameCat.setText(channelBean.data.get(i).channelName);
                Glide.with(mContext).load(channelBean.data.get(i).channelIcon).into(ivCat);
            } else if ("DOG".equals(channel)) {
                tvNameDog.setText(channelBean.data.get(i).channelName);
                Glide.with(mContext).load(channelBean.data.get(i).channelIcon).into(ivDog);
            }
        }
    }

    @OnClick({R.id.rl_channel_cat, R.id.rl_channel_dog, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_channel_cat:
                type = "CAT";
                ivSelectedCat.setVisibility(View.VISIBLE);
                ivSelectedDog.setVisibility(View.INVISIBLE);
                rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
                rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
                break;
            case R.id.rl_channel_dog:
                type = "DOG";
                ivSelectedDog.setVisibility(View.VISIBLE);
                ivSelectedCat.setVisibility(View.INVISIBLE);
                rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
                rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
                break;
            case R.id.btn_confirm:
                // Blocks confirm while no channel is chosen, which only happens before convertView
                // sets type.
                if (ObjectUtils.isEmpty(type)) {
                    ToastUtils.showToast("请先选择频道");
                    return;
                }
                // With no listener, the choice is still saved and the dialog still closes.
                if (listener != null) {
                    if (type.equals("CAT")) {
                        listener.onChooseChannel("CAT");
                    } else if (type.equals("DOG")) {
                        listener.onChooseChannel("DOG");
                    }
                }
                // Written on every confirm, whether or not a listener was called.
                SPUtils.getInstance().put("channel", type);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnSwitchChannelListener {
        /**
         * Receives either "CAT" or "DOG".
         */
        void onChooseChannel(String tag);
    }
}
