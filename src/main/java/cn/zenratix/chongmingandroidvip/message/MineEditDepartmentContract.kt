/*
 * Declares the request side and the callback side of the editorial department list load.
 */
package cn.zenratix.chongmingandroidvip.message

import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentBean

import java.util.HashMap

interface MineEditDepartmentContract {

    interface MineEditDepartmentModel {

        /**
         * 获取编辑部列表
         */
        fun getEditDepartmentList(map: HashMap<String, Any>, listener: OnEditDepartmentListListener)

    }

    /**
     * Implemented by the screen: success receives the parsed bean, and onError receives a message
     * string.
     */
    interface OnEditDepartmentListListener {
        fun getEditDepartmentListSuccess(bean: MineEditDepartmentBean)
        fun onError(msg: String)
    }

}
