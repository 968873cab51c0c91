package com.lorvivik.protect.sdk;

import app.session.SessionCleanupTask;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The WebSocket service manager.
 */
public abstract class RxWebSocket {

    /**
     * Public API.
     */

    /**
     * Matches events regarding the given ID.
     *
     * @param id The message ID to be matched.
     * @return A matcher used by an Rxjava filter.
     */
    public static Predicate matchIdPredicate(@NonNull final String id) {
        // Returns a new predicate on every call, built from the given ID.
        return new SessionCleanupTask(id, 3);
    }

}
