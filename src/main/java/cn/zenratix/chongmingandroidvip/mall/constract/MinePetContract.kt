/*
 * Defines the pet list contract: the model fetches a user's pets and reports back through a
 * success callback or an error callback.
 */
package cn.zenratix.chongmingandroidvip.mall.constract

import cn.zenratix.chongmingandroidvip.model.PetsListBean

/**
 * @desc: 我的宠物  的model层和逻辑层定义接口
 */

interface MinePetContract
{

    interface OngetPetsListListener
    {
        // 成功获取 宠物列表
        fun getPetsListSuccess(bean: PetsListBean)

        fun onError(msg : String)
    }

    interface MinePetModel
    {
        fun getPetsList( userId: Int, listener: OngetPetsListListener)
    }
}
