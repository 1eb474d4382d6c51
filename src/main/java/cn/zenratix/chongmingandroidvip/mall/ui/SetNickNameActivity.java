/*
 * Edits the user's nickname, saves it through UploadInfoPresenterImpl and hands the outcome back
 * to the caller. The starting value comes from the "nickname" extra, and a text watcher keeps the
 * nickname field in step with the input. Tapping save checks the value, then sends it with the
 * stored user id. The presenter answers through onUploadUserInfo, which sets the result and then
 * finishes.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivitySetNiacknameBinding;
import cn.zenratix.chongmingandroidvip.mall.presenter.UploadInfoPresenterImpl;
import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

public class SetNickNameActivity extends BaseSwipeBackActivity implements UploadInfoView {
    private ActivitySetNiacknameBinding mViewBinding;

    private String nickname;
    private UploadInfoPresenterImpl presenter;

    private int mUserId;

    @Override
    protected void setupContentView() {

        mViewBinding = ActivitySetNiacknameBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("设置昵称");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("保存");
    }


    @Override
    protected void initEnv() {
        super.initEnv();

        // The user id comes from the "userId" preference and is 0 when that key is missing.
        mUserId = SPUtils.getInstance().getInt("userId",0);

        presenter = new UploadInfoPresenterImpl(this);
    }

    @Override
    protected void setupView() {

        mViewBinding.includeTopTitle.tvToolbarMenu.setTextColor(getResources().getColor(R.color.color_4E92FF));

        nickname = getIntent().getStringExtra("nickname");

        mViewBinding.edtInputNickname.setText(nickname);

        mViewBinding.edtInputNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every edit, so save sends the box's exact, untrimmed text.
                nickname  = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.rl_toolbar_back,R.id.tv_toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.rl_toolbar_back:
                finish();
                break;
            // 保存
            case R.id.tv_toolbar_menu:

                // An empty nickname gets a prompt. Two or more characters are sent. A single
                // character such as "A" gets the 2-12 message and nothing is sent.
                if (ObjectUtils.isEmpty(nickname)) {
                    showToast("请填写昵称");
                    return;
                }

                if (nickname.length() >= 2){
                    setNickname(nickname);
                }else {
                    showToast("昵称请设置在2-12个字之间");

                }
                break;

        }
    }

    @Override
    public void onUploadUserInfo(ChangeNameBean changeNameBean) {

        // Integer.parseInt throws if the code is not a number.
        int code = Integer.parseInt(changeNameBean.getCode());

        // Code 200 returns RESULT_OK with the new nickname under "nicknameSuccess". A code above
        // 10000 shows the server message and returns RESULT_OK with an empty string. Any other
        // code sets no result here, and every path ends in finish.
        if (code == 200){
            showToast("修改成功");
            // Reuses the launching intent as the result intent, adding the extra to it.
            Intent i = this.getIntent();
            Bundle extras = new Bundle();
            extras.putString("nicknameSuccess", nickname);
            i.putExtras(extras);
            setResult(Activity.RESULT_OK, i);

        }else if (code > 10000){

            showToast(changeNameBean.getMessage());

            Intent i = this.getIntent();
            Bundle extras = new Bundle();
            extras.putString("nicknameSuccess", "");
            i.putExtras(extras);
            setResult(Activity.RESULT_OK, i);

        }

        finish();
    }


    /**
     * Wraps the name in a one-entry map under the key "nickName" and passes it, with mUserId, to
     * the presenter.
     */
    private void setNickname(String nickname){
        HashMap<String, String> map = new HashMap<>();
        map.put("nickName", nickname);
        presenter.setUserInfo(mUserId, map);
    }
}
