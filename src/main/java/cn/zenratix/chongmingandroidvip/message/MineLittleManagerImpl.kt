/*
 * Implements the little-manager model by sending each request through the shared Api service from
 * ApiFactory. Each call runs on the RxJava io scheduler and delivers its result on the Android
 * main thread, so listener callbacks can touch views. A response goes to the matching success
 * method of the one listener passed in. Any error is turned into a message by
 * RxExceptionUtil.exceptionHandler and sent to that listener's onError. The three methods hold no
 * state of their own and can be called in any order.
 */
package cn.zenratix.chongmingandroidvip.message

import cn.zenratix.chongmingandroidvip.model.MineLittleManagerBean
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroidvip.model.SimpleBean
import cn.zenratix.chongmingandroidvip.network.Api
import cn.zenratix.chongmingandroidvip.network.ApiFactory
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineLittleManagerImpl:MineLittleManagerContract.MineLittleManagerModel {
    /**
     * 新增健康提醒
     */
    override fun addPetsHealthNotes(
        map: Map<String, String>,
        listener: MineLittleManagerContract.OnLittleManagerListListener
    ) {
        // The map is sent as the request's parameters, and the parsed SimpleBean is passed on
        // without checking its content.
        ApiFactory.getInstance().getApi(Api::class.java).addPetHealthNotesList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<SimpleBean>{
                override fun onComplete() {

                }

                // The Disposable is ignored, so no handle to the running request is kept here.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: SimpleBean) {
                    listener.addPetsHealthNotesSuccess(t)
                }

                override fun onError(e: Throwable) {
                    // Only the converted message reaches the listener; the Throwable itself is not
                    // passed on.
                    val errorMsg = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(errorMsg)
                }
            })
    }
    /**
     * 小管家数据列表
     */
    override fun getLittleManagersList(
        size:Int,
        map: HashMap<String, Any>,
        listener: MineLittleManagerContract.OnLittleManagerListListener
    ) {
        // size is not sent with the request; the observer holds it and hands it back unchanged in
        // getLittleManagerListSuccess.
        ApiFactory.getInstance().getApi(Api::class.java).getMineLittleManagerList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineLittleManagerBean>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: MineLittleManagerBean) {
                    listener.getLittleManagerListSuccess(t,size)
                }

                override fun onError(e: Throwable) {
                    val errorMsg = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(errorMsg)
                }
            })
    }
    /**
     * 小管家健康提醒列表
     */
    override fun getHealthnoteRemindsList(listener: MineLittleManagerContract.OnLittleManagerListListener) {
        // No request map here: this call sends no caller-supplied parameters.
        ApiFactory.getInstance().getApi(Api::class.java).getMineLittleManagerPetHealthRemindList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MineLittleManagerHealthBean>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: MineLittleManagerHealthBean) {
                    listener.getHealthnoteRemindsListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    val errorMsg = RxExceptionUtil.exceptionHandler(e)
                    listener.onError(errorMsg)
                }
            })
    }
}
