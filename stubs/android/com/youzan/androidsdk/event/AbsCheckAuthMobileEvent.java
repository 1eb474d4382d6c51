// Stand-in for the YouZan SDK (com.youzan.androidsdk.event.AbsCheckAuthMobileEvent): the page asks
// the app to confirm the user's mobile number; nothing is done unless a subclass handles it.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsCheckAuthMobileEvent extends Event {

    @Override
    public String subscribe() {
        return "checkAuthMobile";
    }

    @Override
    public void call(Context context, String data) {
    }
}
