package cn.zenratix.chongmingandroidvip.event

/**
 *    desc   : 刷新 宠物信息 我的页面
 */
class RefreshMinePetInfoEvent
