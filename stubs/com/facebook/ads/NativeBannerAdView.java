// Stand-in for the ad SDK (served by no registry here), not the real SDK: only what MainActivity calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /** The rendered ad: the same plain box as a banner, at the type's height, shown at once. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        View view = new AdView(context, null, new AdSize(type.height));
        view.setVisibility(View.VISIBLE);
        return view;
    }
}
