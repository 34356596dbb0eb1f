// Stand-in for Google Mobile Ads' UnifiedNativeAd (play-services-ads, not served here): a native ad,
// which this machine never loads.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract void destroy();
}
