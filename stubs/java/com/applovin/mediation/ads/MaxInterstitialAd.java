// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin:applovin-sdk, not served here): an ad that
// loads nothing. Each load is answered a moment later, on the main thread, with onAdLoadFailed (no fill).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private static final int NO_FILL = 204;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NO_FILL);
        }, 1000);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
