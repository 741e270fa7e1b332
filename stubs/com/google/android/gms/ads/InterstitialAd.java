// Stand-in for the ads SDK's interstitial: there is no ad network here, so no request is filled
// and a set listener hears onAdFailedToLoad, unless a test calls fillRequests(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static boolean filled = false;

    private boolean ready = false;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** For tests only: whether requests are filled from now on. */
    public static void fillRequests(boolean fill) {
        filled = fill;
    }

    /** Sets the ad unit; the stand-in serves every unit alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        // Settles at once from the static flag, unlike the SDK, which answers later by callback. A
        // filled load calls no listener here, where the SDK calls onAdLoaded.
        ready = filled;
        if (!ready && listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return ready;
    }

    /** Shows the ready ad; the listener hears it closed once the main looper runs. */
    public void show() {
        if (!ready) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
