/*
 * Shows a two-tab pager, one page for dogs and one for cats, and loads the full pet data when the
 * screen loads. getPets fetches that data and keeps it in petsEntity when the reply code is "200"
 * with data. Only then does it call getPetType, which writes matching type names onto the two
 * tabs. Tapping the input field opens SearchPetActivity with whatever pet data is stored at that
 * moment; the close icon finishes the screen.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.databinding.ActivityPetListBinding;
import cn.zenratix.chongmingandroidvip.model.PetsEntity;
import cn.zenratix.chongmingandroidvip.model.TypeBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class PetListActivity extends BaseSwipeBackActivity {
    private ActivityPetListBinding mViewBinding;
    /**
     * Null until getPets receives a "200" reply with non-null data. The tv_input_pet click passes
     * it on as is, so a tap before that sends null.
     */
    private PetsEntity petsEntity;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPetListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        setFragments();
    }

    private void setFragments() {
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("汪星人");
        tabList.add("喵星人");
        // 页面与标题按下标一一对应
        ArrayList<Fragment> list = new ArrayList<>();
        ChooseDogFragment dogFragment = ChooseDogFragment.newInstance("DOG");
        ChooseCatFragment catFragment = ChooseCatFragment.newInstance("CAT");
        list.add(dogFragment);
        list.add(catFragment);
        mViewBinding.pagerPet.setAdapter(new BaseVPAdapter(getSupportFragmentManager(), list, tabList));
        mViewBinding.pagerPet.setCurrentItem(0);
        //相当于把放在了缓存里，又便于切换
        mViewBinding.pagerPet.setOffscreenPageLimit(2);
        // setupWithViewPager creates one tab per page in fragment order. Tab 0 is therefore the
        // dog page and tab 1 the cat page, the indices getPetType relies on.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.pagerPet);
    }

    @Override
    protected void loadData() {
        // Only the pet list is requested here; the pet types follow from its success callback.
        getPets();
    }

    /**
     * The annotation routes clicks on the close icon and on the input field to this method.
     */
    @OnClick({R.id.iv_close, R.id.tv_input_pet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_input_pet:
                Intent intent = new Intent(mContext, SearchPetActivity.class);
                intent.putExtra("AllPet",petsEntity);
                startActivity(intent);
                // Both transition animations are set to 0, so the search screen appears without
                // the default animation.
                overridePendingTransition(0, 0);
                break;
        }

    }

    private void getPetType() {
        ApiFactory.getInstance().getApi(Api.class)
                .getPetType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TypeBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(TypeBean typeBean) {
                                   // A reply code other than "200" or null data is ignored, as are
                                   // errors. In those cases the tab labels stay as set in
                                   // setFragments.
                                   if (typeBean.code.equals("200")) {
                                       if (typeBean.data != null) {
                                           for (int i = 0; i < typeBean.data.size(); i++) {
                                               // Each type name is compared with the two fixed
                                               // labels. A match writes that name to its tab, 0 for
                                               // dogs and 1 for cats, and requireNonNull throws if
                                               // that tab does not exist.
                                               if (typeBean.data.get(i).name.equals("汪星人")&& ObjectUtils.isNotEmpty(mViewBinding.tabLayout)) {
                                                   Objects.requireNonNull(mViewBinding.tabLayout.getTabAt(0)).setText(typeBean.data.get(i).name);
                                               } else if (typeBean.data.get(i).name.equals("喵星人")&& ObjectUtils.isNotEmpty(mViewBinding.tabLayout)) {
                                                   Objects.requireNonNull(mViewBinding.tabLayout.getTabAt(1)).setText(typeBean.data.get(i).name);
                                               }
                                           }
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );

    }

    private void getPets() {
        ApiFactory.getInstance().getApi(Api.class)
                .getPetsInfo("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsEntity>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(PetsEntity petsEntity) {
                                   // Only a "200" reply with data is stored, and only then are pet
                                   // types requested, so getPetType never runs after a failed pet
                                   // load.
                                   if (petsEntity.code.equals("200")) {
                                       if (petsEntity.data != null) {
                                           PetListActivity.this.petsEntity =petsEntity;
                                           getPetType();
                                       }
                                   }

                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Any failure is shown as a toast with the message that
                                   // RxExceptionUtil.exceptionHandler derives from the error.
                                   showToast(RxExceptionUtil.exceptionHandler(e));
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

}
