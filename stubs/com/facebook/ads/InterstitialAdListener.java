/* Stand-in for the ad service's SDK, which is not rebuilt here. */
package com.facebook.ads;

public interface InterstitialAdListener {
    /** Loaded. */
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    /** Clicked. */
    void b(Ad ad);

    /** Impression logged. */
    void c(Ad ad);

    /** Displayed. */
    void d(Ad ad);

    /** Dismissed. */
    void e(Ad ad);
}
