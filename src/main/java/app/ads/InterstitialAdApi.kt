/*
 * Contract shared by the interstitial networks: attach an activity, watch readiness and close
 * events, show, and destroy.
 */
package app.ads

import android.app.Activity
import io.reactivex.Flowable

interface InterstitialAdApi {
  val adClosedEvents: Flowable<Unit>
  val adReadyEvents: Flowable<Boolean>

  fun attachActivity(activity: Activity)
  fun destroy()

  fun show()
}
