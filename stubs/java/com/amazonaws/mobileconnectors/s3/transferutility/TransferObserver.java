// Stand-in for the AWS Android SDK's TransferObserver (com.amazonaws:aws-android-sdk-s3, not served
// here): passes a transfer's progress and outcome to its listener on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void report(long bytes, Exception error) {
        handler.post(() -> {
            TransferListener l = listener;
            if (l == null) return;
            if (error != null) {
                l.onError(id, error);
                l.onStateChanged(id, TransferState.FAILED);
            } else {
                l.onProgressChanged(id, bytes, bytes);
                l.onStateChanged(id, TransferState.COMPLETED);
            }
        });
    }
}
