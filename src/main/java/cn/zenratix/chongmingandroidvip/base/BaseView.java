/*
 * Contract every MVP view meets: loading indicators and a converter that ties Rx subscriptions to
 * the view's lifecycle.
 */
package cn.zenratix.chongmingandroidvip.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * Describe：MVP的View层
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    /**
     * 绑定生命周期，页面销毁时结束订阅
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
