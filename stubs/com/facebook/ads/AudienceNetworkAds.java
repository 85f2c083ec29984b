// Stand-in for the ad SDK (served by no registry here), not the real SDK: only what MainActivity calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
