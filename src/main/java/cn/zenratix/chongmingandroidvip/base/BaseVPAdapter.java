/*
 * Serves a fixed list of already-built fragments to a ViewPager, with optional titles at the same
 * indices.
 */
package cn.zenratix.chongmingandroidvip.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器；只有当前页会走到 onResume，懒加载依此进行
 */
public class BaseVPAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragmentList;
    private final List<String> titleList;

    public BaseVPAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public BaseVPAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titleList) {
        // With this behavior, pages other than the current one are capped at STARTED, so onResume
        // fires only for the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for that position is already in
        // the FragmentManager.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page title is null; with titles the list must be at least as long
        // as the fragment list.
        return titleList == null ? null : titleList.get(position);
    }
}
