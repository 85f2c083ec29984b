// Stand-in for the ad SDK (served by no registry here), not the real SDK: only what MainActivity calls.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
