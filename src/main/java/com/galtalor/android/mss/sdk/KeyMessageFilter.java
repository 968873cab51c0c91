/*
 * Predicate passing a WsMsg only when its key equals the stored key.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.functions.Predicate;

/**
 * Keeps the websocket messages carrying the given key.
 */
final class KeyMessageFilter implements Predicate<WsMsg> {

    @NonNull
    private final String key;

    KeyMessageFilter(@NonNull String key) {
        this.key = key;
    }

    @Override
    public boolean test(WsMsg wsMsg) {
        // Calling equals on the stored key makes a null message key fail, not throw.
        return key.equals(wsMsg.getKey());
    }
}
