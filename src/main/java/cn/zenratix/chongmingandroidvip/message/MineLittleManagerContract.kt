/*
 * Declares the callback and model interfaces for the little-manager screen's three requests: the
 * manager list, the health reminder list and adding a health note.
 */
package cn.zenratix.chongmingandroidvip.message

import cn.zenratix.chongmingandroidvip.model.MineLittleManagerBean
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroidvip.model.SimpleBean

interface MineLittleManagerContract {
    interface OnLittleManagerListListener {
        /**
         * size is the value the caller passed to getLittleManagersList, handed back together with
         * the parsed list.
         */
        fun getLittleManagerListSuccess(bean: MineLittleManagerBean, size:Int)
        fun getHealthnoteRemindsListSuccess(bean: MineLittleManagerHealthBean)
        fun addPetsHealthNotesSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }

    interface MineLittleManagerModel {
        fun getLittleManagersList(size:Int, map: HashMap<String, Any>,listener: OnLittleManagerListListener)
        fun getHealthnoteRemindsList(listener: OnLittleManagerListListener)
        fun addPetsHealthNotes(map: Map<String, String>,listener: OnLittleManagerListListener)
    }
}
