/*
 * Sends the user's changed profile fields as an RxJava request. The request runs on the io
 * scheduler and its result is delivered on the Android main thread. Every parsed reply goes to the
 * listener whatever its content. A transport or parse error only shows a toast built by
 * RxExceptionUtil, and the listener is not called in that case.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 修改用户信息（昵称、签名）：PATCH /api/users/{id}，服务器的回复原样交给监听者；请求失败时提示错误原因
 */
public class UploadInfoModelImpl implements UploadInfoModel {

    /**
     * @param userId 用户 id
     */
    @Override
    public void uploadUserInfo(int userId, HashMap<String, String> hashMap, OnUploadFinishedListener onUpLoadFinishedListened) {
        // The same setNickName endpoint carries whatever keys the map holds, so the caller decides
        // which fields change.
        ApiFactory.getInstance().getApi(Api.class).setNickName(userId, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ChangeNameBean changeNameBean) {
                        // The reply is not checked here, so a business-level rejection still
                        // reaches onUploadUserInfoSuccess and the listener must inspect it.
                        onUpLoadFinishedListened.onUploadUserInfoSuccess(changeNameBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener gets no callback on error, so any waiting state on the
                        // caller's side is not cleared from here.
                        ToastUtils.showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
