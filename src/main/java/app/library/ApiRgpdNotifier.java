/*
 * Runnable that tells ApiRequests listeners about an event chosen by kind. Kinds 0 and 1 call
 * notifyDataListeners with true and false, and any other kind calls onRgpdToSign on each non-null
 * RGPD listener. ApiInterceptor posts kind 2 when a response carries HTTP 451.
 */
package app.library;

import com.lorvivik.protect.sdk.ApiRequests;
import com.lorvivik.protect.sdk.ApiRgpdListener;

import java.util.ArrayList;
import java.util.List;

public final class ApiRgpdNotifier implements Runnable {
    public final ApiRequests requests;
    public final int kind;

    public ApiRgpdNotifier(ApiRequests requests, int kind) {
        this.kind = kind;
        this.requests = requests;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                requests.notifyDataListeners(true);
                break;
            case 1:
                requests.notifyDataListeners(false);
                break;
            default:
                List<ApiRgpdListener> listeners = requests.rgpdListeners;
                // Non-null listeners are copied first, so the callbacks run over a snapshot and a
                // listener that changes rgpdListeners while being called does not disturb this
                // loop.
                ArrayList<ApiRgpdListener> temp = new ArrayList<>();
                for (ApiRgpdListener listener : listeners) {
                    if (listener != null) {
                        temp.add(listener);
                    }
                }
                for (ApiRgpdListener listener : temp) {
                    listener.onRgpdToSign();
                }
                break;
        }
    }
}
