/*
 * Shows the breed picker for the pet type given at creation: newInstance stores the type in the
 * arguments, initEnv reads it back, and reqData hands it with this page's index layout to
 * ChooseDogFragment.showBreeds, which does the loading and the pick handling.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.os.Bundle;

import cn.zenratix.chongmingandroidvip.databinding.FragmentChooseCatBinding;
import cn.zenratix.mylibrary.base.CMBaseFragment;

/**
 * 选择猫咪品种（与 ChooseDogFragment 同一套列表）
 */
public class ChooseCatFragment extends CMBaseFragment<FragmentChooseCatBinding> {
    private String petType;

    public static ChooseCatFragment newInstance(String petType) {
        ChooseCatFragment fragment = new ChooseCatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("petType", petType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEnv() {
        petType = getArguments().getString("petType");
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void reqData() {
        // Reuses the dog page's loader, so both pages share the same adapter, click handling and
        // request.
        ChooseDogFragment.showBreeds(this, mViewBinding.indexableLayout, petType);
    }
}
