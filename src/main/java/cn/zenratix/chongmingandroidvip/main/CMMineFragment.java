/*
 * Builds the "mine" tab: it shows the user's profile and VIP state, an ad banner, order-count
 * badges and a horizontal pet list, and routes each tap to the matching screen. initEnv reads the
 * stored user id and channel and registers for EventBus events. Pull-to-refresh runs reqData,
 * which loads the profile, the banner and the order counts. The pet data is reloaded on every
 * onResume and on each pet-home-page event, in two separate requests. isVIP and petList are filled
 * by those callbacks and later gate the click handlers, so a tap made before the data arrives sees
 * non-VIP defaults or an empty pet list.
 */
package cn.zenratix.chongmingandroidvip.main;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.FragmentMineBinding;
import cn.zenratix.chongmingandroidvip.event.FinshMInePetHomePageEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.helper.MineHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.adapter.MinePetListAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MallADBannerContract;
import cn.zenratix.chongmingandroidvip.mall.dialog.PetListSelectDialog;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallADBannerPresenter;
import cn.zenratix.chongmingandroidvip.model.MallADBannerBean;
import cn.zenratix.chongmingandroidvip.model.MinePetsListBean;
import cn.zenratix.chongmingandroidvip.model.OrderCountBean;
import cn.zenratix.chongmingandroidvip.model.PetsListBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.NumberUtil;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.mylibrary.base.CMBaseFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CMMineFragment extends CMBaseFragment<FragmentMineBinding> implements MallADBannerContract.IView, View.OnClickListener {

    /**
     * Last profile response that had non-null data. It stays null until the first such reply
     * arrives, and the header click handler checks for that.
     */
    private UserInfo mUserInfo;
    /**
     * Stored user id; 0 is the default when none is saved. Because reqData reads it again, a login
     * saved later is picked up on the next refresh.
     */
    private int mUserId;
    private String mChannel;
    private MallADBannerPresenter adBannerPresenter;
    /**
     * Starts false and is overwritten only by setUserInfo, so every VIP-gated action sends the
     * user to the join-VIP flow until the profile has loaded.
     */
    private boolean isVIP;
    /**
     * Pets from the per-user request. Only the "all pets" and pet-health clicks read it. The
     * adapter gets its rows from the other pet request, so the list and the visible rows can
     * differ.
     */
    private final ArrayList<PetsListBean.DataBean> petList = new ArrayList<>();
    /**
     * Kept in a field so the dialog's own selection callback can dismiss it.
     */
    private BaseAwesomeDialog petListDialog;
    private MinePetListAdapter petAdapter;

    public static CMMineFragment newInstance() {
        return new CMMineFragment();
    }

    @Override
    protected void initEnv() {
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        // "CAT" is the channel used when none is stored. It is sent with every banner request.
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
        isVIP = false;
        adBannerPresenter = new MallADBannerPresenter(this);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mViewBinding.refreshMineOrder.setEnableLoadMore(false);//禁止加载更多
        mViewBinding.refreshMineOrder.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once, before any request returns, so it never waits for the
            // network. The views are updated later by each request's callback.
            refreshLayout.finishRefresh();
            reqData();
        });

        initRvView();

        initListener();
    }

    private void initRvView() {
        // Pets scroll sideways. The adapter starts with no data and is filled by the second
        // request in getPetsList.
        mViewBinding.includePetContent.rvPetContent.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        petAdapter = new MinePetListAdapter(mContext, null);
        mViewBinding.includePetContent.rvPetContent.setAdapter(petAdapter);
    }

    @Override
    protected void reqData() {
        mUserId = SPUtils.getInstance().getInt("userId", 0);
        //获取我的基本信息
        getUserInfo();
        //获取商城广告Banner
        adBannerPresenter.getMallADBannerData(mChannel, "USER_HOME");
        //获取订单数量
        getOrderCount();
    }

    @Override
    public void onResume() {
        super.onResume();

        getPetsList();
    }

    /**
     * Copies one profile reply into the header views and sets isVIP. Every VIP-dependent label
     * switches between its member and non-member text here.
     */
    private void setUserInfo(UserInfo info) {

        // Guards against an empty reply. The caller has already checked that data is non-null.
        if (ObjectUtils.isEmpty(info)) {
            return;
        }

        isVIP = info.data.isVip();

        //用户基本信息
        GlideUtils.imageLoadDefaultImg(mContext,info.data.imgUrl,mViewBinding.ivMineHead);
        mViewBinding.tvMineName.setText(info.data.nickname);
        // The member-ID label is filled and then hidden a few lines below. It therefore stays GONE
        // after every profile update.
        mViewBinding.tvMineVIPCode.setText("会员ID：" + mUserId);
        mViewBinding.tvMinePetMoney.setText("会员积分：" + info.data.getVipScore());
        mViewBinding.tvMinePetCoupon.setText("优惠券：" + info.data.getCouponNumber());
        // Members see the total saved, converted with NumberUtil.toFloat and formatted by
        // XMathUtil.getFloatStr2. Non-members see a sign-up prompt instead.
        mViewBinding.tvVIPMoney.setText(isVIP ? "已为您节省" + XMathUtil.getFloatStr2(NumberUtil.toFloat(info.data.getTotalVipDiscount(), 100)) +
                "元" : "开通每年可省千元");
        mViewBinding.ivMineVIPIcon.setVisibility(isVIP ? View.VISIBLE : View.GONE);
        mViewBinding.tvMineVIPCode.setVisibility(View.GONE);
        mViewBinding.tvOpenVIP.setText(isVIP ? "会员中心" : "开通会员");
    }

    /**
     * Fetches the profile on the io scheduler and handles the reply on the main thread, so
     * setUserInfo can touch views. Errors are ignored, so on a failure the header keeps what it
     * showed before.
     */
    private void getUserInfo() {
        cn.zenratix.chongmingandroidvip.network.ApiFactory.getInstance()
                .getApi(Api.class)
                .getUserInfo(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // A reply without data leaves mUserInfo and the header as they were.
                        if (userInfo.data != null) {
                            mUserInfo = userInfo;
                            setUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }


    /**
     * 获取宠物集合
     */
    private void getPetsList() {

        // With no stored user id neither request is sent, so both petList and the displayed list
        // keep their earlier contents.
        if (mUserId == 0) {
            Log.e("mUserId", "mUserId===: ");
            return;
        }

        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPetsList(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PetsListBean petsListBean) {
                        // The list is replaced only when the reply's code is the string "200". On
                        // any other code, or on an error, the previous petList stays in place.
                        if (petsListBean.code.equals("200")) {
                            if (!petList.isEmpty()) {
                                petList.clear();
                            }
                            petList.addAll(petsListBean.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //宠物集合
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getPetsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MinePetsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MinePetsListBean bean) {
                        // The empty state is used for a null reply, null data or an empty list. It
                        // swaps the RecyclerView for a panel whose button opens the add-pet screen
                        // in add mode.
                        if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getData()) ||
                                bean.getData().size() == 0) {
                            mViewBinding.includePetContent.rvPetContent.setVisibility(View.GONE);
                            mViewBinding.includePetContent.includePetEmp.getRoot().setVisibility(View.VISIBLE);
                            mViewBinding.includePetContent.includePetEmp.ivEmpty.setImageResource(MainHelper.empRes());
                            mViewBinding.includePetContent.includePetEmp.tvContent.setText("天呐，居然连只宠物都没有");
                            mViewBinding.includePetContent.includePetEmp.btnJump.setVisibility(View.VISIBLE);
                            mViewBinding.includePetContent.includePetEmp.btnJump.setText("添加宠物");
                            mViewBinding.includePetContent.includePetEmp.btnJump.setOnClickListener(v -> {
                                // Repeated fast taps on the same view id are dropped, so the add
                                // screen is not opened twice.
                                if (TriggerClickUtils.triggerFastClick(v.getId())) {
                                    return;
                                }
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                                        .put("isAdd", true)
                                        .start();
                            });
                            return;
                        }

                        // Reverses the empty-state swap, because an earlier call may have hidden
                        // the list.
                        mViewBinding.includePetContent.rvPetContent.setVisibility(View.VISIBLE);
                        mViewBinding.includePetContent.includePetEmp.getRoot().setVisibility(View.GONE);

                        petAdapter.setNewData(bean.getData());
                        // isHaveAdd keeps the add-pet footer to a single instance across repeated
                        // reloads. Later replies only replace the adapter data. The footer is
                        // given the list size as it was on the first non-empty reply.
                        if (!isHaveAdd) {
                            isHaveAdd = true;
                            View view = LayoutInflater.from(mContext).inflate(R.layout.footer_mine_pet, null);
                            petAdapter.addFooterViewHorizontal(view, bean.getData().size());
                            view.findViewById(R.id.llAddPet).setOnClickListener(v -> {
                                        if (TriggerClickUtils.triggerFastClick(v.getId())) {
                                            return;
                                        }
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                                                .put("isAdd", true)
                                                .start();
                                    }
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request fails, the adapter's own empty view is shown. The panel
                        // used for empty data is not shown here.
                        petAdapter.setCMEmptyView("天呐，居然连宠物都没有", MainHelper.empRes(), true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Set once the add-pet footer has been attached and never reset, so the footer is added at
     * most once while this fragment instance lives.
     */
    private boolean isHaveAdd = false;

    @Override
    public void showMallADBannerView(List<MallADBannerBean.DataBean> list) {
        if (ObjectUtils.isEmpty(list)) {
            mViewBinding.rlBannerMine.setVisibility(View.GONE);
        } else {
            mViewBinding.rlBannerMine.setVisibility(View.VISIBLE);
            MineHelper.setHomeBannerData(list, mViewBinding.rlBannerMine);
        }
    }

    private void initListener() {
        // Every tappable view shares this fragment as its listener, and onClick branches on the
        // view id.
        mViewBinding.llVIPCenter.setOnClickListener(this);

        mViewBinding.ivSetting.setOnClickListener(this);

        // ViewBinding derives the field name llMineAll from the id ll_mine_all, which is the id
        // onClick checks for.
        mViewBinding.includePetContent.llMineAll.setOnClickListener(this);

        mViewBinding.includeMineOrder.llMineAllOrder.setOnClickListener(this);
        mViewBinding.includeMineOrder.rlMinePay.setOnClickListener(this);
        mViewBinding.includeMineOrder.rlMineSend.setOnClickListener(this);
        mViewBinding.includeMineOrder.rlMineReceive.setOnClickListener(this);
        mViewBinding.includeMineOrder.rlMineJude.setOnClickListener(this);
        mViewBinding.includeMineOrder.rlMinePayBack.setOnClickListener(this);

        mViewBinding.ivMinePetCoupon.setOnClickListener(this);
        mViewBinding.tvMinePetCoupon.setOnClickListener(this);
        mViewBinding.clHeadContent.setOnClickListener(this);
        mViewBinding.ivMineHead.setOnClickListener(this);
        mViewBinding.ivMinePetMoney.setOnClickListener(this);
        mViewBinding.tvMinePetMoney.setOnClickListener(this);

        mViewBinding.includeMineBottomContent.rlMineAddress.setOnClickListener(this);
        mViewBinding.includeMineBottomContent.rlMineReceiveTip.setOnClickListener(this);
        mViewBinding.includeMineBottomContent.rlMineTrial.setOnClickListener(this);
        mViewBinding.includeMineBottomContent.rlMineConserve.setOnClickListener(this);
        mViewBinding.includeMineBottomContent.rlMineAdviser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            //跳转会员中心
            case R.id.llVIPCenter:
                if (isVIP) {
                    MainHelper.jump2H5(CMUrlConfig.getCmVip());
                } else {
                    MainHelper.jump2JohnVIP(mContext);
                }
                break;
            //我的基本信息
            case R.id.ivMineHead:
            case R.id.clHeadContent:
                // user info may not have loaded yet
                if (mUserInfo == null) {
                    break;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_INFO)
                        .put("avatar", mUserInfo.data.imgUrl)
                        .put("nickname", mUserInfo.data.nickname)
                        .put("gender", mUserInfo.data.gender)
                        .put("city", mUserInfo.data.city)
                        .put("signature", mUserInfo.data.personalizedSignature)
                        .start();
                break;
            //设置页面
            case R.id.ivSetting:
                // mUserInfo is passed as it is, so it is null if the profile has not loaded yet.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SETTING)
                        .put("userInfo", mUserInfo)
                        .start();
                break;
            //会员积分
            case R.id.ivMinePetMoney:
            case R.id.tvMinePetMoney:
                if (isVIP) {
                    MainHelper.jump2H5(CMUrlConfig.getCmVipScore());
                } else {
                    MainHelper.jump2JohnVIP(mContext);
                }
                break;
            case R.id.ivMinePetCoupon:
            case R.id.tvMinePetCoupon:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start();
                break;
            case R.id.ll_mine_all:
                // Checks petList, the per-user result, not the rows the adapter is showing.
                if (ObjectUtils.isEmpty(petList) || petList.size() == 0) {
                    showToast("请先添加一只宠物");
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET).start();
                break;
            //订单
            case R.id.llMineAllOrder:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .start();
                break;
            case R.id.rlMinePay:
                // currentItem chooses the starting tab of the order screen: 1 pay, 2 send, 3
                // receive, 4 comment, matching the badges set in getOrderCount. The all-orders
                // entry passes no tab.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem", 1)
                        .start();
                break;
            case R.id.rlMineSend:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem", 2)
                        .start();
                break;
            case R.id.rlMineReceive:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem", 3)
                        .start();
                break;
            case R.id.rlMineJude:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER)
                        .put("currentItem", 4)
                        .start();
                break;
            //退款售后
            case R.id.rlMinePayBack:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ORDER_REFUND)
                        .start();
                break;
            //地址管理
            case R.id.rlMineAddress:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).start();
                break;
            //会员抽奖
            case R.id.rlMineReceiveTip:
                if (isVIP) {
                    MainHelper.jump2H5(CMUrlConfig.getCmVipLottery());
                } else {
                    MainHelper.jump2JohnVIP(mContext);
                }
                break;
            //宠物试用
            case R.id.rlMineTrial:
                if (isVIP) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_LIST).start();
                } else {
                    MainHelper.jump2JohnVIP(mContext);
                }
                break;
            //宠物保健康
            case R.id.rlMineConserve:
                // Two checks run in order: the user must be a VIP, and then must have at least one
                // pet in petList. Only after both pass is the pet picker shown.
                if (!isVIP) {
                    MainHelper.jump2JohnVIP(mContext);
                    return;
                }
                if (ObjectUtils.isEmpty(petList) || petList.size() == 0) {
                    showToast("请先添加一只宠物");
                    return;
                }

                // Builds a picker over petList with the title "宠物列表" and the button "确定", shown
                // from the bottom and cancellable by tapping outside.
                petListDialog = new PetListSelectDialog()
                        .newInstance("宠物列表", "确定"
                                , false
                                , true
                                , petList)
                        .setOnSelectItemOrDeleteListener((b, bean, position) -> {
                            // b is true when a pet was confirmed. Then the health page opens with
                            // that pet's name, image and id, the id passed as a string. The dialog
                            // is dismissed in both cases.
                            if (b) {
                                petListDialog.dismiss();
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_HEALTHY)
                                        .put("petName", bean.name)
                                        .put("petHead", bean.imgUrl)
                                        .put("petId", String.valueOf(bean.id))
                                        .start();
                            }
                            petListDialog.dismiss();
                        })
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getFragmentManager());
                break;
            //宠物营养顾问
            case R.id.rlMineAdviser:
                if (isVIP) {
                    MainHelper.jump2H5(CMUrlConfig.getCmVipAdviser());
                } else {
                    MainHelper.jump2JohnVIP(mContext);
                }
            default:
                break;
        }
    }

    /**
     * Loads the counts for the four order states and shows each number as a badge. A count of 0
     * hides its badge, so a reply of pay=2 and send=0 shows "2" on the pay badge and hides the
     * send badge. Errors are ignored.
     */
    private void getOrderCount() {
        cn.zenratix.chongmingandroidvip.network.ApiFactory.getInstance()
                .getApi(Api.class)
                .getOrderCountData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderCountBean bean) {

                        // An empty reply hides all four badges. A reply whose data is empty
                        // changes nothing, so the badges keep their previous state.
                        if (ObjectUtils.isEmpty(bean)) {
                            mViewBinding.includeMineOrder.tvMinePay.setVisibility(View.GONE);
                            mViewBinding.includeMineOrder.tvMineSend.setVisibility(View.GONE);
                            mViewBinding.includeMineOrder.tvMineReceive.setVisibility(View.GONE);
                            mViewBinding.includeMineOrder.tvMineJude.setVisibility(View.GONE);

                        } else {
                            if (ObjectUtils.isNotEmpty(bean.getData())) {
                                mViewBinding.includeMineOrder.tvMinePay.setVisibility(
                                        bean.getData().getNeedPayCount() == 0 ? View.GONE : View.VISIBLE);
                                mViewBinding.includeMineOrder.tvMineSend.setVisibility(
                                        bean.getData().getNeedSendCount() == 0 ? View.GONE : View.VISIBLE);
                                mViewBinding.includeMineOrder.tvMineReceive.setVisibility(
                                        bean.getData().getNeedReceiveCount() == 0 ? View.GONE : View.VISIBLE);
                                mViewBinding.includeMineOrder.tvMineJude.setVisibility(
                                        bean.getData().getNeedCommentCount() == 0 ? View.GONE : View.VISIBLE);

                                mViewBinding.includeMineOrder.tvMinePay.setText(String.valueOf(bean.getData().getNeedPayCount()));
                                mViewBinding.includeMineOrder.tvMineSend.setText(String.valueOf(bean.getData().getNeedSendCount()));
                                mViewBinding.includeMineOrder.tvMineReceive.setText(String.valueOf(bean.getData().getNeedReceiveCount()));
                                mViewBinding.includeMineOrder.tvMineJude.setText(String.valueOf(bean.getData().getNeedCommentCount()));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerWeb(FinshMInePetHomePageEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }

        getPetsList();
    }
}
