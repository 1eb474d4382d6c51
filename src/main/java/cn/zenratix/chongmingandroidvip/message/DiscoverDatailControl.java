/*
 * Fetches one discover item's details by id and hands them to a registered listener.
 * getDiscoverDetail gets the request from ApiFactory's Api, runs it on the io scheduler and
 * delivers it on the Android main thread. There, onNext passes the bean to listentr. The listener
 * must be set through setDiscoverDetailListener before a response arrives. Errors and completion
 * produce no callback.
 */
package cn.zenratix.chongmingandroidvip.message;

import cn.zenratix.chongmingandroidvip.model.DiscoverDetailBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DiscoverDatailControl {

    private OnDiscoverDetailListentr listentr;

    public void getDiscoverDetail(long disId) {

        Api mApi = ApiFactory.getInstance().getApi(Api.class);

        Observable<DiscoverDetailBean> mObservable = mApi.getDiscoverDetails(disId);

        mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiscoverDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DiscoverDetailBean discoverDetailBean) {
                        listentr.onDiscoverDetail(discoverDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces any earlier listener, since only one is held at a time, and applies to responses
     * from requests that are already running.
     */
    public void setDiscoverDetailListener(OnDiscoverDetailListentr listener) {
        this.listentr = listener;
    }

    public interface OnDiscoverDetailListentr {
        void onDiscoverDetail(DiscoverDetailBean discoverDetailBean);
    }
}
