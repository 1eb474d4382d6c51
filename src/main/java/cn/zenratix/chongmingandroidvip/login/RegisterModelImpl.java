/*
 * Sends the phone-registration check and the SMS code request to the backend through the Api
 * obtained from ApiFactory. Each request is an RxJava stream that runs the network call on the io
 * scheduler and delivers its result on the Android main thread. Results go to the caller's
 * OnRegisterFinishedListener, and errors are first turned into a message string by
 * RxExceptionUtil. No Disposable is stored, so nothing in this class cancels a request once it has
 * started.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.util.Log;

import cn.zenratix.chongmingandroidvip.model.PhoneCodeInfo;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterModelImpl implements RegisterModel {
    @Override
    public void isRegister(String phone, final OnRegisterFinishedListener listener) {
        // Each call makes a new request. onNext hands the SimpleBean to onIsRegisterSuccess and
        // any error goes to onError. onComplete does nothing, so the listener only hears a result
        // or an error.
        ApiFactory.getInstance().getApi(Api.class).isRegisted(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        listener.onIsRegisterSuccess(simpleBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPhone(String phone, final OnRegisterFinishedListener listener) {
        // Follows the same pattern as isRegister for the code request. The PhoneCodeInfo is
        // delivered to onGetPhoneCodeSuccess.
        ApiFactory.getInstance().getApi(Api.class).getPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneCodeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only logged under the tag "TAG"; no reference to it is
                        // kept.
                        Log.i("TAG", "onSubscribe: " + d);
                    }

                    @Override
                    public void onNext(PhoneCodeInfo phoneCodeInfo) {
                        listener.onGetPhoneCodeSuccess(phoneCodeInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
