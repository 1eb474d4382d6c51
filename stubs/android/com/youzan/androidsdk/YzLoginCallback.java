// Stand-in for the YouZan SDK (com.youzan.androidsdk.YzLoginCallback): the outcome of yzlogin.
package com.youzan.androidsdk;

public interface YzLoginCallback {

    void onSuccess(YouzanToken youzanToken);

    void onFail(String message);
}
