/*
 * Wraps an AppLovin MAX interstitial behind InterstitialAdApi. attachActivity must run first,
 * because loadAds and show dereference the ad with !! and fail while it is null. The listener
 * publishes true when a load succeeds. It publishes false when a load fails and schedules a retry
 * two seconds later. When the ad is hidden or fails to display, it emits a close event and loads
 * the next ad. destroy cancels any pending retry and releases the ad.
 */
package app.ads

import android.app.Activity
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppLovinInterstitial @Inject constructor() : InterstitialAdApi {
  private var appLovinAd: MaxInterstitialAd? = null
  /**
   * Holds only the pending retry, so destroy can cancel it. Starting from Disposables.empty avoids
   * a null check.
   */
  private var destroyable: Disposable = Disposables.empty()

  private val adClosedProcessor = PublishProcessor.create<Unit>()
  private val adReadyProcessor = BehaviorProcessor.createDefault(false)

  private val adClosedObservable = adClosedProcessor.hide()
  private val adReadyObservable = adReadyProcessor.hide()

  override fun attachActivity(activity: Activity) {
    // Tearing down first means a second attach never leaves an older ad or its scheduled retry
    // running.
    destroy()
    appLovinAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", activity).apply {
      setListener(object : MaxAdListener {
        override fun onAdClicked(ad: MaxAd) {

        }

        override fun onAdDisplayFailed(ad: MaxAd, i: Int) {
          adClosedProcessor.onNext(Unit)
          loadAds()
        }

        override fun onAdDisplayed(ad: MaxAd) {

        }

        override fun onAdHidden(ad: MaxAd) {
          adClosedProcessor.onNext(Unit)
          loadAds()
        }

        override fun onAdLoadFailed(adUnitId: String, i: Int) {
          adReadyProcessor.onNext(false)
          // Retry loading after a short delay
          destroyable = AndroidSchedulers.mainThread().scheduleDirect(::loadAds, 2, TimeUnit.SECONDS)
        }

        override fun onAdLoaded(ad: MaxAd) {
          adReadyProcessor.onNext(true)
        }
      })
    }
    loadAds()
  }

  private fun loadAds() {
    appLovinAd!!.loadAd()
    // Reports isReady straight after the request, and onAdLoaded or onAdLoadFailed later publishes
    // the outcome.
    adReadyProcessor.onNext(appLovinAd!!.isReady)
  }

  override val adClosedEvents: Flowable<Unit>
    get() = adClosedObservable

  override val adReadyEvents: Flowable<Boolean>
    get() = adReadyObservable

  override fun destroy() {
    destroyable.dispose()
    appLovinAd?.destroy()
    appLovinAd = null
  }

  override fun show() {
    appLovinAd!!.showAd()
  }
}
