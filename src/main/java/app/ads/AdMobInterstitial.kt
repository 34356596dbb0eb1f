/*
 * Wraps a Google Mobile Ads interstitial behind InterstitialAdApi and exposes readiness and close
 * events as RxJava Flowables. Subscribing to adReadyEvents starts the first load on the main
 * thread. Each load replaces interstitialAd and attaches a listener that publishes readiness,
 * reloads from the first unit after a close, and moves to the next unit after a failed load. show
 * acts on the ad created by the most recent loadAd, so the lateinit field must be set by a
 * subscription to adReadyEvents before show is called.
 */
package app.ads

import android.app.Activity
import android.content.Context
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AdMobInterstitial @Inject constructor(private val context: Context) : InterstitialAdApi {
  /**
   * Order matters here: every fresh load starts at the first entry, and nextAdUnitId walks through
   * the rest in sequence.
   */
  private val adUnitIds = "ca-app-pub-0000000000000000/0000000000;ca-app-pub-3940256099942544/1587624660;ca-app-pub-3940256099942544/4022216310;ca-app-pub-3940256099942544/3213349918".split(";")

  private lateinit var interstitialAd: InterstitialAd

  private val adClosedProcessor = PublishProcessor.create<Unit>()
  /**
   * Starts at false, so an early subscriber sees "not ready" before any load reports.
   */
  private val adReadyProcessor = BehaviorProcessor.createDefault(false)

  private val adClosedObservable = adClosedProcessor.hide()
  /**
   * doOnSubscribe runs once for each subscriber, so every new subscription starts another load
   * from the first unit, and subscribeOn runs that load on the main thread.
   */
  private val adReadyObservable = adReadyProcessor.doOnSubscribe { loadAd(adUnitIds.first()) }.subscribeOn(AndroidSchedulers.mainThread()).hide()

  init {
    MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000")
  }

  private fun loadAd(adUnitId: String) {
    interstitialAd = InterstitialAd(context)
    interstitialAd.adUnitId = adUnitId
    interstitialAd.adListener = object : AdListener() {
      override fun onAdClosed() {
        adClosedProcessor.onNext(Unit)
        loadAd(adUnitIds.first())
      }

      override fun onAdFailedToLoad(i: Int) {
        loadAd(nextAdUnitId())
      }

      override fun onAdLoaded() {
        adReadyProcessor.onNext(interstitialAd.isLoaded)
      }
    }
    interstitialAd.loadAd(AdRequest.Builder().build())
    // Publishes isLoaded right after the request is made, and onAdLoaded publishes it again once
    // the load completes.
    adReadyProcessor.onNext(interstitialAd.isLoaded)
  }

  // Moves on to the next ad unit, wrapping around to the first one.
  private fun nextAdUnitId(): String {
    // With four units, index 1 gives the unit at index 2, index 3 (the last) wraps to index 0, and
    // an id that is not in the list (index -1) also restarts at index 0.
    val index = adUnitIds.indexOf(interstitialAd.adUnitId)
    return if (index == adUnitIds.lastIndex || index == -1) adUnitIds.first() else adUnitIds[index + 1]
  }

  override fun attachActivity(activity: Activity) {

  }

  override fun destroy() {

  }

  override val adClosedEvents: Flowable<Unit>
    get() = adClosedObservable

  override val adReadyEvents: Flowable<Boolean>
    get() = adReadyObservable

  override fun show() = interstitialAd.show()

  companion object
}
