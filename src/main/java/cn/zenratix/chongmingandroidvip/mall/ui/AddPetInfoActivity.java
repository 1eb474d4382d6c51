/*
 * Runs a screen that either adds a new pet or edits an existing one, chosen by the "isAdd" extra.
 * initEnv reads the owner id and the pet summary from the intent. setupView fills the form from
 * that summary and, when editing, calls getPetInfo, whose response loadDataView applies on top.
 * Picks made in dialogs, the breed page, a bitmap event and an answer-list event go into the
 * "Local" fields, which checkInfoData and checkData compare to decide whether leaving shows a
 * confirm dialog. Saving first sends the name to the sensitive-word check, and only code "200"
 * goes on to addPetS, which posts one map to addPets or editPets.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.CMConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityPetInfoBinding;
import cn.zenratix.chongmingandroidvip.event.EventBusCarrier;
import cn.zenratix.chongmingandroidvip.event.FinshMInePetHomePageEvent;
import cn.zenratix.chongmingandroidvip.event.RefreshMinePetHomeEvent;
import cn.zenratix.chongmingandroidvip.event.RefreshMinePetInfoEvent;
import cn.zenratix.chongmingandroidvip.event.RefreshPetEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.mall.dialog.GenderDialog;
import cn.zenratix.chongmingandroidvip.mall.dialog.PetBackDialog;
import cn.zenratix.chongmingandroidvip.model.BaseBean;
import cn.zenratix.chongmingandroidvip.model.EditPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.PetDetailBean;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.NetUtils;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.utils.BitmapUtils;
import cn.zenratix.chongmingandroidvip.utils.CollectionUtils;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.DialogUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑宠物信息页面
 */

public class AddPetInfoActivity extends BaseSwipeBackActivity {
    /**
     * Breed name taken from the breed-page event. It stays empty until a breed is picked, and
     * adding a pet requires it to be non-empty.
     */
    private String petBreed = "";
    private String petName = "";
    /**
     * Category id sent as "category". It starts as the loaded pet's category and is overwritten
     * when a breed is picked.
     */
    private int petIdLocal = 0;
    /**
     * Answers from the detail response, appended in getPetInfo. checkData and addPetS compare this
     * list with dataLocal.
     */
    private List<String> list;
    /**
     * dataStr keeps a copy of the fetched answers. dataLocal is the answer list to send: in add
     * mode it is seeded with three default lines, and the answer event replaces it.
     */
    private ArrayList<String> dataStr,dataLocal;
    /**
     * Pet summary from the intent. If both extras are present, "beanHomePage" wins because it is
     * read second.
     */
    private PetsListBean.DataBean beanId;
    /**
     * Pet detail from the server. It is null until getPetInfo succeeds, and both deleting and
     * editPets need it.
     */
    private PetDetailBean.DataBean bean;
    private boolean isAdd;
    /**
     * mBirth is the loaded sterilization value ("true"/"false"), and mBirthLocal is the current
     * one. The dialog stores the shown label in mBirthLocal, so after any pick the two no longer
     * match.
     */
    private String mBirthLocal = "", mBirth = "";
    /**
     * Image path built when a bitmap arrives. A non-empty value counts as a change and is sent as
     * "imgUrl".
     */
    private String filename = "";
    private String filePath;
    /**
     * "true" or "false" string, sent as "sterilized" only when mBirthLocal is non-empty.
     */
    private String isSterilized = "";
    private int ownerId;
    /**
     * Loaded gender versus current gender, both "MALE" or "FEMALE". Only the current one is sent.
     */
    private String mPetGender="",mPetGenderLocal="";
    /**
     * Times in milliseconds: birthTime and arriveHomeTime are the loaded baselines, and the
     * "Local" ones are the values that get sent. A value of 0 means unset.
     */
    private long birthTime=0,birthTimeLocal=0,arriveHomeTime=0,arriveHomeLocal=0;
    /**
     * Label chosen in the gender dialog. It is non-empty only after a pick, which is what
     * checkData tests.
     */
    private String mGender;
    /**
     * Category of the loaded pet, compared with petIdLocal to detect a breed change.
     */
    private int petId = 0;
    private ActivityPetInfoBinding mViewBinding;

    @Override
    protected void initEnv() {
        super.initEnv();
        // Owner id comes from shared preferences, or 0 when absent, and is sent as "ownerId".
        ownerId = SPUtils.getInstance().getInt("userId", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (getIntent().getSerializableExtra("petInfo") != null) {
            beanId = (PetsListBean.DataBean) getIntent().getSerializableExtra("petInfo");
        }
        if (getIntent().getSerializableExtra("beanHomePage") != null) {
            beanId = (PetsListBean.DataBean) getIntent().getSerializableExtra("beanHomePage");
        }
        // Created here because getPetInfo appends to it rather than assigning it.
        list = new ArrayList<>();
    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPetInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("宠物信息");
        // The toolbar menu text is the save button, handled by the tv_toolbar_menu case.
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("保存");
        mViewBinding.includeTopTitle.tvToolbarMenu.setTextColor(getResources().getColor(R.color.color_4E92FF));
    }




    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        // Without a summary the method returns early, leaving dataStr and dataLocal null. The list
        // checks in checkInfoData and addPetS guard against that.
        if (ObjectUtils.isEmpty(beanId)) {
            return;
        }
        dataLocal=new ArrayList<>();
        dataStr = new ArrayList<>();
        // Editing starts the detail request and shows delete. Adding hides delete and seeds the
        // three default answers.
        if(!isAdd){
            getPetInfo(beanId.id);
            mViewBinding.tvDeletePet.setVisibility(View.VISIBLE);
        }else{
            mViewBinding.tvDeletePet.setVisibility(View.GONE);
            dataLocal.add("暗中观察...");
            dataLocal.add("今天也要加油鸭");
            dataLocal.add("我不胖我只是毛茸茸");
        }
        // Prefills the form from the summary so it shows values before the detail arrives.
        // loadDataView later overwrites most of them.
        if (beanId != null&&!isAdd) {
            mViewBinding.tvDeletePet.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(beanId.name)) {
                mViewBinding.edtInputPetName.setText(beanId.name);
                petName = beanId.name;
            }
            if (ObjectUtils.isNotEmpty(beanId.gender)) {
                if (beanId.gender.equals("MALE")) {
                    mViewBinding.tvPetGender.setText("GG");
                    mPetGender = "MALE";
                } else if (beanId.gender.equals("FEMALE")) {
                    mViewBinding.tvPetGender.setText("MM");
                    mPetGender = "FEMALE";
                }
            }
            if (ObjectUtils.isNotEmpty(beanId.getCategoryName())) {
                mViewBinding.tvPetBreed.setText(beanId.getCategoryName());
            }
            if ( beanId.category> 0) {
                petId =  beanId.category;
            }
            if (beanId.bornDateTime > 0) {
                mViewBinding.tvPetBirthday.setText(DateUtils.longToDate1(beanId.bornDateTime));
            }
            birthTime=beanId.bornDateTime > 0 ? beanId.bornDateTime: 0;
            if (beanId.rearTime > 0) {
                mViewBinding.petArriveHomeTime.setText(DateUtils.longToDate1(beanId.rearTime));
            }
            arriveHomeTime=beanId.rearTime > 0 ? beanId.rearTime: 0;
            if (ObjectUtils.isNotEmpty(beanId.sterilized)) {
                switch (beanId.sterilized) {
                    case "true":
                        mBirth = "true";
                        mBirthLocal = "true";
                        mViewBinding.tvPetBirth.setText("已绝育");
                        break;
                    case "false":
                        mBirth = "false";
                        mBirthLocal = "false";
                        mViewBinding.tvPetBirth.setText("未绝育");
                        break;
                    default:
                        break;
                }
                isSterilized = beanId.sterilized;
            }
            if (beanId.imgUrl != null && !beanId.imgUrl.isEmpty()) {
                GlideUtils.displayCircleImg(mContext, beanId.imgUrl, mViewBinding.civPetImg);
            }
            // The current gender starts equal to the loaded one, so checkInfoData sees no gender
            // change until a pick is made.
            mPetGenderLocal = beanId.getGender() == null ? "" : beanId.getGender();
            petIdLocal = beanId.category;
        }
        // Both current times are read back from the shown text. So an untouched field still yields
        // the value sent on save; in add mode this is the layout's initial text.
        birthTimeLocal = DateUtils.dateStrToMillis(mViewBinding.tvPetBirthday.getText().toString());
        arriveHomeLocal = DateUtils.dateStrToMillis(mViewBinding.petArriveHomeTime.getText().toString());
    }

    /**
     * Applies the server detail over the summary-filled form, returning early if the detail or its
     * name is empty. Unlike setupView, the breed text comes from bean.type, and the birthTime and
     * arriveHomeTime baselines are left as they were.
     */
    private void loadDataView() {
        if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.name)) {
            return;
        }
            mViewBinding.tvDeletePet.setVisibility(View.VISIBLE);
         if (ObjectUtils.isNotEmpty(bean.name)) {
                mViewBinding.edtInputPetName.setText(bean.name);
                petName = bean.name;
            }
            if (ObjectUtils.isNotEmpty(bean.gender)) {
                if (bean.gender.equals("MALE")) {
                    mViewBinding.tvPetGender.setText("GG");
                    mPetGender = "MALE";
                } else if (bean.gender.equals("FEMALE")) {
                    mViewBinding.tvPetGender.setText("MM");
                    mPetGender = "FEMALE";
                }
            }
            if (ObjectUtils.isNotEmpty(bean.type)) {
                mViewBinding.tvPetBreed.setText(bean.type);
            }
            if ( bean.category> 0) {
                petId =  bean.category;
            }
            if (bean.bornDateTime > 0) {
                mViewBinding.tvPetBirthday.setText(DateUtils.longToDate1(bean.bornDateTime));
            }
            if (ObjectUtils.isNotEmpty(bean.sterilized)) {
                switch (bean.sterilized) {
                    case "true":
                        mBirth = "true";
                        mBirthLocal = "true";
                        mViewBinding.tvPetBirth.setText("已绝育");
                        break;
                    case "false":
                        mBirth = "false";
                        mBirthLocal = "false";
                        mViewBinding.tvPetBirth.setText("未绝育");
                        break;
                    default:
                        break;
                }
                isSterilized = bean.sterilized;
            }
            if (bean.imgUrl != null && !bean.imgUrl.isEmpty()) {
                GlideUtils.displayCircleImg(mContext, bean.imgUrl, mViewBinding.civPetImg);
            }
            mPetGenderLocal = bean.gender == null ? "" : bean.gender;
            // Resets petIdLocal to the loaded category, so petId and petIdLocal start equal again.
            petIdLocal = bean.category;

    }

    @OnClick({2131297815, 2131296961, 2131296959, 2131296958, 2131296957, 2131297273, 2131296400, 2131297282,
            2131296956, 2131297691})
    public void onViewClicked(View v) {
        // When triggerFastClick returns true for this view id, the click is dropped.
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // Toolbar back uses showBackTips in add mode and showBackHaveInfoTips when editing.
            // Both can end in the same save flow.
            case R.id.rl_toolbar_back:
                KeyBoardUtil.closeKeybord(this);
                if(isAdd){
                    showBackTips();
                } else{
                    showBackHaveInfoTips();
                }
                break;
            case R.id.ll_pet_breed:
                // handleEvent(EventBusCarrier) is what writes the chosen breed name and id into
                // this screen.
                startActivity(new Intent(mContext, PetListActivity.class));
                break;
            case R.id.ll_pet_birth:
                KeyBoardUtil.closeKeybord(this);
                // The dialog answers "first" or "second"; "first" means not sterilized.
                // isSterilized gets "false" or "true", while mBirthLocal gets the shown label.
                GenderDialog.newInstance("设置绝育情况","未绝育","已绝育").
                        setGenderListener(gender -> {
                            if(ObjectUtils.isNotEmpty(gender)){
                                if(gender.equals("first")){
                                    isSterilized= String.valueOf(false);
                                    mBirthLocal = "未绝育";
                                    mViewBinding.tvPetBirth.setText(mBirthLocal);
                                    mViewBinding.tvPetBirth.setTextColor(getResources().getColor(R.color.color_151D27));
                                }else if(gender.equals("second")){
                                    isSterilized=String.valueOf(true);
                                    mBirthLocal = "已绝育";
                                    mViewBinding.tvPetBirth.setText(mBirthLocal);
                                    mViewBinding.tvPetBirth.setTextColor(getResources().getColor(R.color.color_151D27));
                                }
                            }
                        }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
                break;
            case R.id.ll_pet_arrive_home:
                KeyBoardUtil.closeKeybord(this);
                // DialogUtils is a shared instance, so its listener is replaced on each open. Type
                // 2 is the arrival date, type 1 the birthday. The chosen text is parsed to
                // milliseconds for sending.
                DialogUtils.getInstance().setOnDialogListener(new DialogUtils.OnDialogListener() {
                    @Override
                    public void onSelectListener(String timeSelect) {
                        mViewBinding.petArriveHomeTime.setText(timeSelect);
                        mViewBinding.petArriveHomeTime.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                        arriveHomeLocal= DateUtils.dateStrToMillis(timeSelect);
                    }

                    @Override
                    public void onCancelListener() {
                    }
                 }).setDateDialog(isAdd,2, mContext,beanId);
                break;
            case R.id.ll_pet_birthday:
                KeyBoardUtil.closeKeybord(this);
                DialogUtils.getInstance().setOnDialogListener(new DialogUtils.OnDialogListener() {
                    @Override
                    public void onSelectListener(String timeSelect) {
                        mViewBinding.tvPetBirthday.setText(timeSelect);
                        mViewBinding.tvPetBirthday.setTextColor(mContext.getResources().getColor(R.color.color_151D27));
                        birthTimeLocal=  DateUtils.dateStrToMillis(timeSelect);
                    }

                    @Override
                    public void onCancelListener() {
                    }
                }).setDateDialog(isAdd,1, mContext,beanId);
                break;
            case R.id.ll_pet_gender:
                KeyBoardUtil.closeKeybord(this);
                // "first" maps to "MALE" shown as "GG", and "second" to "FEMALE" shown as "MM".
                // mGender records that a pick happened.
                GenderDialog.newInstance("设置宠物性别","GG","MM").
                        setGenderListener(gender -> {
                            if(ObjectUtils.isNotEmpty(gender)){
                                if(gender.equals("first")){
                                    mPetGenderLocal="MALE";
                                    mGender="GG";
                                    mViewBinding.tvPetGender.setText(mGender);
                                    mViewBinding.tvPetGender.setTextColor(getResources().getColor(R.color.color_151D27));
                                }else if(gender.equals("second")){
                                    mPetGenderLocal="FEMALE";
                                    mGender="MM";
                                    mViewBinding.tvPetGender.setText(mGender);
                                    mViewBinding.tvPetGender.setTextColor(getResources().getColor(R.color.color_151D27));
                                }
                            }
                        }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
                break;
            case R.id.tv_delete_pet:
                // Deleting needs the detail, so this does nothing until getPetInfo has succeeded.
                // Only a "first" answer from the confirm dialog deletes.
                if(bean==null){
                    return;
                }
                if(bean.id>0){
                    GenderDialog.newInstance("删除宠物："+this.bean.name,"确认删除","")
                            .setGenderListener(gender -> {
                                if(ObjectUtils.isNotEmpty(gender)&&gender.equals("first")){
                                    deletePet(this.bean.id);
                                }
                            }).setFirstColor(R.color.color_FE3B30).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
                }
                break;
            case R.id.tv_toolbar_menu:
                // Stored now so addPetS sends the trimmed name.
                petName = mViewBinding.edtInputPetName.getText().toString().trim();
                if (!NetUtils.isNetworkConnected(this)) {
                    showToast("网络似乎开小差了");
                    return;
                }
                // A non-empty name shorter than 2 is rejected, but the length is measured on the
                // untrimmed text. For example, " a " is 3 characters and passes.
                if(ObjectUtils.isNotEmpty(mViewBinding.edtInputPetName.getText().toString().trim()) && mViewBinding.edtInputPetName.getText().toString().length() < 2){
                    showToast("宠物昵称请设置在2-12个字之间");
                    return;
                }
                // Only adding requires a name and a breed; editing skips both checks.
                if (isAdd) {
                    //宠物昵称
                    if (ObjectUtils.isEmpty(mViewBinding.edtInputPetName.getText().toString().trim())) {
                        showToast("请填写宠物昵称");
                        return;
                    }
                    //宠物品种
                    if (ObjectUtils.isEmpty(petBreed)) {
                        showToast("请选择宠物品种");
                        return;
                    }
                }
                // addPetS reads the image path from the field this.filename, not from the empty
                // string passed here.
                sensitivewords(petName, "");
                break;
        }
    }

    /**
     * If anything changed, a dialog offers back or save; otherwise the screen just closes.
     */
    private void showBackHaveInfoTips() {
       boolean isDiff= checkInfoData();
        if(isDiff){
            backToPrevious(true);
        }else {
            finish();
        }
    }

    /**
     * Returns true at the first difference found. A cleared name field is not counted as a change.
     * Answers are compared only when both lists are non-empty.
     */
    private boolean checkInfoData() {
        if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPetName.getText().toString().trim())
                &&!petName.equals(mViewBinding.edtInputPetName.getText().toString().trim())) {
            return true;
        }
        if (!mPetGender.equals(mPetGenderLocal)) {
            return true;
        }
        if (bean!=null&&petId != petIdLocal) {
            return true;
        }
        if (birthTime != birthTimeLocal) {
            return true;
        }
        if (arriveHomeTime != arriveHomeLocal) {
            return true;
        }
        if (!mBirth.equals(mBirthLocal)) {
            return true;
        }
        if (!filename.isEmpty()) {
            return true;
        }
        if(dataStr!=null&&dataStr.size()>0&&dataLocal!=null&&dataLocal.size()>0){
            // The same answers in any order count as no change.
            if(CollectionUtils.hasSameElements(dataStr,dataLocal)){
                  return false;
            }else{
                return true;
            }
        }
        return false;
    }

    /**
     * With a name and a breed, the dialog offers save. If only some fields are filled, the dialog
     * shows without save. If nothing was entered, the screen closes.
     */
    private void showBackTips() {
        if ( !mViewBinding.edtInputPetName.getText().toString().trim().isEmpty()&&!petBreed.isEmpty()) {
            backToPrevious(true);
        }else {
            boolean checkData=checkData();
            if(checkData){
                backToPrevious(false);
            }else{
                finish();
            }
        }
    }

    /**
     * Any non-empty field counts as an edit. The birthday and arrival checks read the shown text,
     * so they depend on the layout's initial text.
     */
    private boolean checkData() {
        //判断是否有编辑行为
        if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPetName.getText().toString().trim())) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(mGender)) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(petBreed)) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(mViewBinding.tvPetBirthday.getText().toString())) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(mViewBinding.petArriveHomeTime.getText().toString())) {
            return true;
        }
        if (ObjectUtils.isNotEmpty(mBirthLocal)) {
            return true;
        }
        if (!filename.isEmpty()) {
            return true;
        }
        if(!isAdd){
            if(dataLocal!=null&&dataLocal.size()>0){
                if(CollectionUtils.hasSameElements(list,dataLocal)){
                    return false;
                }else{
                    return true;
                }
            }
        }
        return  false;
    }

    /**
     * Result of the breed page: sets the breed name, its id and the active text colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        petBreed = carrier.petName;//品种
        mViewBinding.tvPetBreed.setText(carrier.petName);
        mViewBinding.tvPetBreed.setTextColor(getResources().getColor(R.color.color_151D27));
        petIdLocal = carrier.petId;//品种id
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Bitmap bitmap) {
        Glide.with((Context) mContext)
                .load(bitmap).into(mViewBinding.civPetImg);
        //本地图片路径
        int userId = SPUtils.getInstance().getInt("userId", 0);
        filename = CMConfig.getInstance().getPath() + userId + "/pet/" + MainHelper.generateRandom() + ".jpg";
        filePath = BitmapUtils.saveBitmap(this, bitmap);
    }
    /**
     * The refresh event is posted for any response, and the screen closes for any response. The
     * home-page finish event and the toast come only with "200". On a request error the screen
     * stays open and shows the message.
     */
    private void deletePet(int id) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .deletePet(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        EventBus.getDefault().post(new RefreshMinePetInfoEvent());
                        if ("200".equals(bean.getCode())) {
                            EventBus.getDefault().post(new FinshMInePetHomePageEvent());
                            showToast("删除成功");
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //敏感词
    private void sensitivewords(String name, String photo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", name);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .sensitiveWords(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        if ("200".equals(bean.getCode())) {
                            addPetS(photo);
                        } else {
                            showToast("包含敏感词");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //添加宠物
    private void addPetS(String filename) {
        // Always sends ownerId, name and category. "sterilized" is added only once a value was
        // loaded or chosen.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("name", petName);
        map.put("category", petIdLocal);
        if (!mBirthLocal.isEmpty()) {
            map.put("sterilized", isSterilized);
        }
        // In add mode, dates are sent only when their text is non-empty. Answers are list when it
        // has the same elements as dataLocal, and dataLocal otherwise.
        if (isAdd) {
            if (!mPetGenderLocal.isEmpty()) {
                map.put("gender", mPetGenderLocal);
            }
            if (ObjectUtils.isNotEmpty(mViewBinding.tvPetBirthday) && !mViewBinding.tvPetBirthday.getText().toString().isEmpty()) {
                map.put("bornDateTime", birthTimeLocal);
            }
            if (ObjectUtils.isNotEmpty(mViewBinding.petArriveHomeTime) && !mViewBinding.petArriveHomeTime.getText().toString().isEmpty()) {
                map.put("rearTime", arriveHomeLocal);
            }
            if (ObjectUtils.isNotEmpty(this.filename)) {
                map.put("imgUrl", this.filename);
            }
            if(dataLocal!=null&&dataLocal.size()>0){
                if(CollectionUtils.hasSameElements(list,dataLocal)){
                    map.put("answerMessages", list);
                }else{
                    map.put("answerMessages",dataLocal);
                }
            }else{
                map.put("answerMessages", list);
            }
        } else {
            // When editing, dates are sent only when greater than 0, and the image falls back to
            // the loaded imgUrl. Answers prefer dataStr when it matches dataLocal.
            if (!mPetGenderLocal.isEmpty()) {
                map.put("gender", mPetGenderLocal);
            }
            if (birthTimeLocal > 0) {
                map.put("bornDateTime", birthTimeLocal);
            }
            if (arriveHomeLocal > 0) {
                map.put("rearTime", arriveHomeLocal);
            }
            if (ObjectUtils.isNotEmpty(this.filename)) {
                map.put("imgUrl", this.filename);
            } else {
                if (bean!=null&&ObjectUtils.isNotEmpty(bean.imgUrl)) {
                    map.put("imgUrl", bean.imgUrl);
                }
            }
            if(dataStr!=null&&dataStr.size()>0){
                if(dataLocal!=null&&dataLocal.size()>0){
                    //去重数据比较
                    if(CollectionUtils.hasSameElements(dataStr,dataLocal)){
                        map.put("answerMessages", dataStr);
                    }else{
                        map.put("answerMessages",dataLocal);
                    }
                }else{
                    map.put("answerMessages", dataStr);
                }
            }else{
                if(dataLocal!=null&&dataLocal.size()>0){
                    map.put("answerMessages", dataLocal);
                }
            }

        }

        // Add mode posts to addPets. "200" refreshes and closes, and any other code shows the
        // server message while the screen stays open.
        if (isAdd) {
            ApiFactory.getInstance()
                    .getApi(Api.class)
                    .addPets(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            if ("200".equals(bean.getCode())) {
                                EventBus.getDefault().post(new RefreshMinePetInfoEvent());
                                finish();
                            } else if("50003".equals(bean.getCode())) {
                                showToast(bean.getMessage());
                            }else{
                                showToast(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast(RxExceptionUtil.exceptionHandler(e));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Editing is sent only when the detail is loaded with an id above 0; otherwise the
            // save does nothing.
            if (bean!=null&&bean.id > 0) {
                ApiFactory.getInstance()
                        .getApi(Api.class)
                        .editPets(bean.id, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditPetInfoBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(EditPetInfoBean bean) {
                                // The refresh events, including the new rear time, are posted
                                // only on "200", which also closes the screen; only "50003"
                                // shows a message.
                                if ("200".equals(bean.getCode())) {
                                    EventBus.getDefault().post(new RefreshMinePetInfoEvent());
                                    EventBus.getDefault().post(new RefreshMinePetHomeEvent());
                                    RefreshPetEvent refreshPetEvent = new RefreshPetEvent();
                                    refreshPetEvent.setRearTime(bean.getData().getRearTime());
                                    EventBus.getDefault().post(refreshPetEvent);
                                    finish();
                                } else if("50003".equals(bean.getCode())) {
                                    showToast(bean.getMessage());
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                showToast(RxExceptionUtil.exceptionHandler(e));
                            }
                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }
    /**
     * "Back" closes without saving. "Save" re-reads the name and goes straight to the
     * sensitive-word check, skipping the network, length and required-field checks in
     * onViewClicked.
     */
    private void backToPrevious(boolean isSaveShow) {
        PetBackDialog.newInstance().setClickPetBackListener(new PetBackDialog.IClickPetBackListener() {
                    @Override
                    public void onClickBackListener() {
                        finish();
                    }

                    @Override
                    public void onClickSaveListener() {
                       sensitivewords(petName = mViewBinding.edtInputPetName.getText().toString().trim(), "");
                    }
                }).setShowSave(isSaveShow).setShowBottom(true).setOutCancel(true)
                .show(getSupportFragmentManager());

    }

    /**
     * Fetches the pet detail once, from setupView in edit mode. On "200" it fills the form through
     * loadDataView and stores the answer lists.
     */
    private void getPetInfo(int mPetId) {
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPetInfo(mPetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetDetailBean beans) {
                        // On "200" list and dataStr receive copies of the answers, while dataLocal
                        // is replaced by the response's own list. Other codes are ignored and the
                        // form keeps the values from beanId; request errors are shown.
                        if (beans.code.equals("200")) {
                            bean = beans.data;
                            loadDataView();
                            if (bean.answerMessages != null && bean.answerMessages.size() > 0) {
                                list.addAll(beans.data.answerMessages);
                                dataStr.addAll(beans.data.answerMessages);
                                dataLocal= (ArrayList<String>) beans.data.answerMessages;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Replaces dataLocal with the posted answers and ignores null. Clearing first also empties any
     * other holder of that same list, such as the detail's answerMessages assigned in getPetInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<String> answer) {
        if(answer!=null){
            if(dataLocal.size()>0){
                dataLocal.clear();
            }
            dataLocal= (ArrayList<String>) answer;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In add mode, showBackTips runs and the key still goes to super. When editing, a change
        // shows the dialog and consumes the key; otherwise the screen finishes first.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (isAdd) {
                showBackTips();
            } else{
             if(checkInfoData()){
                    backToPrevious(true);
                    return true;
                }else{
                 finish();
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Stops the @Subscribe handlers above from receiving events once the screen is destroyed.
        EventBus.getDefault().unregister(this);
        if(bean!=null){
            bean=null;
        }
        super.onDestroy();
    }
}
