/*
 * Shows and edits the user's profile: avatar, nickname, gender, city and signature arrive as
 * Intent extras, are drawn into the bound views, and each filled field adds one fifth to a
 * completion bar. initEnv reads the extras and counts the filled fields, and setupView draws them,
 * so setupView depends on initEnv having run first. Nickname and signature edits go to another
 * screen whose result returns through onActivityResult, while gender and city are posted by
 * uploadInfo. The is* flags are the shared state: a successful edit sets one, and uploadProgress
 * turns the five flags into a new count for setUploadProgress.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.CMConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineInfoBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.mall.dialog.GenderDialog;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 设置 - 个人信息
 */
public class MineInfoActivity extends BaseSwipeBackActivity {

    /**
     * Set in setupContentView; every view access in this class goes through it, so
     * setupContentView must run before the other steps.
     */
    private ActivityMineInfoBinding mViewBinding;

    /**
     * Profile values from the launching Intent; each is null when its extra is absent.
     */
    private String mAvatar, mNickname, mCity, mSign;
    /**
     * -1 means no gender was supplied; setupView reads 0 as male and 1 as female.
     */
    private int mGender = -1;

    /**
     * One flag per field, true once that field has a value, either from the Intent or after a
     * successful edit; nothing in this class sets one back to false.
     */
    private boolean isAvatar, isName, isGender, isCity, isSign;
    /**
     * 0/1 copies of the flags, summed into intProgress.
     */
    private int intAvatar, intName, intGender, intCity, intSign;

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    private static final int TYPE_NAME = 0; // 昵称
    private static final int TYPE_SIGN = 1; // 签名
    private static final int TYPE_CITY = 2; // 城市

    /**
     * Number of filled fields, from 0 to 5; each step stands for 20% on the bar.
     */
    private int intProgress;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("个人信息");
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        mAvatar = getIntent().getStringExtra("avatar");
        mNickname = getIntent().getStringExtra("nickname");
        // The default of -1 keeps the no-gender state when the extra is missing.
        mGender = getIntent().getIntExtra("gender", -1);
        mCity = getIntent().getStringExtra("city");
        mSign = getIntent().getStringExtra("signature");

        // ObjectUtils.isEmpty treats null and the empty string alike, so an empty extra counts as
        // unfilled.
        if(ObjectUtils.isEmpty(mAvatar)) intAvatar = 0; else {intAvatar = 1; isAvatar = true;}
        if(ObjectUtils.isEmpty(mNickname)) intName = 0; else {intName = 1; isName = true;}
        if(mGender != -1) {intGender = 1; isGender = true;} else intGender = 0;
        if(ObjectUtils.isEmpty(mCity)) intCity = 0; else {intCity = 1; isCity = true;}
        if(ObjectUtils.isEmpty(mSign)) intSign = 0; else {intSign = 1; isSign = true;}
        // Example: avatar and nickname present, the rest missing, gives 1+1+0+0+0 = 2, which
        // setUploadProgress shows as 40%.
        intProgress = intAvatar + intName + intGender + intCity + intSign; // 设置进度比例 * 20

    }

    @Override
    protected void loadData() {

    }

    /**
     * Maps the filled-field count to the bar: counts 1 to 4 show count × 20 percent with a
     * matching label, 5 hides the whole progress row once all fields are filled, and any other
     * value, 0 included, matches no case and leaves the row as it was.
     */
    private void setUploadProgress(int progress) {

        switch (progress) {

            case 1:
                mViewBinding.pbUpload.setProgress(20);
                mViewBinding.tvUploading.setText(getString(R.string.set_upload, "20%"));
                mViewBinding.llProgress.setVisibility(View.VISIBLE);
                break;

            case 2:
                mViewBinding.pbUpload.setProgress(40);
                mViewBinding.tvUploading.setText(getString(R.string.set_upload, "40%"));
                mViewBinding.llProgress.setVisibility(View.VISIBLE);
                break;
            case 3:
                mViewBinding.pbUpload.setProgress(60);
                mViewBinding.tvUploading.setText(getString(R.string.set_upload, "60%"));
                mViewBinding.llProgress.setVisibility(View.VISIBLE);
                break;
            case 4:
                mViewBinding.pbUpload.setProgress(80);
                mViewBinding.tvUploading.setText(getString(R.string.set_upload, "80%"));
                mViewBinding.llProgress.setVisibility(View.VISIBLE);
                break;
            case 5:
                mViewBinding.llProgress.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    protected void setupView() {

        // Uses the count computed in initEnv, so the first display reflects the Intent values.
        setUploadProgress(intProgress);

        // The default avatar drawable is shown while Glide loads mAvatar.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_default_avatar);
        Glide.with(mContext)
                .load(mAvatar)
                .apply(requestOptions)
                .into(mViewBinding.ciUserAvatar);
        // Only a non-empty nickname replaces the text; otherwise tvNickname keeps its layout text
        // and colour.
        if(ObjectUtils.isNotEmpty(mNickname)) {
            mViewBinding.tvNickname.setText(mNickname);
            mViewBinding.tvNickname.setTextColor(getResources().getColor(R.color.color_151D27));
        }
        // Filled values use the dark colour and hints use the grey one, the same pattern as for
        // signature and city below.
        if(mGender == 0) {
            mViewBinding.tvGender.setText("男");
            mViewBinding.tvGender.setTextColor(getResources().getColor(R.color.color_151D27));
        } else if(mGender == 1) {
            mViewBinding.tvGender.setText("女");
            mViewBinding.tvGender.setTextColor(getResources().getColor(R.color.color_151D27));
        } else {
            mViewBinding.tvGender.setText(R.string.mine_choice_sex);
            mViewBinding.tvGender.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        }
        if(ObjectUtils.isEmpty(mSign)) {
            mViewBinding.tvMineSign.setText(R.string.mine_unfilled);
            mViewBinding.tvMineSign.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        } else {
            mViewBinding.tvMineSign.setText(mSign);
            mViewBinding.tvMineSign.setTextColor(getResources().getColor(R.color.color_151D27));
        }
        if(ObjectUtils.isEmpty(mCity)) {
            mViewBinding.tvCity.setText(R.string.mine_choice_city);
            mViewBinding.tvCity.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        } else {
            mViewBinding.tvCity.setText(mCity);
            mViewBinding.tvCity.setTextColor(getResources().getColor(R.color.color_151D27));
        }

    }

    /**
     * Called by MineInfoActivity_ViewBinding for each of the five listed rows.
     */
    @OnClick({R.id.rl_toolbar_back, R.id.rl_upload_nickname, R.id.rl_upload_gender,
            R.id.rl_upload_city, R.id.rl_upload_sign})
    public void onViewClicked(View view) {

        // A true result from the fast-click check for this view id drops the click.
        if(TriggerClickUtils.triggerFastClick(view.getId())) return;

        switch (view.getId()) {

            // 返回
            case R.id.rl_toolbar_back:
                finish();
                break;

            // 修改昵称
            case R.id.rl_upload_nickname:

                Intent nickIntent = new Intent(mContext, SetNickNameActivity.class);
                nickIntent.putExtra("nickname", mNickname);
                // The reply comes back in onActivityResult under TYPE_NAME.
                startActivityForResult(nickIntent, TYPE_NAME);
                break;

            // 修改性别
            case R.id.rl_upload_gender:
                // The listener maps "first" to male and "second" to female, updating the label at
                // once; empty or other values do nothing, and isGender changes only when the
                // upload answers 200.
                GenderDialog.newInstance("设置性别", "男", "女")
                        .setGenderListener(value -> {

                            if(ObjectUtils.isNotEmpty(value)) {
                                if(value.equals("first")) {
                                    uploadInfo("Gender", "MALE");
                                    mViewBinding.tvGender.setText("男");
                                    mViewBinding.tvGender.setTextColor(getResources().getColor(R.color.color_151D27));
                                } else if(value.equals("second")) {
                                    uploadInfo("Gender", "FEMALE");
                                    mViewBinding.tvGender.setText("女");
                                    mViewBinding.tvGender.setTextColor(getResources().getColor(R.color.color_151D27));
                                }
                            }

                        })
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());
                break;

            // 设置个性签名
            case R.id.rl_upload_sign:
                Intent signIntent = new Intent(mContext, SetSignatureActivity.class);
                signIntent.putExtra("mineSign", mSign);
                // TYPE_SIGN routes the reply to the signature branch of onActivityResult.
                startActivityForResult(signIntent, TYPE_SIGN);
                break;

        }

    }

    /**
     * Each branch needs both its request code and RESULT_OK; a cancelled screen leaves the views
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nickname reply: shows the new name and sets isName without calling uploadInfo here, then
        // recalculates the bar.
        if(requestCode == TYPE_NAME && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String success;
            if(bundle != null) {
                success = bundle.getString("nicknameSuccess");
                if(ObjectUtils.isNotEmpty(success)) {
                    mViewBinding.tvNickname.setText(success);
                    mViewBinding.tvNickname.setTextColor(getResources().getColor(R.color.color_151D27));
                    isName = true; // 昵称修改成功
                    uploadProgress(isAvatar, isName, isGender, isCity, isSign);
                }
            }
        }

        // Signature reply: same steps as the nickname branch, keyed on signSuccess.
        if(requestCode == TYPE_SIGN && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String success;
            if (bundle != null) {
                success = bundle.getString("signSuccess");
                if(ObjectUtils.isNotEmpty(success)) {
                    mViewBinding.tvMineSign.setText(success);
                    mViewBinding.tvMineSign.setTextColor(getResources().getColor(R.color.color_151D27));
                    isSign = true; // 签名修改成功
                    uploadProgress(isAvatar, isName, isGender, isCity, isSign);
                }
            }
        }

        // City reply: the flag is not set here; uploadInfo sets isCity and refreshes the bar only
        // after the server answers 200.
        if(requestCode == TYPE_CITY && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                mViewBinding.tvCity.setText(bundle.getString("city"));
                mViewBinding.tvCity.setTextColor(getResources().getColor(R.color.color_151D27));
                uploadInfo("City", bundle.getString("city"));
            }
        }

    }

    /**
     * 修改信息
     */
    private void uploadInfo(final String type, String content) {

        // The user id comes from the default preferences; 0 is used when none has been stored.
        int userid = SPUtils.getInstance().getInt("userId", 0);
        HashMap<String, String> map = new HashMap<>();
        // Turns the type name into the one request field; a type outside these five leaves the map
        // empty.
        switch (type) {

            case "NickName":
                map.put("nickName", content);
                break;

            case "Gender":
                map.put("gender", content);
                break;

            case "City":
                map.put("city", content);
                break;

            case "Signature":
                map.put("personalizedSignature", content);
                break;

            case "HeadAvatar":
                map.put("imgUrl", content);
                break;

        }

        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // callbacks can change views and flags directly.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .uploadUserInfo(userid, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {

                        switch (simpleBean.getCode()) {

                            // Success: a city save shows no toast; the matching flag is set and
                            // the bar recomputed. Example: with avatar, name and gender already
                            // set, a city success raises the count from 3 to 4 and the bar to 80%.
                            case "200":
                                // 成功
                                if(!type.equals("City"))
                                    showToast("修改成功");
                                // 状态标志位修改
                                switch (type) {

                                    case "HeadAvatar":
                                        isAvatar = true; // 头像修改成功
                                        LogUtils.e("头像修改成功");
                                        break;

                                    case "NickName":
                                        isName = true; // 昵称修改成功
                                        LogUtils.e("昵称修改成功");
                                        break;

                                    case "Gender":
                                        isGender = true; // 性别修改成功
                                        LogUtils.e("性别修改成功");
                                        break;

                                    case "City":
                                        isCity = true; // 城市修改成功
                                        LogUtils.e("城市修改成功");
                                        break;

                                    case "Signature":
                                        isSign = true; // 简介修改成功
                                        LogUtils.e("简介修改成功");
                                        break;

                                }
                                uploadProgress(isAvatar, isName, isGender, isCity, isSign);
                                break;

                            // Code 50006 has a message only for avatar and nickname; other types
                            // show no toast.
                            case "50006":
                                // 修改过于频繁
                                if(type.equals("HeadAvatar")) {
                                    showToast("头像7天内只能修改一次");
                                } else if(type.equals("NickName")) {
                                    showToast("昵称7天内只能修改一次");
                                }
                                break;

                            default:
                                // Any other code shows the server's own message.
                                showToast(simpleBean.getMessage());
                                break;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxExceptionUtil turns the error into display text for the toast; no flag
                        // changes.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Receives a Bitmap posted on the event bus and shows it as the avatar, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Bitmap bitmap) {

        Glide.with(mContext).load(bitmap).into(mViewBinding.ciUserAvatar);
        SPUtils.getInstance().getInt("userId", 0);
        CMConfig.getInstance().getPath();
        MainHelper.generateRandom();

    }

    @Override
    protected void onDestroy() {
        // Unregistering from the default bus before destruction stops Bitmap events from reaching
        // this activity after it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 计算进度
    private void uploadProgress(boolean isAvatar, boolean isName, boolean isGender, boolean isCity, boolean isSign) {

        // The parameters shadow the fields of the same names, so callers pass the current flags;
        // each true flag counts as 1.
        if(isAvatar) intAvatar = 1; else intAvatar = 0;
        if(isName) intName = 1; else intName = 0;
        if(isGender) intGender = 1; else intGender = 0;
        if(isCity) intCity = 1; else intCity = 0;
        if(isSign) intSign = 1; else intSign = 0;

        // Example: all five flags true gives 5, which hides the progress row.
        intProgress = intAvatar + intName + intGender + intCity + intSign; // 设置进度比例 * 20

        setUploadProgress(intProgress);

    }

}
