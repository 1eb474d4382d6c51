/*
 * Base for request classes, holding the tracked BusinessCall list, a page size of "15" kept as a
 * string, and the shared FsHttpUtils from NetInstance; cancelNet cancels every tracked call that
 * has not ended.
 */
package cn.zenratix.chongmingandroidvip.base;

import cn.zenratix.chongmingandroidvip.network.yeluonet.BusinessCall;
import cn.zenratix.chongmingandroidvip.network.yeluonet.FsHttpUtils;
import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;

import java.util.ArrayList;
import java.util.Iterator;

public class BaseProtocol {
    protected static final String TAG = "lvsl";
    protected ArrayList<BusinessCall> businessCalls = new ArrayList<>();
    protected String size = "15";//pageSize
    protected FsHttpUtils mHttpUtils = NetInstance.getHttpUtils();

    /**
     * 释放
     */
    public void cancelNet() {
        Iterator<BusinessCall> iterator = businessCalls.iterator();
        while (iterator.hasNext()) {
            BusinessCall call = iterator.next();
            if (!call.isEnd()) {
                call.cancel();
            }
            // Removal happens for ended calls too, so the list is empty afterwards.
            iterator.remove();
        }
    }
}
