/*
 * Replies with an empty string so a waiting page callback still completes.
 */
package cn.zenratix.jslibrary;

/**
 * 页面调用了没有注册的 handler 时的处理：回复空内容，页面的回调照常结束
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
