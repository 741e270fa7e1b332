// Stand-in for the ads SDK: the interstitial's listener.
package com.google.android.gms.ads;

/**
 * Lacks onAdLoaded and onAdOpened, which the SDK's listener also has.
 */
public abstract class AdListener {
    /** The ad closed. */
    public void onAdClosed() {
    }

    /** A load failed. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
