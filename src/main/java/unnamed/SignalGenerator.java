/*
 * Turns a chosen source into an asynchronous result by creating an ad web view, wiring its client,
 * starting a load and immediately returning a future tied to that view. type 0 treats the source
 * as a NativeAdSignalSource. Any other type treats it as an AdViewSignalSource, with separate
 * setup depending on whether a custom view is configured. The future completes through the load
 * callback installed before loading starts.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zzb;

public final class SignalGenerator implements AsyncTransform {
   public final int type;
   /**
    * Cast according to type inside apply, so a source of the wrong class throws a
    * ClassCastException there.
    */
   public final Object source;
   public final zzq adSize;
   public final RequestParams requestParams;
   public final RequestOptions adRequestOptions;
   public final String adUnitId;
   public final String formatId;

   public SignalGenerator(Object source, zzq adSize, RequestParams requestParams, RequestOptions adRequestOptions, String adUnitId, String formatId, int type) {
      this.type = type;
      this.source = source;
      this.adSize = adSize;
      this.requestParams = requestParams;
      this.adRequestOptions = adRequestOptions;
      this.adUnitId = adUnitId;
      this.formatId = formatId;
   }

   @Override
   public final TaskFuture apply(Object o) throws AdWebViewException {
      switch (type) {
         case 0:
            NativeAdSignalSource nativeSource = (NativeAdSignalSource) source;
            AdWebView ad = nativeSource.webViewFactory.create(adSize, requestParams, adRequestOptions);
            WebViewFuture future = new WebViewFuture(ad);
            AdEventListener listener = nativeSource.listenerHolder.listener;
            // The same listener fills every listener slot of configure, alongside the source's
            // monitor, reporter and tracker.
            ad.getClient().configure(listener, listener, listener, listener, listener, false, null, new zzb(nativeSource.context, null, null), null, null, nativeSource.sessionMonitor, nativeSource.signalReporter, nativeSource.eventTracker, null, listener, null, null, null, null);
            // Registers the two named handlers on the view before it loads.
            ad.registerHandler("/getNativeAdViewSignals", GmsgHandlers.NATIVE_AD_VIEW_SIGNALS);
            ad.registerHandler("/getNativeClickMeta", GmsgHandlers.NATIVE_CLICK_META);
            // The callback, which holds the future, is installed before load, so it is in place
            // when loading begins.
            ad.getClient().loadCallback = new IndexedCallback(future, 14);
            ad.load(adUnitId, formatId);
            return future;
         default:
            AdViewSignalSource viewSource = (AdViewSignalSource) source;
            AdWebView ad2 = viewSource.webViewFactory.create(adSize, requestParams, adRequestOptions);
            WebViewFuture future2 = new WebViewFuture(ad2);
            // With a custom view, standard client configuration is skipped and the view gets a
            // ViewSize built from 5, 0, 0.
            if (viewSource.settings.customView != null) {
               viewSource.prepareCustomView(ad2);
               ad2.setSize(new ViewSize(5, 0, 0));
            } else {
               AdEventListener listener2 = viewSource.listenerHolder.listener;
               ad2.getClient().configure(listener2, listener2, listener2, listener2, listener2, false, null, new zzb(viewSource.context, null, null), null, null, viewSource.sessionMonitor, viewSource.signalReporter, viewSource.eventTracker, null, listener2, null, null, null, null);
               AdViewSignalSource.prepareDefault(ad2);
            }
            // Both AdViewSignalSource paths share this callback, which holds the source, view and
            // future.
            ad2.getClient().loadCallback = new AdViewLoadCallback(viewSource, ad2, future2, 1);
            ad2.load(adUnitId, formatId);
            return future2;
      }
   }
}
