/*
 * Binds contexts to WebSocketService and keeps a weak handle on it for disconnect requests. bind
 * stores each context's ServiceConnection in a weak-keyed map and binds with BIND_AUTO_CREATE, and
 * the binder callback records the service. disconnect does nothing until a binding has connected.
 */
package com.galtalor.android.mss.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * WebSocket connections.
 *
 * Keeps, per context, the connection bound to the {@link WebSocketService}.
 */
public class WebSocketConnections {

    private final WeakHashMap<Context, ServiceConnection> connections = new WeakHashMap<>();

    private WeakReference<WebSocketService> service = null;

    public WebSocketConnections() {
        // Nothing
    }

    public void bind(Context ctx) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                service = new WeakReference<>(((WebSocketService.LocalBinder) binder).getService());
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Nothing
            }
        };

        // Binding the same context again replaces its stored connection, so the earlier one can no
        // longer be unbound here.
        connections.put(ctx, connection);

        ctx.bindService(new Intent(ctx, WebSocketService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect(){
        WebSocketService s = service != null ? service.get() : null;
        if (s != null) {
            s.disconnect();
        }
    }

    /**
     * A context never bound is ignored; the map entry is not removed, and an
     * IllegalArgumentException from unbindService is only logged.
     */
    public void unbind(Context context) {
        ServiceConnection connection = connections.get(context);
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                GaltalorLog.errorWithException("WebSocketConnections", "unbindWebSocket error", e);
            }
        }
    }
}
