/*
 * Lets the user enter or edit a delivery address and send it to the server. Launch extras decide
 * the mode: mFrom equal to "edit" switches the title and the save call, and a passed address
 * object prefills the form. Text watchers copy each field into its String as it is typed and
 * recheck whether name, phone and detail are filled. That check both restyles the save button and
 * gates saving. The region comes from a ChoseAddressEvent handled on the main thread, and typed or
 * pasted free text can be parsed by a server call that fills every field at once.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityAddressAddBinding;
import cn.zenratix.chongmingandroidvip.event.ChoseAddressEvent;
import cn.zenratix.chongmingandroidvip.mall.dialog.ChoseAreaDialog;
import cn.zenratix.chongmingandroidvip.model.AddressBean;
import cn.zenratix.chongmingandroidvip.model.NlpAddressBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.ClipboardUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增地址页
 */
public class AddAddressActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityAddressAddBinding mViewBinding;

    /**
     * Screen mode from the launch intent; only the exact value "edit" makes the title read as
     * editing and makes saving call the revise endpoint.
     */
    private String mFrom;
    /**
     * Server id of the address being edited, read from the intent with 0 when absent, and sent
     * only in edit mode.
     */
    private int mId;

    //用户姓名
    private String name;
    //手机号码
    private String phone;
    //区域
    private String areaStr;
    //省
    private String province;
    //市
    private String city;
    //县/区
    private String area;
    //详细地址
    private String detail;
    //全文快填
    private String fullFast;
    //修改数据对象
    private AddressBean.DataBean reviseBean;

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAddressAddBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("添加收货地址");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Any of the three extras may be missing; mFrom and reviseBean are then null and mId is 0,
        // which gives an empty add form.
        mFrom = getIntent().getStringExtra("mFrom");
        mId = getIntent().getIntExtra("mId", 0);
        reviseBean = (AddressBean.DataBean) getIntent().getSerializableExtra("reviseBean");
    }

    @Override
    protected void setupView() {
        if (ObjectUtils.isNotEmpty(mFrom)) {
            mViewBinding.includeTopTitle.tvToolbarTitle.setText(TextUtils.equals(mFrom, "edit") ? "编辑收货地址" : "添加收货地址");
        }
        if (ObjectUtils.isNotEmpty(reviseBean)) {
            name = reviseBean.getUserName();
            phone = reviseBean.getTel();
            // The region label joins the three parts with single spaces, so province "P", city "C"
            // and county "D" show as "P C D"; onEvent and the parse result build it the same way.
            areaStr = reviseBean.getProvince() + " " + reviseBean.getCity() + " " + reviseBean.getCounty();
            province = reviseBean.getProvince();
            city = reviseBean.getCity();
            area = reviseBean.getCounty();
            detail = reviseBean.getAddressDetail();
            mViewBinding.etName.setText(name);
            mViewBinding.etPhone.setText(phone);
            mViewBinding.tvArea.setText(areaStr);
            mViewBinding.etDetail.setText(detail);
        }
        mViewBinding.tvCommit.setText("保存");

        // Runs once before the watchers are attached, so the save button already matches any
        // prefilled values.
        checkEnable();

        // Each of these watchers stores the new text on every change and rechecks the save state,
        // so the fields always track what is on screen.
        mViewBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString();
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone = s.toString();
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                detail = s.toString();
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The free-text box only stores its text; it does not affect the save button, and its text
        // is sent for parsing only when tvCopy is tapped.
        mViewBinding.etFullFast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fullFast = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mViewBinding.tvCopy.setOnClickListener(this);
        mViewBinding.tvCommit.setOnClickListener(this);
        mViewBinding.tvArea.setOnClickListener(this);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    /**
     * Save is allowed only when name, phone and detail are all non-empty; the region is not
     * checked. The button turns grey with white text when saving is not allowed and uses the
     * normal style otherwise. The return value lets the tvCommit click stop before sending.
     */
    private boolean checkEnable() {
        if (ObjectUtils.isEmpty(name) || ObjectUtils.isEmpty(phone) || ObjectUtils.isEmpty(detail)) {
            mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r2));
            mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.white));
            return false;
        }
        mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
        mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
        return true;
    }

    /**
     * Runs on the main thread and replaces province, city, county and the label with the picked
     * region; an event with no content leaves the current region alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChoseAddressEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        province = event.getProvince();
        city = event.getCity();
        area = event.getCounty();
        areaStr = province + " " + city + " " + area;
        mViewBinding.tvArea.setText(areaStr);

    }

    /**
     * Sends the text under the key "text" to the parse endpoint on an IO thread and handles the
     * reply on the main thread.
     */
    private void getFullFast(String text) {
        HashMap<String, String> params = new HashMap<>();
        params.put("text", text);
        ApiFactory.getInstance().getApi(Api.class)
                .getNlpData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NlpAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(NlpAddressBean mNlpAddressBean) {
                        // A reply with no data leaves every field as it was.
                        if (ObjectUtils.isEmpty(mNlpAddressBean.getData())) {
                            return;
                        }
                        // A parsed reply overwrites all six fields, including ones the user
                        // already typed, with whatever the server returned.
                        name = mNlpAddressBean.getData().getPerson();
                        phone = mNlpAddressBean.getData().getPhonenum();
                        province = mNlpAddressBean.getData().getProvince();
                        city = mNlpAddressBean.getData().getCity();
                        area = mNlpAddressBean.getData().getCounty();
                        areaStr = province + " " + city + " " + area;
                        detail = mNlpAddressBean.getData().getDetail();
                        // Setting the text fires the watchers on name, phone and detail, which
                        // store the same values again and rerun checkEnable, so the save button
                        // updates after parsing.
                        setText(name, phone, areaStr, detail);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                        // A network or parse failure only shows a toast asking for manual entry;
                        // the form stays unchanged.
                        showToast("地址识别失败，请手动填写");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    private void setText(String name, String phone, String areaStr, String detail) {
        mViewBinding.etName.setText(name);
        mViewBinding.etPhone.setText(phone);
        mViewBinding.tvArea.setText(areaStr);
        mViewBinding.etDetail.setText(detail);
    }

    /**
     * Both modes send the same six fields; edit mode also adds id, so editing without an mId extra
     * sends "0".
     */
    private void addAddress(boolean isEdit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("addressDetail", detail);
        params.put("city", city);
        params.put("county", area);
        params.put("province", province);
        params.put("tel", phone);
        params.put("userName", name);
        if (isEdit) {
            params.put("id", String.valueOf(mId));
            ApiFactory.getInstance().getApi(Api.class)
                    .reviseAddressData(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SimpleBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.i("onSubscribe", "onSubscribe: ");
                        }

                        @Override
                        public void onNext(SimpleBean mSimpleBean) {
                            if (ObjectUtils.isEmpty(mSimpleBean)) {
                                return;
                            }
                            // Success is the response code string "200": a toast is shown and the
                            // screen closes. Any other code shows the server's message and keeps
                            // the form open for another try.
                            if (mSimpleBean.getCode().equals("200")) {
                                showToast("修改成功");
                                finish();
                            } else {
                                showToast(mSimpleBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("onError", "onError: ");
                            showToast("保存失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                            Log.i("onComplete", "onComplete: ");
                        }
                    });
        } else {
            // Add mode posts the same params with no id and handles the reply the same way.
            ApiFactory.getInstance().getApi(Api.class)
                    .addAddressData(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SimpleBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.i("onSubscribe", "onSubscribe: ");
                        }

                        @Override
                        public void onNext(SimpleBean mSimpleBean) {
                            if (ObjectUtils.isEmpty(mSimpleBean)) {
                                return;
                            }
                            if (mSimpleBean.getCode().equals("200")) {
                                showToast("添加成功");
                                finish();
                            } else {
                                showToast(mSimpleBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("onError", "onError: ");
                            showToast("保存失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {
                            Log.i("onComplete", "onComplete: ");
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so region events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // When the fast-click check returns true for this view id, the tap is ignored.
        if (TriggerClickUtils.triggerFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rl_toolbar_back:// 返回
                finish();
                break;
            case R.id.tvCopy://获取剪切板数据
                // Typed free text takes precedence, and the clipboard is read only when the box is
                // empty. The pasted text is then kept in fullFast, so later taps resend it until
                // the box is edited.
                if (ObjectUtils.isEmpty(fullFast)) {
                    fullFast = ClipboardUtils.paste(mContext);
                }
                // With neither typed nor clipboard text, no request is sent.
                if (ObjectUtils.isEmpty(fullFast)) {
                    return;
                }
                getFullFast(fullFast);
                break;
            case R.id.tvCommit://提交
                // The required fields are checked again here because the greyed-out button still
                // has its click listener.
                if (!checkEnable()) {
                    return;
                }
                //区分当前操作
                addAddress(TextUtils.equals(mFrom, "edit") ? true : false);
                break;
            case R.id.tvArea: //选择地址
                // Opens the region picker; the region fields change only when a ChoseAddressEvent
                // reaches onEvent.
                ChoseAreaDialog.newInstance().show(getSupportFragmentManager());
                break;
        }
    }
}
