/*
 * Loads the system message list through the shared Api service, running the request on the io
 * scheduler and calling the listener on the Android main thread. The map goes to the Api call
 * unchanged. A parsed response goes to getSystemInformationListSuccess, and any error is turned
 * into text by RxExceptionUtil.exceptionHandler and given to onError.
 */
package cn.zenratix.chongmingandroidvip.message

import cn.zenratix.chongmingandroidvip.model.MineSystemInformationBean
import cn.zenratix.chongmingandroidvip.network.Api
import cn.zenratix.chongmingandroidvip.network.ApiFactory
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineSystemInformationImpl :MineSystemInformationContract.MineSystemInformationModel{
    override fun getSystemInformationList(
        map: HashMap<String, Any>,
        listener: MineSystemInformationContract.OnSystemInformationListListener
    ) {
        ApiFactory.getInstance().getApi(Api::class.java).getSystemInformationList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineSystemInformationBean>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // The bean is forwarded without checking its code; the listener decides whether it
                // counts as success.
                override fun onNext(t: MineSystemInformationBean) {
                    listener.getSystemInformationListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val errorMsg = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(errorMsg)
                }
            })
    }
}
