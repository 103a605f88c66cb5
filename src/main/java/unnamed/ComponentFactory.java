/*
 * Builds one object per create call, chosen by the integer id the factory was constructed with.
 * Ids 0 to 28 each map to a fixed kind of object. Most cases construct a new instance on every
 * call. Cases 24, 26, 27 and 28 return existing fields of ExecutorPool, and case 25 asks
 * ExecutorFactory for a new executor each time. Any other id yields a DefaultComponent.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzu;

import java.security.GeneralSecurityException;
import java.util.UUID;

public final class ComponentFactory implements InstanceProvider {
   /**
    * Fixed at construction, so every create call on one factory returns the same kind of object.
    */
   public final int id;

   public ComponentFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object create() {
      switch (id) {
         case 0: {
            return new SignalCache();
         }
         case 1: {
            // Cases 1 to 6 differ only in the request stage; each passes that stage's before,
            // success and failure events, in that order.
            return new StageEvents(RequestEvent.REQUEST_WILL_UPDATE_SIGNALS, RequestEvent.REQUEST_DID_UPDATE_SIGNALS, RequestEvent.REQUEST_FAILED_TO_UPDATE_SIGNALS);
         }
         case 2: {
            return new StageEvents(RequestEvent.REQUEST_WILL_RENDER, RequestEvent.REQUEST_DID_RENDER, RequestEvent.REQUEST_FAILED_TO_RENDER);
         }
         case 3: {
            return new StageEvents(RequestEvent.REQUEST_WILL_BUILD_URL, RequestEvent.REQUEST_DID_BUILD_URL, RequestEvent.REQUEST_FAILED_TO_BUILD_URL);
         }
         case 4: {
            return new StageEvents(RequestEvent.REQUEST_WILL_UPDATE_GMS_SIGNALS, RequestEvent.REQUEST_DID_UPDATE_GMS_SIGNALS, RequestEvent.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
         }
         case 5: {
            return new StageEvents(RequestEvent.REQUEST_WILL_MAKE_NETWORK_REQUEST, RequestEvent.REQUEST_DID_RECEIVE_NETWORK_RESPONSE, RequestEvent.REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST);
         }
         case 6: {
            return new StageEvents(RequestEvent.REQUEST_WILL_PROCESS_RESPONSE, RequestEvent.REQUEST_DID_PROCESS_RESPONSE, RequestEvent.REQUEST_FAILED_TO_PROCESS_RESPONSE);
         }
         case 7: {
            // Cases 7 and 8 pair a short label with a TimerCategory.
            return new StageTimer("ttc", TimerCategory.SIGNALS);
         }
         case 8: {
            return new StageTimer("t_load_as", TimerCategory.PRELOADED_LOADER);
         }
         case 9: {
            return new LoadTracker();
         }
         case 10: {
            return new EventBuffer();
         }
         case 11: {
            return new ResponseCache();
         }
         case 12: {
            Flag flag = FlagRegistry.DEFAULT_FLAG;
            // Returns whatever a(flag) gives for FlagRegistry.DEFAULT_FLAG, so the returned type
            // depends on that call.
            return zzba.zza().a(flag);
         }
         case 13: {
            // zzu.zzp() runs before the UUID is made, and its result is not used.
            zzu.zzp();
            // Each call yields a fresh random UUID string, which Guards.checkProvided checks
            // before it is returned.
            String s = UUID.randomUUID().toString();
            Guards.checkProvided(s);
            return s;
         }
         case 14: {
            return new RenderTracker();
         }
         case 15: {
            return new SessionRegistry();
         }
         case 16: {
            return new AdapterRegistry();
         }
         case 17: {
            return new TaskQueue();
         }
         case 18: {
            return new TaskScheduler();
         }
         case 19: {
            return new TaskMonitor();
         }
         case 20: {
            // The helper exists before registration is tried, so it is returned even when
            // registration fails. The GeneralSecurityException is logged and reported under the
            // tag "CryptoUtils.registerAead", and it does not propagate.
            CryptoHelper cryptoHelper = new CryptoHelper();
            try {
               AeadSetup.register();
            }
            catch (GeneralSecurityException e) {
               zze.zza("Failed to Configure Aead. ".concat(e.toString()));
               zzu.zzo().h("CryptoUtils.registerAead", e);
            }
            return cryptoHelper;
         }
         case 21: {
            return new RequestLogger();
         }
         case 22: {
            // All four constructor arguments and the value field are null.
            ConfigHolder configHolder = new ConfigHolder(null, null, null, null);
            configHolder.value = null;
            return configHolder;
         }
         case 23: {
            return new MetricsCollector();
         }
         case 24: {
            // Cases 24 and 27 both return ExecutorPool.shared, so they hand back the same object.
            TaskExecutor executor = ExecutorPool.shared;
            Guards.checkProvided(executor);
            return executor;
         }
         case 25: {
            // Only case 25 obtains an executor through a call rather than from a shared field.
            TaskExecutor executor2 = ExecutorFactory.newExecutor();
            Guards.checkProvided(executor2);
            return executor2;
         }
         case 26: {
            TaskExecutor executor5 = ExecutorPool.primary;
            Guards.checkProvided(executor5);
            return executor5;
         }
         case 27: {
            TaskExecutor executor1 = ExecutorPool.shared;
            Guards.checkProvided(executor1);
            return executor1;
         }
         case 28: {
            TaskExecutor executor3 = ExecutorPool.secondary;
            Guards.checkProvided(executor3);
            return executor3;
         }
         default: {
            // Reached for ids below 0 or above 28.
            return new DefaultComponent();
         }
      }
   }
}
