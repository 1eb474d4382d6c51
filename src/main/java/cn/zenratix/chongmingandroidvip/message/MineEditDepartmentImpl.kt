/*
 * Requests the editorial department list from the Api obtained from ApiFactory and reports the
 * outcome to the listener. The call runs on the RxJava io scheduler and is observed on the Android
 * main thread, so listener callbacks can touch views.
 */
package cn.zenratix.chongmingandroidvip.message

import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentBean
import cn.zenratix.chongmingandroidvip.network.Api
import cn.zenratix.chongmingandroidvip.network.ApiFactory
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class MineEditDepartmentImpl : MineEditDepartmentContract.MineEditDepartmentModel {

    /**
     * The map is passed unchanged as the request's parameters.
     */
    override fun getEditDepartmentList(map: HashMap<String, Any>, listener: MineEditDepartmentContract.OnEditDepartmentListListener) {

        val factory = ApiFactory.getInstance()

        factory.getApi(Api::class.java)
                .getMineEditDepartmentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MineEditDepartmentBean> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: MineEditDepartmentBean) {
                        // Each emitted bean goes to the success callback; its code field is
                        // checked by the listener, not here.
                        listener.getEditDepartmentListSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        // RxExceptionUtil turns the throwable into a message string before the
                        // listener sees it.
                        val msg = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(msg)
                    }
                })
    }

}
