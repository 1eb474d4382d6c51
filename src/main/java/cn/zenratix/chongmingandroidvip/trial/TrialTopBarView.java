/*
 * Builds a top bar from an inflated layout that holds a status-bar spacer, back and right-menu
 * areas, a title, a tab strip bound to a ViewPager, and four tap targets. Taps on the four targets
 * are reported to one OnClickPositionListener as positions 0 to 3. setTabLayoutTitle fills the
 * pager with four fragments and titles and links the tab strip to it. The remaining setters label,
 * colour or wire individual parts, and the back, title, menu and right-menu setters also force
 * their views visible.
 */
package cn.zenratix.chongmingandroidvip.trial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.trial.fragment.TrialTestFragment;
import cn.zenratix.chongmingandroidvip.view.XStatusBarHolderView;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

/**
 * 头部导航栏
 */

public class TrialTopBarView extends FrameLayout {

    /**
     * Optional; taps on the four targets are dropped while it is null.
     */
    private OnClickPositionListener clickPositionListener;
    private XStatusBarHolderView statusBarView;
    private View backView;
    private View rightView;
    private ImageView ivBack;
    private ImageView ivRightMenu;
    private TextView tvTitle;
    private TextView tvMenu;

    public TrialTopBarView(Context context) {
        this(context, null);
    }

    public TrialTopBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrialTopBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Public so callers can reach the tab strip and the pager directly.
     */
    public XTabLayout tabLayout;
    public ViewPager viewContent;

    private void initView() {
        inflate(getContext(), R.layout.view_top_bar_trial, this);
        statusBarView = findViewById(R.id.view_status_bar_holder);
        backView = findViewById(R.id.rl_top_bar_back);
        ivBack = findViewById(R.id.iv_top_bar_back);
        tvTitle = findViewById(R.id.tv_top_bar_title);
        tvMenu = findViewById(R.id.tv_top_bar_right_menu);
        rightView = findViewById(R.id.rl_top_bar_right);
        ivRightMenu = findViewById(R.id.iv_top_bar_menu);
        tabLayout = findViewById(R.id.tab_layout);
        viewContent = findViewById(R.id.viewContent);
        // Each of the four views reports a fixed index, 0 for viewBtn1 through 3 for viewBtn4. The
        // isNotEmpty check skips the call while no listener is set.
        View viewBtn1 = findViewById(R.id.viewBtn1);
        View viewBtn2 = findViewById(R.id.viewBtn2);
        View viewBtn3 = findViewById(R.id.viewBtn3);
        View viewBtn4 = findViewById(R.id.viewBtn4);
        viewBtn1.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(0);
            }
        });
        viewBtn2.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(1);
            }
        });
        viewBtn3.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(2);
            }
        });
        viewBtn4.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(clickPositionListener)) {
                clickPositionListener.onClick(3);
            }
        });
    }


    /**
     * Needs the FragmentManager that will own the pages. Titles and fragments are paired by list
     * index, so both lists must keep the same length and order.
     */
    public void setTabLayoutTitle(FragmentManager manager) {
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("试用流程");
        titleList.add("图文介绍");
        titleList.add("试用名单");
        titleList.add("测试报告");
        ArrayList<Fragment> frs = new ArrayList<>();
        // All four pages are separate TrialTestFragment instances; only the tab titles differ.
        addFragment(frs, TrialTestFragment.newInstance());
        addFragment(frs, TrialTestFragment.newInstance());
        addFragment(frs, TrialTestFragment.newInstance());
        addFragment(frs, TrialTestFragment.newInstance());
        BaseVPAdapter adapter = new BaseVPAdapter(manager, frs, titleList);
        viewContent.setAdapter(adapter);
        viewContent.setCurrentItem(0);
        // A limit of 4 covers the three other pages, so all four fragments stay created while the
        // user switches tabs.
        viewContent.setOffscreenPageLimit(4);
        // Runs after setAdapter so the tab strip takes its tabs and titles from the adapter just
        // set.
        tabLayout.setupWithViewPager(viewContent);

    }


    private void addFragment(ArrayList<Fragment> fragmentList, Fragment fragment) {
        fragmentList.add(fragment);
    }

    /**
     * Expects an alpha from 0 to 255 and requires the first child to have a background drawable.
     * mutate() gives this view its own drawable state, so the alpha change does not reach other
     * views sharing the same drawable resource.
     */
    public void setBgAlpha(int alpha) {
        getChildAt(0).getBackground().mutate().setAlpha(alpha);
    }

    /**
     * Makes both the clickable container and the icon visible before setting the image.
     */
    public void setBackImageRes(int resourceId) {
        backView.setVisibility(VISIBLE);
        ivBack.setVisibility(VISIBLE);
        ivBack.setImageResource(resourceId);
    }

    public void setTitle(String title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
    }

    public void setTitle(int titleStrRes) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(titleStrRes);
    }

    /**
     * Sets the text menu; the image menu is set separately through setRightMenuImageRes.
     */
    public void setMenu(String title) {
        tvMenu.setVisibility(VISIBLE);
        tvMenu.setText(title);
    }

    /**
     * Exposes the menu TextView for styling or click handling beyond what setMenu does.
     */
    public TextView getTvMenu() {
        return tvMenu;
    }


    public void setTitleColor(int textColor) {
        tvTitle.setTextColor(textColor);
    }

    public void setRightMenuImageRes(int resourceId) {
        rightView.setVisibility(VISIBLE);
        ivRightMenu.setVisibility(VISIBLE);
        ivRightMenu.setImageResource(resourceId);
    }

    /**
     * The listener goes on the right container rather than the icon, so the whole container area
     * responds to taps.
     */
    public void setRightClick(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * As with the right menu, the listener is attached to the back container rather than the icon.
     */
    public void setBackClick(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, e.g. GONE to remove the status-bar spacer from the
     * layout.
     */
    public void setStatusBarHolderVisibility(int visibility) {
        statusBarView.setVisibility(visibility);
    }


    /**
     * Receives the index of the tapped target, from 0 to 3.
     */
    public interface OnClickPositionListener {
        void onClick(int position);
    }

    public void setClickPositionListener(OnClickPositionListener clickPositionListener) {
        this.clickPositionListener = clickPositionListener;
    }


}
