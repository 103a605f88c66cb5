package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' AdRequest (the SDK is not served).
public class AdRequest {
    /**
     * Keeps nothing from the builder, unlike the SDK.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
