/*
 * Serves a fixed list of prebuilt views to a ViewPager. The page count is the list size;
 * instantiateItem attaches the view at a position to the pager and returns that view as the page
 * key, and destroyItem detaches it again while it stays in the list.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 描述：${引导页adapter}
 */
public class GuideAdapter extends PagerAdapter {

    private final ArrayList<View> viewLists;

    public GuideAdapter(ArrayList<View> viewLists) {
        this.viewLists = viewLists;
    }

    @Override
    public int getCount() {
        return viewLists.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(viewLists.get(position));
        return viewLists.get(position);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewLists.get(position));
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check pairs a
        // page with its view.
        return view == object;
    }
}
