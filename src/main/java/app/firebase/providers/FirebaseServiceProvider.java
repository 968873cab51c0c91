/*
 * Supplies one of two Firebase objects, depending on which constructor built the provider. A
 * String gives kind 0, whose get passes that name to ComponentDiscovery.a and returns the result.
 * A Context gives kind 1, whose get returns the process-wide HeartBeatInfoStorage, creating it on
 * first use.
 */
package app.firebase.providers;

import android.content.Context;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.inject.Provider;

public final class FirebaseServiceProvider implements Provider {

    // 0: registrar named by a String, otherwise: heartbeat storage for a Context
    public final int kind;
    public final Object argument;

    public FirebaseServiceProvider(Context context) {
        this.kind = 1;
        this.argument = context;
    }

    public FirebaseServiceProvider(String registrarClassName) {
        this.kind = 0;
        this.argument = registrarClassName;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.argument);
            default:
                Context context = (Context) this.argument;
                int marker = DefaultHeartBeatInfo.d;
                HeartBeatInfoStorage current = HeartBeatInfoStorage.c;
                HeartBeatInfoStorage storage;
                // lazily creates the shared storage instance
                synchronized (HeartBeatInfoStorage.class) {
                    // Because the check and the creation happen under the class lock, concurrent
                    // callers end up sharing one instance. Only the first caller's Context is
                    // used: a later provider built with another Context still gets the storage
                    // made from the first one.
                    if (HeartBeatInfoStorage.c == null) {
                        HeartBeatInfoStorage.c = new HeartBeatInfoStorage(context);
                    }
                    storage = HeartBeatInfoStorage.c;
                }
                return storage;
        }
    }
}
