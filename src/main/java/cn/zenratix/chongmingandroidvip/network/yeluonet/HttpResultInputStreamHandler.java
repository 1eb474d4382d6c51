package cn.zenratix.chongmingandroidvip.network.yeluonet;

import java.io.InputStream;

/**
 * 直接拿到返回体的输入流，在网络线程回调。
 */
public interface HttpResultInputStreamHandler extends HttpResultHandler<InputStream> {
}
