/*
 * Lazy-loading fragment that inflates fragment_mine_order and does nothing in init or fetchData,
 * so it shows only that static layout.
 */
package cn.zenratix.chongmingandroidvip.trial.fragment;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;

public class TrialTestFragment extends LazyLoadFragment {

    public static TrialTestFragment newInstance() {
        return new TrialTestFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    public void init() {
    }

    @Override
    public void fetchData() {

    }

}
