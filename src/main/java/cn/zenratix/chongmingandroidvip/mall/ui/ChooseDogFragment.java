/*
 * Shows a breed list with an alphabetic index for one pet type and reports the breed the user
 * picks. newInstance puts the type into the fragment arguments, initEnv reads it, and reqData
 * calls the static showBreeds, which ChooseCatFragment also calls with its own layout. showBreeds
 * first attaches the adapter and its click handler, then requests the breeds on the io scheduler
 * and fills the adapter on the main thread. A pick posts an EventBusCarrier on the default
 * EventBus and then finishes the host activity.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroidvip.databinding.FragmentChooseDogBinding;
import cn.zenratix.chongmingandroidvip.event.EventBusCarrier;
import cn.zenratix.chongmingandroidvip.mall.adapter.PetsAdapter;
import cn.zenratix.chongmingandroidvip.model.PetsEntity;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.mylibrary.base.CMBaseFragment;
import cn.zenratix.mylibrary.utils.CMToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择狗狗品种：按字母索引的品种列表，选中后把品种交给宠物信息页（EventBusCarrier）并关闭选择页
 */
public class ChooseDogFragment extends CMBaseFragment<FragmentChooseDogBinding> {
    /**
     * Read once in initEnv from the arguments set by newInstance; it is the type sent to
     * getPetsInfo.
     */
    private String petType;

    public static ChooseDogFragment newInstance(String petType) {
        ChooseDogFragment fragment = new ChooseDogFragment();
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
        showBreeds(this, mViewBinding.indexableLayout, petType);
    }

    /**
     * 加载 petType（DOG / CAT）的品种到列表，猫狗两页共用
     */
    static void showBreeds(Fragment fragment, IndexableLayout indexableLayout, String petType) {
        PetsAdapter adapter = new PetsAdapter(fragment.getContext());
        indexableLayout.setAdapter(adapter);
        // The handler is attached before the request starts, so rows can be picked as soon as data
        // arrives. The carrier holds event type "1" and the breed's name, typeId and id.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            EventBusCarrier eventBusCarrier = new EventBusCarrier();
            eventBusCarrier.setEventType("1");
            eventBusCarrier.setPetName(entity.name);
            eventBusCarrier.setTypeId(entity.typeId);
            eventBusCarrier.setPetId(entity.id);
            EventBus.getDefault().post(eventBusCarrier);
            // The activity is finished only after the post, so the receiver gets the breed before
            // the picker closes. requireActivity throws if the fragment is no longer attached.
            fragment.requireActivity().finish();
        });
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // where the adapter can be updated.
        ApiFactory.getInstance().getApi(Api.class)
                .getPetsInfo(petType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PetsEntity petsEntity) {
                        // Only a code of "200" fills the list. Any other code leaves the list
                        // empty and shows no message.
                        if ("200".equals(petsEntity.code)) {
                            adapter.setDatas(petsEntity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures are turned into a readable message by
                        // RxExceptionUtil and shown as a toast.
                        CMToastUtils.showToast(fragment.getContext(), RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
