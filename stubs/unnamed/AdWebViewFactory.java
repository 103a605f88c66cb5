package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

// Stands in for the ad SDK's ad web view factory (obfuscated internal).
public interface AdWebViewFactory {
    AdWebView create(zzq size, RequestParams params, RequestOptions options) throws AdWebViewException;
}
