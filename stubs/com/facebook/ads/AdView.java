// Stand-in for the ad SDK (served by no registry here), not the real SDK: only what MainActivity calls.
// A banner is a plain solid box with the word "Ad", shown once loadAd() has completed.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFE082);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.height * context.getResources().getDisplayMetrics().density)));
        setVisibility(GONE);
    }

    /** Completes later on the main thread, as a real load would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> setVisibility(VISIBLE));
    }
}
