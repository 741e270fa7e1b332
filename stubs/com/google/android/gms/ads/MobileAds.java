// Stand-in for the ads SDK's entry point: there is no ad network here. It only tells a given
// listener that initialisation is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Initialises the SDK and tells the listener that it is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Answers at once with an empty status, unlike the SDK, which calls back after
        // initialising.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** Initialises the SDK for the app id. */
    public static void initialize(Context context, String appId) {
    }
}
