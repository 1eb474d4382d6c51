/*
 * Reply channel; each call sends data to the page's callback.
 */
package cn.zenratix.jslibrary;

/**
 * 原生回复页面：handler 处理完后调用，把结果交回页面的回调
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
