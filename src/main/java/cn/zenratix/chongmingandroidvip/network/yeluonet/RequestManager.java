/*
 * Tracks the BusinessCalls tied to a lifecycle owner and cancels those still running when it
 * pauses while finishing. Each add also prunes calls that have ended or been canceled, so the list
 * holds only calls that were live at the last add. onStart, onStop and onDestroy do nothing.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.DebugLogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequestManager implements Lifecycle, Serializable {
    private final List<BusinessCall> mCalls = new ArrayList<>();

    @Override
    public void onStart() {

    }

    @Override
    public void onStop(boolean hasFocus) {

    }

    @Override
    public void onPause(boolean isFinishing) {
        // A pause that is not part of finishing leaves every call running.
        if (!isFinishing) {
            return;
        }
        cancelCalls();
    }

    public void cancelCalls() {
        for (BusinessCall call : mCalls) {
            // Calls that have already ended or been canceled are left alone and only logged.
            if (!call.isEnd() && !call.isCanceled()) {
                call.cancel();
                DebugLogUtils.log(call.getRequest().getFullUrl() + " is canceled!");
            } else {
                DebugLogUtils.log(call.getRequest().getFullUrl() + " is end, no need to cancel");
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    public void addCalls(BusinessCall callWrapper) {
        if (callWrapper == null) {
            return;
        }
        // The call is added before pruning, so one that has already ended is removed straight
        // away. Duplicates are not checked, so the same call can appear twice.
        mCalls.add(callWrapper);
        //清除多余项
        Iterator<BusinessCall> iterator = mCalls.iterator();
        while (iterator.hasNext()) {
            BusinessCall businessCall = iterator.next();
            if (businessCall.isEnd() || businessCall.isCanceled()) {
                iterator.remove();
            }
        }
    }

    public void addCalls(List<BusinessCall> callWrappers) {
        if (callWrappers == null) {
            return;
        }
        // A null list is ignored; otherwise every element is appended and then goes through the
        // same pruning pass as a single add.
        mCalls.addAll(callWrappers);
        //清除多余项
        Iterator<BusinessCall> iterator = mCalls.iterator();
        while (iterator.hasNext()) {
            BusinessCall businessCall = iterator.next();
            if (businessCall.isEnd() || businessCall.isCanceled()) {
                iterator.remove();
            }
        }
    }
}
