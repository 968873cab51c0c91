/*
 * Binds contexts to WebSocketService and keeps a weak reference to the service once a bind
 * connects. bind stores one ServiceConnection per context so that unbind can pass that same
 * connection to unbindService. The service field is set asynchronously in onServiceConnected, so
 * disconnect does nothing until a bind has connected, or after the service object has been
 * collected.
 */
package com.lorvivik.protect.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class WebSocketConnections {

    /**
     * Weak keys let a context be collected even if unbind is never called; binding the same
     * context again replaces its stored connection.
     */
    public final WeakHashMap<Context, ServiceConnection> connections = new WeakHashMap<>();
    public WeakReference<WebSocketService> service = null;

    public void bind(Context context) {

        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                WebSocketService.LocalBinder localBinder = (WebSocketService.LocalBinder) binder;
                service = new WeakReference<>(localBinder.getService());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // do nothing
            }
        };
        connections.put(context, serviceConnection);

        context.bindService(new Intent(context, WebSocketService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        WebSocketService webSocketService = service != null ? service.get() : null;
        if (webSocketService != null) {
            webSocketService.disconnect();
        }
    }

    public void unbind(Context context) {
        ServiceConnection connection = connections.get(context);
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                GaltalorLog.logErrorWithException("WebSocketConnections", "unbindWebSocket error", e);
            }
        }
    }

}
