/*
 * Callable whose variant 0 clears the remote config's e, d, f and i collections and returns null.
 * Every other variant returns getInfo().
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigResetCallable implements Callable {
    public final int variant;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigResetCallable(FirebaseRemoteConfig remoteConfig, int i) {
        this.variant = i;
        this.remoteConfig = remoteConfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            // The four clears run in order before null is returned. If any clear throws, the later
            // ones do not run.
            case 0:
                this.remoteConfig.e.clear();
                this.remoteConfig.d.clear();
                this.remoteConfig.f.clear();
                this.remoteConfig.i.clear();
                return null;
            default:
                // Any non-zero variant returns getInfo() without clearing anything.
                return this.remoteConfig.getInfo();
        }
    }
}
