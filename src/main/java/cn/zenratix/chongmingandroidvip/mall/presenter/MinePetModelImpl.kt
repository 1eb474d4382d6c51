/*
 * Fetches a user's pet list over the network and hands the result to a contract listener. The
 * request runs on the IO scheduler and results arrive on the Android main thread, so listeners may
 * update views directly.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter

import android.util.Log

import cn.zenratix.chongmingandroidvip.mall.constract.MinePetContract
import cn.zenratix.chongmingandroidvip.model.PetsListBean
import cn.zenratix.chongmingandroidvip.network.Api
import cn.zenratix.chongmingandroidvip.network.ApiFactory
import cn.zenratix.chongmingandroidvip.network.RxExceptionUtil

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @desc: 我的宠物  的逻辑层实现
 */


class MinePetModelImpl : MinePetContract.MinePetModel
{
    override fun getPetsList(userId: Int, listener: MinePetContract.OngetPetsListListener)
    {

        // A zero userId only logs and returns, so the listener receives neither callback.
        if (userId == 0)
        {
            Log.e("mUserId", "mUserId===: ")
            return
        }

        ApiFactory.getInstance()
                .getApi(Api::class.java)
                .getPetsList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PetsListBean>
                {
                    override fun onComplete()
                    {

                    }

                    override fun onSubscribe(d: Disposable)
                    {
                    }

                    // Success is reported from onNext for each emitted item; onComplete does
                    // nothing.
                    override fun onNext(t: PetsListBean)
                    {
                        listener.getPetsListSuccess(t)
                    }

                    override fun onError(e: Throwable)
                    {
                        // Any Throwable from the chain is turned into a message string by
                        // RxExceptionUtil before it reaches the listener.
                        val errorMsg = RxExceptionUtil.exceptionHandler(e)
                        listener.onError(errorMsg)
                    }
                })
    }
}
