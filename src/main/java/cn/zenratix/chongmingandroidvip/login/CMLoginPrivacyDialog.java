/*
 * Bottom-anchored login privacy dialog with links to two policy pages and a confirm button.
 * newInstance stores typeStatus in the fragment arguments, and convertView reads it back and sets
 * this dialog as the click handler for the three text views. onStart positions, animates and sizes
 * the window each time the dialog starts. On confirm, an empty typeStatus also starts the login
 * activity before the dialog dismisses; any other value only dismisses it.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 登录隐私协议Dialog
 */
public class CMLoginPrivacyDialog extends BaseAwesomeDialog implements View.OnClickListener {
    
    private TextView tvCommit;
    private TextView tvRegister;
    private TextView tvSecret;
    private String typeStatus;
    
    /**
     * typeStatus is passed in the arguments Bundle rather than set on a field, so it is still
     * there when convertView runs after the framework recreates the fragment.
     */
    public static CMLoginPrivacyDialog newInstance(String typeStatus) {
        CMLoginPrivacyDialog dialog = new CMLoginPrivacyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("typeStatus", typeStatus);
        dialog.setArguments(bundle);
        return dialog;
    }
    
    @Override
    public int intLayoutId() {
        return R.layout.dialog_login_privacy;
    }
    
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        typeStatus = getArguments().getString("typeStatus");
        tvCommit = rootView.findViewById(R.id.tvCommit);
        tvSecret = rootView.findViewById(R.id.tvSecret);
        tvRegister = rootView.findViewById(R.id.tvRegister);
        tvRegister.setOnClickListener(this);
        tvSecret.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        // The dialog spans the full screen width and has a fixed height of 200 dp converted to
        // pixels, for example 600 px at a density of 3.
        windowParams.width = ScreenUtils.getScreenWidth(mContext);
        windowParams.height = ScreenUtils.dip2px(mContext,200);
        window.setAttributes(windowParams);
        setOutCancel(false);
    }
    
    @Override
    public void onClick(View view) {
        // A tap that TriggerClickUtils reports as a fast repeat for the same view id is ignored,
        // so a double tap cannot open two pages or two login screens.
        if (TriggerClickUtils.triggerFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tvRegister:
                MainHelper.jump2H5(CMUrlConfig.getUserHide());
                break;
            case R.id.tvSecret:
                MainHelper.jump2H5(CMUrlConfig.getUserPolicy());
                break;
            case R.id.tvCommit:
                // ObjectUtils.isEmpty treats both null and "" as empty, so a dialog created with
                // either value sends the user to login.
                if (ObjectUtils.isEmpty(typeStatus)){
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGIN).start();
                }
                dismiss();
                break;
            default:
        }
    }
}
