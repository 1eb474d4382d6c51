// Stand-in for the YouZan SDK (com.youzan.androidsdk.event.AbsChooserEvent): a file input of the
// page wants a picture; the app starts the chooser intent for a result and hands the result back
// through YouzanBrowser.receiveFile.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent extends Event {

    @Override
    public String subscribe() {
        return "fileChooser";
    }

    /** Choosers come from the page's file inputs, not from messages. */
    @Override
    public void call(Context context, String data) {
    }

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
