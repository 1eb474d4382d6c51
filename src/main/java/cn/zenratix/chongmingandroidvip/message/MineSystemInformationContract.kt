/*
 * Declares the system message model, which takes a request parameter map, and the listener that
 * receives either the parsed MineSystemInformationBean or an error message.
 */
package cn.zenratix.chongmingandroidvip.message

import cn.zenratix.chongmingandroidvip.model.MineSystemInformationBean

interface MineSystemInformationContract {
    interface OnSystemInformationListListener {
        fun getSystemInformationListSuccess(bean: MineSystemInformationBean)
        fun onError(msg: String)
    }

    interface MineSystemInformationModel {
        fun  getSystemInformationList(
            map: HashMap<String, Any>,
            listener: MineSystemInformationContract.OnSystemInformationListListener
        )
    }
}
