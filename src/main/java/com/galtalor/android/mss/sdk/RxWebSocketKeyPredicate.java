/*
 * Passes a WsMsg whose key equals the given key exactly, case included; other objects throw
 * ClassCastException.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

final class RxWebSocketKeyPredicate implements Predicate {
    final String key;

    RxWebSocketKeyPredicate(String key) {
        this.key = key;
    }

    @Override
    public boolean test(@NonNull Object wsMsg) throws Exception {
        return ((WsMsg) wsMsg).getKey().equals(key);
    }
}
