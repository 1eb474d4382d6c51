/*
 * Hosts the bottom tab bar and swaps five tab fragments in one container, creating each on first
 * selection and afterwards only showing or hiding it. The channel and user id come from the
 * launching Intent, with SharedPreferences as fallback; the channel goes to the presenter's
 * home-mall request and to the classify tab. Deep-link extras ("url", or "type" together with
 * "id") are forwarded in loadData after that request starts. EventBus events switch tabs, hide the
 * tab bar or refresh the unread badge, so registration in setupView is paired with unregistration
 * in onDestroy.
 */
package cn.zenratix.chongmingandroidvip;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.zenratix.chongmingandroidvip.base.BaseActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMainBinding;
import cn.zenratix.chongmingandroidvip.event.CMWebEvent;
import cn.zenratix.chongmingandroidvip.event.ClassifyTabEvent;
import cn.zenratix.chongmingandroidvip.event.MainEvent;
import cn.zenratix.chongmingandroidvip.event.MainTabEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.main.CMClassifyFragment;
import cn.zenratix.chongmingandroidvip.main.CMMessageFragment;
import cn.zenratix.chongmingandroidvip.main.CMMineFragment;
import cn.zenratix.chongmingandroidvip.main.CMShoppingCartFragment;
import cn.zenratix.chongmingandroidvip.main.MallFragment;
import cn.zenratix.chongmingandroidvip.mall.constract.MainContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MainPresenter;
import cn.zenratix.chongmingandroidvip.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.webview.RegisterHandlerHelper;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uber.autodispose.AutoDisposeConverter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部五个tab（商城、分类、消息、购物车、我的）。每个tab的Fragment只添加一次，之后显示/隐藏
 * （Fragment在onAttach里注册EventBus，替换会重复注册）
 */
public class MainActivity extends BaseActivity implements MainContract.MainView {
    /**
     * Tab indices double as slots in the fragments array and as the only positions accepted from
     * CMWebEvent.
     */
    public static final int TAB_MALL = 0, TAB_CLASSIFY = 1, TAB_MSG = 2, TAB_SHOPPING_CART = 3, TAB_MINE = 4;
    private ActivityMainBinding binding;
    /**
     * One slot per tab constant; a slot stays null until that tab is first selected.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * Stays -1 only until the selectTab(TAB_MALL) call at the end of setupView.
     */
    private int currentTab = -1;
    private String mChannel;
    private int mUserId;
    private MainPresenter mainPresenter;

    @Override
    protected void setupContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setupView() {
        EventBus.getDefault().register(this);
        mChannel = getIntent().getStringExtra("mChannel");
        if (ObjectUtils.isEmpty(mChannel)) {
            // Falls back to the stored channel, and to "CAT" when nothing is stored.
            mChannel = SPUtils.getInstance().getString("channel", "CAT");
        }
        // An explicit extra wins, then the stored id, then 0; a value of 0 skips every
        // unread-count request below.
        mUserId = getIntent().getIntExtra("mUserId", SPUtils.getInstance().getInt("userId", 0));
        // The MallFragment cast on a repeated click holds because the mall slot is filled at the
        // end of setupView, before any click can arrive.
        binding.rlMall.setOnClickListener(v -> {
            // 再次点击商城tab刷新首页
            if (currentTab == TAB_MALL) {
                ((MallFragment) fragments[TAB_MALL]).triggerRefreshAction();
            } else {
                selectTab(TAB_MALL);
            }
        });
        binding.rlClassify.setOnClickListener(v -> selectTab(TAB_CLASSIFY));
        binding.rlMsg.setOnClickListener(v -> selectTab(TAB_MSG));
        binding.rlShoppingCart.setOnClickListener(v -> {
            // When isJump2LoginActivity returns true the current tab stays selected.
            if (!MainHelper.isJump2LoginActivity()) selectTab(TAB_SHOPPING_CART);
        });
        binding.rlMine.setOnClickListener(v -> {
            if (!MainHelper.isJump2LoginActivity()) selectTab(TAB_MINE);
        });
        // The tips bubble is found by view tag; tapping it only hides it until showHomeMallView
        // shows it again.
        binding.getRoot().findViewWithTag("mall_bubble").setOnClickListener(v -> v.setVisibility(View.GONE));
        selectTab(TAB_MALL);
    }

    @Override
    protected void loadData() {
        // Created here, after setupView, so onResume, which runs after onCreate, already has a
        // presenter.
        mainPresenter = new MainPresenter(this);
        mainPresenter.getHomeMallData(mChannel);
        // 从H5链接打开
        String url = getIntent().getStringExtra("url");
        if (ObjectUtils.isNotEmpty(url)) {
            MainHelper.jump2H5(url);
        }
        // 从详情链接打开
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        if (ObjectUtils.isNotEmpty(type) && ObjectUtils.isNotEmpty(id)) {
            // The Uri.Builder has no scheme or path, so type "goods" and id "12" produce the
            // string "?type=goods&id=12".
            RegisterHandlerHelper.INSTANCE.jump2FromOverrideUrl(this, "ContentDetailPage",
                    new Uri.Builder().appendQueryParameter("type", type).appendQueryParameter("id", id).toString(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录后回到主页时刷新未读消息数
        mUserId = SPUtils.getInstance().getInt("userId", mUserId);
        if (mUserId != 0) {
            mainPresenter.getMessageUnread();
        }
    }

    private void selectTab(int position) {
        MainHelper.setMainTabStatus(mContext, position, binding.tvMall, binding.tvClassify, binding.tvMsg,
                binding.tvShoppingCart, binding.tvMine);
        // A single transaction adds the new fragment if needed, shows the chosen tab and hides
        // every other created tab, so exactly one tab is visible after commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[position] == null) {
            fragments[position] = newTab(position);
            // newTab returns null for an unknown index, in which case nothing is added.
            if (fragments[position] != null) {
                transaction.add(R.id.frameContent, fragments[position]);
            }
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                if (i == position) transaction.show(fragments[i]);
                else transaction.hide(fragments[i]);
            }
        }
        // Allows committing after onSaveInstanceState, which EventBus-driven calls can reach; such
        // a tab change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentTab = position;
    }

    private Fragment newTab(int position) {
        switch (position) {
            case TAB_MALL:
                return MallFragment.newInstance();
            case TAB_CLASSIFY:
                // 切换过的频道优先于打开主页时带来的频道
                return CMClassifyFragment.newInstance(SPUtils.getInstance().getString("channel", mChannel));
            case TAB_MSG:
                return CMMessageFragment.newInstance();
            case TAB_SHOPPING_CART:
                return CMShoppingCartFragment.newInstance();
            case TAB_MINE:
                return CMMineFragment.newInstance();
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassifyTabEvent(ClassifyTabEvent event) {
        selectTab(TAB_CLASSIFY);
    }

    /**
     * Hides or shows the whole tab bar, taken as the parent of the mall tab view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabEvent(MainTabEvent event) {
        ((View) binding.rlMall.getParent()).setVisibility(event.isHideTab() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        // 消息通道打开时刷新未读数
        if (event.isOpenSocket() && mUserId != 0) {
            mainPresenter.getMessageUnread();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebEvent(CMWebEvent event) {
        // Positions outside 0 to 4 are ignored, since selectTab indexes the five-slot array with
        // them.
        if (event.getMainPosition() >= TAB_MALL && event.getMainPosition() <= TAB_MINE) {
            selectTab(event.getMainPosition());
        }
    }

    @Override
    public void onGetMessageUnread(UnreadBean.DataBean bean) {
        TextView badge = binding.getRoot().findViewWithTag("msg_badge");
        // A null bean counts as 0 and hides the badge; 7 shows "7" and 150 shows "99+".
        int count = bean == null ? 0 : bean.getCount();
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHomeMallView(HomeMallTipsBean.DataBean bean) {
        TextView bubble = binding.getRoot().findViewWithTag("mall_bubble");
        // Only ever shows the bubble; a null bean or empty content leaves its visibility
        // unchanged.
        if (bean != null && ObjectUtils.isNotEmpty(bean.content)) {
            bubble.setText(bean.content);
            bubble.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onGetUserInfo(UserInfo.DataBean data) {
    }

    @Override
    public void updateUserInfo(boolean success) {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching a destroyed screen; the presenter is
        // null-checked in case loadData did not run.
        EventBus.getDefault().unregister(this);
        if (mainPresenter != null) {
            mainPresenter.destroyPresenter();
        }
        super.onDestroy();
    }
}
