/*
 * Runnable that does deferred work for a Firebase Performance TransportManager. Kind 0 pushes the
 * foreground state into the rate limiters, and any other kind runs the manager's full
 * initialization. Initialization fills in the manager's context, config, rate limiter, app state
 * monitor, transport and application info in order, marks the transport initialized, then hands
 * each queued pending event to the manager's executor. Later steps read fields set by earlier
 * ones, so this order has to be kept.
 */
package app.perf;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.perf.BuildConfig;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.transport.FlgTransport;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.RateLimiter;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;

import app.format.AnimationEndTask;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class TransportTask implements Runnable {
    public final int kind;
    public final TransportManager transportManager;

    public TransportTask(TransportManager transportManager, int kind) {
        this.kind = kind;
        this.transportManager = transportManager;
    }

    @Override
    public void run() {
        if (kind == 0) {
            TransportManager manager = this.transportManager;
            RateLimiter limiter = manager.rateLimiter;
            boolean shouldRateLimit = manager.isForegroundState;
            
            // Pass the foreground state on to both limiters
            limiter.traceLimiter.changeRate(shouldRateLimit);
            limiter.networkLimiter.changeRate(shouldRateLimit);
        } else {
            TransportManager manager = this.transportManager;
            // appContext is set first because packageName, the rate limiter and the version lookup
            // below all read it.
            manager.appContext = manager.firebaseApp.getApplicationContext();
            manager.packageName = manager.appContext.getPackageName();
            manager.configResolver = ConfigResolver.getInstance();
            manager.rateLimiter = new RateLimiter(
                    manager.appContext,
                    new Rate(100L, 1L, TimeUnit.MINUTES),
                    500L
            );
            manager.appStateMonitor = AppStateMonitor.getInstance();
            // configResolver must already be assigned, since the transport is built with the log
            // source name it returns.
            manager.flgTransport = new FlgTransport(
                    manager.flgTransportFactoryProvider,
                    manager.configResolver.getAndCacheLogSourceName()
            );
            // The monitor gets a WeakReference to the static TransportManager.instance, so this
            // registration alone does not keep that object alive.
            manager.appStateMonitor.registerForAppState(new WeakReference<>(TransportManager.instance));

            manager.applicationInfoBuilder = ApplicationInfo.newBuilder();
            ApplicationInfo.Builder appInfoBuilder = manager.applicationInfoBuilder
                    .setGoogleAppId(manager.firebaseApp.getOptions().getApplicationId());
            AndroidApplicationInfo.Builder androidAppInfoBuilder = AndroidApplicationInfo.newBuilder()
                    .setPackageName(manager.packageName)
                    .setSdkVersion(BuildConfig.FIREPERF_VERSION_NAME);

            String appVersion;
            Context context = manager.appContext;
            try {
                PackageManager pm = context.getPackageManager();
                appVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
                // A null versionName, like a missing package, becomes an empty string, so the
                // version field is always set.
                if (appVersion == null) appVersion = "";
            } catch (PackageManager.NameNotFoundException e) {
                appVersion = "";
            }

            appInfoBuilder.setAndroidAppInfo(androidAppInfoBuilder.setVersionName(appVersion));
            // The flag is set before the queue is drained, so the events still pending here are
            // submitted after the transport is marked ready.
            manager.isTransportInitialized.set(true);
            while (!manager.pendingEventsQueue.isEmpty()) {
                // poll returns null if the queue empties between the isEmpty check and this call,
                // and the null check skips that case.
                PendingPerfEvent pendingEvent = manager.pendingEventsQueue.poll();
                if (pendingEvent != null) {
                    // Each event is wrapped in its own AnimationEndTask and run on the executor
                    // rather than on this thread.
                    manager.executorService.execute(new AnimationEndTask(manager, pendingEvent));
                }
            }
        }
    }
}
