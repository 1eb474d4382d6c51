// Stand-in for the YouZan SDK's page events (com.youzan.androidsdk.event): a handler for one kind
// of message that a shop page sends to the app through YouzanBrowser.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class Event {

    /** The kind of page message this handler takes. */
    public abstract String subscribe();

    /** Handles one message of that kind; data is the page's JSON. */
    public abstract void call(Context context, String data);
}
