/*
 * Ignores every constructor argument, so it holds no overlay data.
 */
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzk;

import unnamed.AdEventListener;
import unnamed.AdSurface;
import unnamed.EventReporter;
import unnamed.OverlayListener;

// Stands in for the Google Mobile Ads SDK's internal ad overlay description (not served).
public final class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object clickListener, OverlayListener overlayListener, Object appEventListener, AdSurface surface,
                               int orientation, VersionInfoParcel versionInfo, String url, zzk settings, String baseUrl,
                               String html, String adUnitId, AdEventListener eventListener, EventReporter reporter) {
    }
}
