package com.daldevo.push;

import android.content.Context;

import com.daldevo.util.analytics.ClientEventReporter;

/**
 * The older graph's push-delay reporter (missing from the tree): built from the context and the
 * ClientEventReporter. The app.di HQFirebaseMessagingService reports delays through PushEventReporter.
 */
public class PushDelayReporter {
    private final Context context;
    private final ClientEventReporter clientEventReporter;

    public PushDelayReporter(Context context, ClientEventReporter clientEventReporter) {
        this.context = context;
        this.clientEventReporter = clientEventReporter;
    }
}
