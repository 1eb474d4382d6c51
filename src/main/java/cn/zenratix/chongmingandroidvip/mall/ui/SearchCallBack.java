/*
 * Contract for passing a search key string to an implementer.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

public interface SearchCallBack {
    void searchData(String key);
}
