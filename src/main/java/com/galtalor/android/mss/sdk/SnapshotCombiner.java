package com.galtalor.android.mss.sdk;

import io.reactivex.functions.BiFunction;

/**
 * Pairs the answer of a snapshot refresh with the URL of the snapshot that the websocket announced,
 * and keeps the URL.
 */
final class SnapshotCombiner {

    static final BiFunction<Object, String, Object> combiner = (refreshResponse, snapshotUrl) -> snapshotUrl;

    private SnapshotCombiner() {
    }
}
