package app.ads

import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Loads the native ads shown between off-air questions. The ad SDK here (a stand-in) serves no native
 * ads, so nextAd completes empty and the ad view stays hidden.
 */
class NativeAdLoader @Inject constructor() {
    fun nextAd(): Flowable<UnifiedNativeAd> = Flowable.empty()
}
