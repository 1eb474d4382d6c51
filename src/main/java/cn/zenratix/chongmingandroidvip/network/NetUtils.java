package cn.zenratix.chongmingandroidvip.network;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.NetworkUtils;

/**
 * 网络状态，同 NetworkUtils.isNetworkConnected(Context)。
 */
public class NetUtils extends NetworkUtils {
}
