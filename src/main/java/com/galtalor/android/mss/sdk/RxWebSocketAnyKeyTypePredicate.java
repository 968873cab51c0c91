/*
 * Passes a WsMsg whose key equals any of the given keys and which is an instance of the given
 * class.
 */
package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

final class RxWebSocketAnyKeyTypePredicate implements Predicate {
    final String[] keys;
    final Class messageClass;

    RxWebSocketAnyKeyTypePredicate(String[] args, Class messageClass) {
        keys = args;
        this.messageClass = messageClass;
    }

    @Override
    public boolean test(@NonNull Object wsMsg) throws Exception {
        // Any object that is not a WsMsg throws ClassCastException here.
        WsMsg msg = (WsMsg) wsMsg;
        String[] keyArray = keys;
        int index = 0;
        boolean keyFound = false;

        // Checks every key without stopping early; an empty array lets no message pass.
        for (int count = keyArray.length; index < count; ++index) {
            String key = keyArray[index];
            keyFound |= msg.getKey().equals(key);
        }

        return keyFound && messageClass.isInstance(msg);
    }
}
