package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.WsMsg;

import io.reactivex.functions.Function;

/**
 * Maps REST answers into the websocket message stream they are merged with.
 */
final class ResponseMappers {

    /**
     * The answer to a security level change carries no message of its own: it becomes a key-less
     * WsMsg; only the websocket confirmation carries the new level.
     */
    static final Function<Object, WsMsg> securityLevel = response -> new WsMsg();

    private ResponseMappers() {
    }
}
