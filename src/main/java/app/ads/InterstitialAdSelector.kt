/*
 * Returns the injected AppLovin instance when offairTriviaApplovinNetworkEnabled is set, and the
 * AdMob instance otherwise. The same two objects are returned on every call.
 */
package app.ads

import com.daldevo.model.config.Config
import javax.inject.Inject

class InterstitialAdSelector @Inject constructor(
  private val adMobInterstitialAdUtils: AdMobInterstitial,
  private val appLovinInterstitialAdUtils: AppLovinInterstitial
) {
  fun selectAdNetwork(config: Config): InterstitialAdApi = if (config.offairTriviaApplovinNetworkEnabled) appLovinInterstitialAdUtils else adMobInterstitialAdUtils
}
