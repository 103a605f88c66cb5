package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' RequestConfiguration (the SDK is not served).
public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder() {
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
