package cn.zenratix.chongmingandroidvip.event

/**
 *    desc   : 退出 宠物主页
 */
class FinshMInePetHomePageEvent
