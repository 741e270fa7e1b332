// Stand-in for the ads SDK: the initialisation status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the SDK's interface, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
