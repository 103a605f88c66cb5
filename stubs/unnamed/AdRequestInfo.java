package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

// Stands in for the ad SDK's ad request info (obfuscated internal).
public final class AdRequestInfo {
    public zzq webViewSpec;
    public String adUnitId;
}
