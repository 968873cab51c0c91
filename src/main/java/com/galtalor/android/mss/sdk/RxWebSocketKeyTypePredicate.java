/*
 * Passes a WsMsg whose key equals the given key and which is an instance of messageClass; the key
 * is checked first.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

final class RxWebSocketKeyTypePredicate implements Predicate {
    final String key;
    final Class messageClass;

    RxWebSocketKeyTypePredicate(String key, Class messageClass) {
        this.key = key;
        this.messageClass = messageClass;
    }

    @Override
    public boolean test(@NonNull Object wsMsg) throws Exception {
        WsMsg msg = (WsMsg) wsMsg;
        // A null key from getKey throws NullPointerException.
        return msg.getKey().equals(key) && messageClass.isInstance(msg);
    }
}
