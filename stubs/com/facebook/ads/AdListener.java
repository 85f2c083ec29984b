// Stand-in for the ad SDK (served by no registry here), not the real SDK: only what MainActivity calls.
// The callbacks that both listeners share.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
