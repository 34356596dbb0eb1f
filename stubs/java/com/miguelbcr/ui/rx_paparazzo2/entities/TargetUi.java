// Stand-in for RxPaparazzo's TargetUi (com.github.miguelbcr:RxPaparazzo, not served here): the activity
// a picking session runs for.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import android.app.Activity;
import android.content.Context;

public class TargetUi {
    private final Activity activity;

    public TargetUi(Activity activity) {
        this.activity = activity;
    }

    public Activity activity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
