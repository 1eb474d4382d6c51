/*
 * Native handler for page calls; replies go back through function.
 */
package cn.zenratix.jslibrary;

/**
 * 页面调用原生的处理者，按名字注册到 BridgeWebView
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
