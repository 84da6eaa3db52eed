/* Stand-in for the ad service's SDK, which is not rebuilt here. */
package com.facebook.ads;

/**
 * The SDK's listener inherits the first four callbacks from AdListener.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
