package com.galtalor.android.buzz.core.websocket;

import android.content.Context;

/**
 * Keeps the one websocket connection of the old API client: started by the screens that follow
 * live events, stopped when they leave.
 */
public final class WsService {

    private static WsClient client;

    private WsService() {
    }

    public static synchronized void startWebsocket(Context context) {
        if (context == null) {
            return;
        }
        if (client != null && isActive(client)) {
            return;
        }
        client = new WsClient(context.getApplicationContext());
        client.connect();
    }

    public static synchronized void stopWebSocket(Context context) {
        if (client != null && isActive(client)) {
            client.disconnect();
        }
        client = null;
    }

    /** A client whose socket could not be created has none to ask. */
    private static boolean isActive(WsClient wsClient) {
        try {
            return wsClient.isActive();
        } catch (NullPointerException noSocket) {
            return false;
        }
    }
}
