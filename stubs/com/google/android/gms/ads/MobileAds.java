package com.google.android.gms.ads;

import android.content.Context;

// Stands in for Google Mobile Ads' MobileAds (the SDK is not served): nothing to start; keeps the configuration.
public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    /**
     * Starts nothing, unlike the real SDK.
     */
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
