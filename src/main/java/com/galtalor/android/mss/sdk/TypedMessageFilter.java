package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.functions.Predicate;

/**
 * Keeps the websocket messages carrying the given key and parsed as the given class, so that a
 * later cast to that class is safe.
 */
final class TypedMessageFilter implements Predicate<WsMsg> {

    @NonNull
    private final String key;
    @NonNull
    private final Class<? extends WsMsg> type;

    TypedMessageFilter(@NonNull String key, @NonNull Class<? extends WsMsg> type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public boolean test(WsMsg wsMsg) {
        return key.equals(wsMsg.getKey()) && type.isInstance(wsMsg);
    }
}
