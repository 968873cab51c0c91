/*
 * Bound service that owns one WebSocketClient: it creates and connects the client in onCreate,
 * reconnects it on a bind if it has dropped, and disconnects and destroys it in onDestroy. Callers
 * in the same process get the service through LocalBinder and call disconnect on it directly.
 */
package com.lorvivik.protect.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import app.tasks.DispatchingRunnable;

public class WebSocketService extends Service {

    public WebSocketClient client;
    public LocalBinder binder = new LocalBinder();
    public Handler handler;
    public Runnable task;

    @Override
    public IBinder onBind(Intent intent) {
        // onBind runs after onCreate, so the client normally exists here; this check reconnects
        // one that has dropped since.
        if (client != null && client.isDisconnected()) {
            client.connect();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        client = new WebSocketClient();
        client.connect();
        // The task is created with this service and run once, synchronously, on creation.
        task = new DispatchingRunnable(this);
        task.run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
        client.disconnect();
        client.destroy();
        client = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void disconnect() {
        if (client != null) {
            client.disconnect();
        }
    }

    public class LocalBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }
}
