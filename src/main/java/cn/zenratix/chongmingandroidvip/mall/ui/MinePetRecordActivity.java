/*
 * Creates or edits one pet health entry, either a reminder or a record, depending on the "status"
 * extra. initEnv copies the prefilled values from the launching Intent into fields. setupView
 * picks the remind or record section and seeds the image list, and initRecordView and initView
 * then bind the type-specific inputs, the repeat interval and the photo strip. Text watchers,
 * dialogs and clicks keep updating the shared fields content, remark, time, interval, timeType and
 * repellentType. onClickCommit checks them, and commitPost turns them into a parameter map for the
 * presenter. On a "200" code, either post-result callback broadcasts a PetRecordRefreshEvent and
 * closes the screen.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseListAdapter;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseViewHolder;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMinePetRecordBinding;
import cn.zenratix.chongmingandroidvip.event.PetRecordRefreshEvent;
import cn.zenratix.chongmingandroidvip.mall.constract.MinePetHealthyContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.MinePetIntervalDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.MinePetSelectDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.MinePetTimeRemindDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroidvip.model.CMPetDiscoverBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroidvip.model.MinePetInfoBean;
import cn.zenratix.chongmingandroidvip.model.MinePetListBean;
import cn.zenratix.chongmingandroidvip.model.MinePutPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.DialogUtils;
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.SpaceItemDecoration;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the contract's view callbacks, only showPostMinePetHealthyRemindView and
 * showPostMinePetHealthyNoteView do any work here; the rest have empty bodies.
 */
public class MinePetRecordActivity extends BaseSwipeBackActivity implements MinePetHealthyContract.IView {

    private ActivityMinePetRecordBinding mViewBinding;

    private String mTitle;
    private int petId;
    /**
     * Event time in milliseconds. A value of 0 means no time was chosen, and commit refuses to
     * send in that case.
     */
    private long time = 0;
    /**
     * Only repellentType gets an initialiser; the other strings start as null. initEnv maps a
     * missing repellentType extra back to "", because the switches in initRecordView and
     * setSideStyle need a non-null string.
     */
    private String remindStatus, status, remark, content, timeType, repellentType = "";
    /**
     * Only petHealthNoteRemindId is written with "= 0", but every int field here defaults to 0
     * anyway. initEnv sets remindPosition to -1 when its extra is absent.
     */
    private int interval, mUserID, reviseId, remindPosition, petHealthNoteRemindId = 0;
    /**
     * isInSide and isOutSide are the two toggles that together determine repellentType. isRepeat
     * mirrors the repeat switch.
     */
    private boolean isRepeat = false, isInSide = false, isOutSide = false, isRevise = false;
    /**
     * Backing list for the photo RecyclerView adapter. setupView fills it from the "imgList"
     * extra, and the delete dialog removes entries from it.
     */
    private List<MinePetHealthyBean.DataBean.ContentBean.ImagesBean> imageList = new ArrayList<>();
    private List<String> mImageList = new ArrayList<>();
    private MinePetIntervalDialog intervalDialog;
    private ImageView addImage;
    private MinePetSelectDialog selectDialog;
    private MinePetHealthyPresenter presenter;
    private BaseListAdapter pictureAdapter;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMinePetRecordBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText(mTitle);
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // Missing extras fall back to these defaults: ints and time to 0, strings to null,
        // booleans to false, remindPosition to -1.
        petId = getIntent().getIntExtra("petId", 0);
        mTitle = getIntent().getStringExtra("mTitle");
        status = getIntent().getStringExtra("status");
        remindStatus = getIntent().getStringExtra("remindStatus");
        content = getIntent().getStringExtra("content");
        time = getIntent().getLongExtra("time", 0);
        remark = getIntent().getStringExtra("remark");
        interval = getIntent().getIntExtra("interval", 0);
        timeType = getIntent().getStringExtra("timeType");
        repellentType = getIntent().getStringExtra("repellentType");
        // A switch on a null String throws, so a missing repellentType becomes "". That way the
        // later switches reach their "" case.
        if (repellentType == null) {
            repellentType = "";
        }
        isRevise = getIntent().getBooleanExtra("isRevise", false);
        reviseId = getIntent().getIntExtra("reviseId", 0);
        petHealthNoteRemindId = getIntent().getIntExtra("petHealthNoteRemindId", 0);
        remindPosition = getIntent().getIntExtra("remindPosition", -1);
        // Reads the stored user id from shared preferences through SPUtils, with 0 as the default.
        mUserID = SPUtils.getInstance().getInt("userId", 0);
        // The presenter receives this activity as its view. Results of the post calls come back
        // through the show...View methods below.
        presenter = new MinePetHealthyPresenter(this);
    }

    @Override
    protected void setupView() {
        //外层框架，根据不同状态，赋值不同布局
        if (ObjectUtils.isEmpty(status)) {
            // With an empty status, nothing below runs: no section is shown, no listeners are
            // attached and no photo adapter is created. commitPost returns early on the same
            // condition.
            return;
        }
        switch (status) {
            // Remind mode. The time label is filled only when a positive time was passed in, so a
            // new reminder starts with an empty time.
            case "remind":
                mViewBinding.llRemindContent.setVisibility(View.VISIBLE);
                mViewBinding.llRecordContent.setVisibility(View.GONE);
                mViewBinding.tvCommit.setText("添加提醒");
                if (time > 0) {
                    mViewBinding.tvRemindTimeSelect.setText(DateUtils.getNoSecondTime(time));
                }
                if (ObjectUtils.isNotEmpty(getIntent().getParcelableArrayListExtra("imgList"))) {
                    // The images arrive as reminder image beans. Each one is copied into a record
                    // image bean (height, width, url) so the single adapter list holds one type.
                    List<MinePetHealthyRemindBean.DataBean.ImagesBean> imageList = Collections.unmodifiableList(getIntent().getParcelableArrayListExtra("imgList"));
                    if (ObjectUtils.isNotEmpty(imageList) && imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            MinePetHealthyBean.DataBean.ContentBean.ImagesBean data = new MinePetHealthyBean.DataBean.ContentBean.ImagesBean();
                            data.setHeight(imageList.get(i).getHeight());
                            data.setWidth(imageList.get(i).getWidth());
                            data.setUrl(imageList.get(i).getUrl());
                            this.imageList.add(data);
                        }
                    }
                }
                break;
            // Record mode. A missing or non-positive time defaults to the current moment, so a new
            // record passes the time check on commit without the user choosing a date.
            case "record":
                mViewBinding.llRemindContent.setVisibility(View.GONE);
                mViewBinding.llRecordContent.setVisibility(View.VISIBLE);
                mViewBinding.tvCommit.setText("确定");
                if (time <= 0) {
                    time = System.currentTimeMillis();
                }
                mViewBinding.tvRecordTimeSelect.setText(DateUtils.longToDate1(time));
                if (ObjectUtils.isNotEmpty(getIntent().getParcelableArrayListExtra("imgList"))) {
                    // Record images already have the adapter's element type, so they are appended
                    // as they are.
                    List<MinePetHealthyBean.DataBean.ContentBean.ImagesBean> imageList = Collections.unmodifiableList(getIntent().getParcelableArrayListExtra("imgList"));
                    if (ObjectUtils.isNotEmpty(imageList) && imageList.size() > 0) {
                        this.imageList.addAll(imageList);
                    }
                }
                break;
        }
        // remindStatus picks the type-specific block, and initView then binds the inputs shared by
        // both modes.
        initRecordView(remindStatus);
        initView();
    }

    /**
     * Shows the input block for the given type. WEIGHT shows the weight field, REPELLENT the
     * inside/outside toggles, OTHER the free-text field, and BATH and VACCINE hide all three. An
     * unrecognised type leaves visibility unchanged. The method also re-derives the two repellent
     * flags from repellentType and attaches watchers that copy weight or other text into content.
     * It runs again whenever the type dialog returns a new choice.
     */
    private void initRecordView(String remindStatus) {
        switch (remindStatus) {
            case "WEIGHT":
                mViewBinding.tvRemindStatusSelect.setText("体重");
                mViewBinding.rlRecordContentWeight.setVisibility(View.VISIBLE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                // Prefills the weight only when content was passed in. Editing an existing weight
                // entry therefore shows the old value.
                if (ObjectUtils.isNotEmpty(content)) {
                    mViewBinding.etWeight.setText(content);
                }
                break;
            case "REPELLENT":
                mViewBinding.tvRemindStatusSelect.setText("驱虫");
                mViewBinding.rlRecordContentRepellent.setVisibility(View.VISIBLE);
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                break;
            case "BATH":
                mViewBinding.tvRemindStatusSelect.setText("洗澡");
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                break;
            case "VACCINE":
                mViewBinding.tvRemindStatusSelect.setText("疫苗");
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                mViewBinding.rlRecordContentOther.setVisibility(View.GONE);
                break;
            case "OTHER":
                mViewBinding.tvRemindStatusSelect.setText("其他");
                mViewBinding.rlRecordContentOther.setVisibility(View.VISIBLE);
                mViewBinding.rlRecordContentWeight.setVisibility(View.GONE);
                mViewBinding.rlRecordContentRepellent.setVisibility(View.GONE);
                if (ObjectUtils.isNotEmpty(content)) {
                    mViewBinding.etOther.setText(content);
                }
                break;
        }
        // Converts the stored repellent string back into the two toggle flags. A value that
        // matches no case leaves the flags as they were.
        switch (repellentType) {
            case "EXTERNAL":
                isInSide = false;
                isOutSide = true;
                break;

            case "INTERNAL":
                isInSide = true;
                isOutSide = false;
                break;

            case "INTERNAL_AND_EXTERNAL":
                isInSide = true;
                isOutSide = true;
                break;

            case "":
                isInSide = false;
                isOutSide = false;
                break;
        }
        setSideStyle(repellentType);
        mViewBinding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers write the same content field, so whichever of etWeight or etOther
                // was edited last supplies the submitted content.
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Paints the two repellent buttons. A selected side gets text color color_171D26 with the
     * bg_ffc260_r4 background; an unselected side gets color_AAAAAA with the gray border. The ""
     * case unselects both, and an unknown type leaves the styles untouched.
     */
    private void setSideStyle(String type) {
        switch (type) {
            case "EXTERNAL":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_171D26));

                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                break;

            case "INTERNAL":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                break;

            case "INTERNAL_AND_EXTERNAL":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_171D26));

                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                break;

            case "":
                mViewBinding.tvInside.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                mViewBinding.tvOutSide.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));

                mViewBinding.tvInside.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                mViewBinding.tvOutSide.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_border_type_4));
                break;
        }
    }

    /**
     * Binds the parts shared by both modes: remark text, the repeat switch and its interval
     * dialog, the photo strip, and the toolbar back button.
     */
    private void initView() {

        if (ObjectUtils.isNotEmpty(remark)) {
            mViewBinding.etRemark.setText(remark);
        }

        mViewBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps remark in sync with every edit, so commitPost reads the field rather than
                // the view.
                remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Repeat starts on only when timeType is non-empty and interval is positive. For example,
        // timeType "MONTH" with interval 3 produces the label 每3个月. A positive interval with an
        // unknown timeType sets isRepeat true but leaves the label as it was.
        if (!ObjectUtils.isNotEmpty(timeType) || interval <= 0) {
            mViewBinding.tvInterval.setText("");
            isRepeat = false;
        } else {
            isRepeat = true;
            switch (timeType) {
                case "DAY":
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}天", interval));
                    break;

                case "MONTH":
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}个月", interval));
                    break;

                case "YEAR":
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}年", interval));
                    break;
            }
        }
        // The switch is set before its listener is attached below. Prefilling it therefore does
        // not pop up the interval dialog.
        mViewBinding.sbRepeat.setChecked(isRepeat);
        intervalDialog = MinePetIntervalDialog.newInstance();
        // The dialog reports its unit as "1", "2" or "3", which map to DAY, MONTH or YEAR. For
        // example, interval 2 with type "1" sets timeType to DAY and the label to 每2天. Any other
        // type code updates interval but keeps the previous timeType and label.
        intervalDialog.setListener((interval, type) -> {
            isRepeat = true;
            this.interval = interval;
            switch (type) {
                case "1":
                    this.timeType = "DAY";
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}天", this.interval));
                    break;
                case "2":
                    this.timeType = "MONTH";
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}个月", this.interval));
                    break;
                case "3":
                    this.timeType = "YEAR";
                    mViewBinding.tvInterval.setText(MessageFormat.format("每{0}年", this.interval));
                    break;
            }
        });

        // Dismissing the interval dialog without choosing turns the repeat switch back off.
        intervalDialog.setCancelListener(() -> {
            isRepeat = false;
            mViewBinding.sbRepeat.setChecked(isRepeat);
        });

        // Turning the switch on only opens the dialog; interval and timeType change when the
        // dialog confirms. Turning it off clears both. commitPost then omits interval and sends a
        // null timeType.
        mViewBinding.sbRepeat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (ObjectUtils.isNotEmpty(intervalDialog)) {
                    intervalDialog.show(getSupportFragmentManager());
                }
            } else {
                isRepeat = false;
                interval = 0;
                timeType = null;
                mViewBinding.tvInterval.setText("");
            }
        });

        initRvTickling();

        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
    }

    /**
     * One ButterKnife click handler for the six views listed. The time, type and commit branches
     * are guarded against rapid repeat taps per view id, and each dialog branch closes the
     * keyboard first.
     */
    @OnClick({
            R.id.tvCommit,
            R.id.tvRecordTimeSelect,
            R.id.tvRemindTimeSelect,
            R.id.tvInside,
            R.id.tvOutSide,
            R.id.tvRemindStatusSelect
    })
    public void onClickCommit(View view) {
        switch (view.getId()) {
            //悬浮窗显示时间
            case R.id.tvRemindTimeSelect:
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                KeyBoardUtil.closeKeybord(this);
                // The listener is attached right after show() and fires when a time is picked. A
                // time of 0 clears the label back to its hint, and storing 0 then blocks commit.
                MinePetTimeRemindDialog dialog = MinePetTimeRemindDialog.newInstance();
                dialog.show(getSupportFragmentManager());
                dialog.setListener(time -> {
                    if (time == 0) {
                        mViewBinding.tvRemindTimeSelect.setText("");
                        mViewBinding.tvRemindTimeSelect.setHint("请选择");
                    } else {
                        mViewBinding.tvRemindTimeSelect.setText(DateUtils.getNoSecondTime(time));
                    }
                    this.time = time;
                });
                break;

            //日期选择框
            case R.id.tvRecordTimeSelect:
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                KeyBoardUtil.closeKeybord(this);
                // Opens the shared date picker from the DialogUtils singleton. The chosen date
                // string is shown as it is and converted to milliseconds for time.
                DialogUtils.getInstance().setOnDialogListener(new DialogUtils.OnDialogListener() {

                    @Override
                    public void onSelectListener(String year) {
                        mViewBinding.tvRecordTimeSelect.setText(year);
                        time = DateUtils.dateStrToMillis(year);
                    }

                    @Override
                    public void onCancelListener() {

                    }
                }).setDateDialog(false, 1, mContext, null);
                break;

            //类型选择框
            case R.id.tvRemindStatusSelect:
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                KeyBoardUtil.closeKeybord(this);
                // The type dialog opens with the current type preselected. A choice updates
                // remindStatus, closes the dialog and re-runs initRecordView to swap the visible
                // block.
                selectDialog = MinePetSelectDialog.newInstance(remindStatus);
                selectDialog.show(getSupportFragmentManager());
                selectDialog.setListener(status -> {
                    remindStatus = status;
                    selectDialog.dismiss();
                    initRecordView(status);
                });
                break;

            //驱虫内驱三种类型
            case R.id.tvInside:
                // Toggles one side, then maps the two flags to repellentType. For example, from
                // both off, tapping inside gives "INTERNAL", and tapping outside next gives
                // "INTERNAL_AND_EXTERNAL". These toggles have no fast-click guard.
                isInSide = !isInSide;
                if (isInSide && !isOutSide) {
                    repellentType = "INTERNAL";
                } else if (!isInSide && isOutSide) {
                    repellentType = "EXTERNAL";
                } else if (isInSide && isOutSide) {
                    repellentType = "INTERNAL_AND_EXTERNAL";
                } else if (!isInSide && !isOutSide) {
                    repellentType = "";
                }
                setSideStyle(repellentType);
                break;

            case R.id.tvOutSide:
                // Mirror of the inside toggle for the outside side. It uses the same four-way
                // mapping, then restyles both buttons.
                isOutSide = !isOutSide;
                if (isInSide && !isOutSide) {
                    repellentType = "INTERNAL";
                } else if (!isInSide && isOutSide) {
                    repellentType = "EXTERNAL";
                } else if (isInSide && isOutSide) {
                    repellentType = "INTERNAL_AND_EXTERNAL";
                } else if (!isInSide && !isOutSide) {
                    repellentType = "";
                }
                setSideStyle(repellentType);
                break;
            case R.id.tvCommit:
                if (TriggerClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Checks run in order and stop at the first failure: time first, then weight
                // (record mode only), then repellent type (either mode). Only when all pass is the
                // request sent.
                if (time == 0) {
                    showToast("请选择提醒时间");
                } else if (ObjectUtils.isNotEmpty(status)
                        && status.equals("record")
                        && ObjectUtils.isNotEmpty(remindStatus)
                        && "WEIGHT".equals(remindStatus)
                        && ObjectUtils.isEmpty(content)
                ) {
                    showToast("请填写体重");
                } else if (ObjectUtils.isNotEmpty(remindStatus)
                        && "REPELLENT".equals(remindStatus)
                        && ObjectUtils.isEmpty(repellentType)
                ) {
                    showToast("请选择驱虫类型");
                } else {
                    commitPost();
                }
                break;
        }
    }

    /**
     * Builds a loose key/value map for the presenter. petId, content and remark are always
     * included, and repellentType is added only when non-empty and not "111". Remind mode adds
     * remindTime, noteType, a non-zero interval and timeType. Record mode adds noteTime, type and
     * a non-zero petHealthNoteRemindId. isRevise and reviseId are passed alongside the map.
     */
    private void commitPost() {
        if (ObjectUtils.isEmpty(status)) {
            return;
        }
        Map<String, Object> recordMap = new HashMap<>();
        recordMap.put("petId", petId);
        recordMap.put("content", content);
        recordMap.put("remark", remark);
        if (ObjectUtils.isNotEmpty(repellentType) && !repellentType.equals("111")) {
            recordMap.put("repellentType", repellentType);
        }
        if (status.equals("remind")) {
            recordMap.put("remindTime", time);
            recordMap.put("noteType", remindStatus);
            // An interval of 0 means no repeat, so the key is left out. timeType is still put and
            // may be null, which HashMap accepts.
            if (interval != 0) {
                recordMap.put("interval", interval);
            }
            recordMap.put("timeType", timeType);
            presenter.postMinePetHealthyRemind(recordMap, isRevise, reviseId);
        } else {
            recordMap.put("noteTime", time);
            recordMap.put("type", remindStatus);
            if (petHealthNoteRemindId != 0) {
                recordMap.put("petHealthNoteRemindId", petHealthNoteRemindId);
            }
            presenter.postMinePetHealthyNote(recordMap, isRevise, reviseId);
        }
    }

    /**
     * Sets up a horizontal, non-nested-scrolling photo strip. The adapter reads imageList
     * directly, so any change to that list must be followed by notifyDataSetChanged.
     */
    private void initRvTickling() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvPhoto.setLayoutManager(linearLayoutManager);
        mViewBinding.rvPhoto.addItemDecoration(new SpaceItemDecoration(0, 1));
        mViewBinding.rvPhoto.setHasFixedSize(true);
        mViewBinding.rvPhoto.setNestedScrollingEnabled(false);
        pictureAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return imageList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_picutre_record, null);
                return new PictureViewHolder(view);
            }
        };
        mViewBinding.rvPhoto.setAdapter(pictureAdapter);

    }

    /**
     * Binds one photo cell. A tap offers a single delete action for that image.
     */
    public class PictureViewHolder extends BaseViewHolder {
        private final ImageView ivAddPicture;

        public PictureViewHolder(View view) {
            super(view);
            ivAddPicture = view.findViewById(R.id.iv_add_picture);

        }

        @Override
        public void onBindViewHolder(final int position) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_blank);
            RequestOptions optionss = RequestOptions.bitmapTransform(new RoundedCorners(1));
            // Loads the image URL at this position into the cell with 1-pixel rounded corners
            // through Glide.
            Glide.with((Context) mContext).load(imageList.get(position).getUrl()).apply(optionss).into(ivAddPicture);
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            // A bottom sheet with one red "删除" entry. Tapping outside closes it without deleting.
            NoTitleSingleChoiceDialog dialog = NoTitleSingleChoiceDialog.newInstance("删除");
            dialog.setSelectTitleFont(getResources().getColor(R.color.color_FF6666));
            dialog.setClickSingleChoiceListener(() -> {
                // Removes by int index, using the position captured when the cell was tapped, then
                // refreshes the whole adapter.
                imageList.remove(position);
                if (addImage != null) {
                    if (imageList.size() == 3) {
                        addImage.setVisibility(View.GONE);
                    } else {
                        addImage.setVisibility(View.VISIBLE);
                    }
                }
                pictureAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.setOutCancel(true);
            dialog.setShowBottom(true);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showMinePetList(List<MinePetListBean.DataBean> dataBeans) {

    }

    @Override
    public void showPetDiscover(CMPetDiscoverBean.DataBean data) {

    }

    @Override
    public void showMinePetInfo(MinePetInfoBean.DataBean data) {

    }

    /**
     * Success means a non-null response with code "200". If the screen was opened with a
     * remindPosition, result code 9009 is set for the caller. The toast distinguishes an update
     * from an add, and the refresh event carries remindStatus before the screen finishes. A failed
     * response shows its message; a null response does nothing.
     */
    @Override
    public void showPostMinePetHealthyRemindView(SimpleObjectBean dataBean) {
        if (ObjectUtils.isNotEmpty(dataBean) && dataBean.getCode().equals("200")) {
            if (remindPosition != -1) {
                setResult(9009, new Intent());
            }
            if (isRevise) {
                showToast("更新成功");
            } else {
                showToast("添加成功");
            }
            EventBus.getDefault().post(new PetRecordRefreshEvent(remindStatus));
            finish();
        } else if (ObjectUtils.isNotEmpty(dataBean)) {
            showToast(dataBean.getMessage());
        }
    }

    /**
     * Same flow as the reminder callback, applied to the result of posting a record (note).
     */
    @Override
    public void showPostMinePetHealthyNoteView(SimpleObjectBean dataBean) {
        if (ObjectUtils.isNotEmpty(dataBean) && dataBean.getCode().equals("200")) {
            if (remindPosition != -1) {
                setResult(9009, new Intent());
            }
            if (isRevise) {
                showToast("更新成功");
            } else {
                showToast("添加成功");
            }
            EventBus.getDefault().post(new PetRecordRefreshEvent(remindStatus));
            finish();
        } else if (ObjectUtils.isNotEmpty(dataBean)) {
            showToast(dataBean.getMessage());
        }
    }

    @Override
    public void showPutPetInfo(MinePutPetInfoBean.DataBean dataBean) {

    }

    @Override
    public void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> dataBeans) {

    }

    @Override
    public void showMinePetHealthyListView(MinePetHealthyBean.DataBean dataBean) {

    }

    @Override
    public void showDeleteRemindView(SimpleObjectBean dataBean) {

    }

    @Override
    public void showDeleteHealthyView(SimpleObjectBean dataBean) {

    }

    @Override
    public void showPatchCancelRemindView(SimpleObjectBean dataBean) {

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
