/*
 * Lets the user edit a personal signature. The field is prefilled from the "mineSign" extra, and
 * the save menu sends the trimmed text through UploadInfoPresenterImpl with the stored user id.
 * The presenter answers through onUploadUserInfo, which on a "200" code returns the text under
 * "signSuccess" with RESULT_OK and closes the screen. mSignature holds the text from the latest
 * save click until that reply arrives.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivitySetSignatureBinding;
import cn.zenratix.chongmingandroidvip.mall.presenter.UploadInfoPresenterImpl;
import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class SetSignatureActivity extends BaseSwipeBackActivity implements UploadInfoView {

    private ActivitySetSignatureBinding mViewBinding;

    private UploadInfoPresenterImpl presenter;
    private String mSignature;
    private int mUserId;


    @Override
    protected void initEnv() {
        super.initEnv();
        //获取userId,个人信息修改
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        // mUserId falls back to 0 when no "userId" is stored. The presenter gets this activity as
        // its UploadInfoView, so the reply comes back through onUploadUserInfo.
        presenter = new UploadInfoPresenterImpl(this);

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetSignatureBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("个人简介");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("保存");
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarMenu.setTextColor(getResources().getColor(R.color.color_4E92FF));
        // A missing "mineSign" extra yields null, which leaves the field empty.
        mSignature = getIntent().getStringExtra("mineSign");
        mViewBinding.edtInputSignature.setText(mSignature);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_toolbar_back, R.id.tv_toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.tv_toolbar_menu:
                // Trimming makes input of only spaces count as empty, so it gets a toast and is
                // not sent.
                mSignature = mViewBinding.edtInputSignature.getText().toString().trim();
                if (ObjectUtils.isEmpty(mSignature)) {
                    showToast("请填写个人简介");
                } else {
                    setSignature(mSignature);
                }
                break;
        }
    }

    @Override
    public void onUploadUserInfo(ChangeNameBean changeNameBean) {
        // Only a code equal to the string "200" closes the screen; any other code leaves it open
        // with no message.
        if (changeNameBean.getCode().equals("200")) {
            showToast("设置成功");
            // The launching intent is reused as the result, so extras it already carried, such as
            // "mineSign", go back along with "signSuccess".
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("signSuccess", mSignature);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * 设置用户的签名
     *
     * @param signature
     */
    private void setSignature(String signature) {
        // The map carries only the "personalizedSignature" entry for user mUserId.
        HashMap<String, String> params = new HashMap<>();
        params.put("personalizedSignature", signature);
        presenter.setUserInfo(mUserId, params);
    }
}
