/*
 * Android service that owns one WebSocketClient for its lifetime. onCreate builds and connects the
 * client, then starts a keep-alive task on a Handler of the thread running onCreate. Every 1000 ms
 * that task reconnects the client if it reports it is disconnected and Galtalor.getData() has a
 * user. onBind also reconnects a disconnected client before returning a LocalBinder, through which
 * callers reach this instance and its disconnect method. onDestroy clears the handler, which stops
 * the loop at its next run, then disconnects and unregisters the client.
 */
package com.galtalor.android.mss.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

/**
 * Keeps a WebSocket open, reconnecting it every second while a user is logged in.
 */
public class WebSocketService extends Service {

    private WebSocketClient client;
    private Runnable keepAliveTask;
    private Handler handler;

    public WebSocketService() {
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        GaltalorLog.debug("WebSocket", "WebSocketService bind");
        if (client != null && client.isDisconnected()) {
            client.connect();
            GaltalorLog.debug("WebSocket", "WebSocketService reconnect");
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GaltalorLog.debug("WebSocket", "WebSocketService create");

        handler = new Handler();
        client = new WebSocketClient();
        client.connect();

        // The task re-posts itself through the handler field, not a captured reference, so nulling
        // that field ends the loop. A run already queued before onDestroy still executes once,
        // finds client and handler null, and stops.
        keepAliveTask = () -> {
            if (client != null && client.isDisconnected() && Galtalor.getData().getUser() != null) {
                client.connect();
                GaltalorLog.debug("WebSocket", "WebSocketService keep alive connect");
            }
            if (handler != null) {
                handler.postDelayed(keepAliveTask, 1000);
            }
        };
        // Runs the first check immediately; each run schedules the next one 1000 ms later.
        keepAliveTask.run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GaltalorLog.debug("WebSocket", "WebSocketService destroy");

        // Cleared before the client so a pending keep-alive run does not reschedule itself.
        handler = null;
        client.disconnect();
        client.unregister2();
        client = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Only closes the socket; the keep-alive loop keeps running and reconnects within about a
     * second while a user is set.
     */
    public void disconnect()
    {
        if (client != null) {
            client.disconnect();
        }
    }

    /**
     * Allows to access the service to perform the binding.
     */
    private LocalBinder binder = new LocalBinder();
    public class LocalBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }
}
