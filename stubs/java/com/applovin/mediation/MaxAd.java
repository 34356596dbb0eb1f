// Stand-in for AppLovin MAX's MaxAd (com.applovin:applovin-sdk, not served here): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
