package com.galtalor.android.mss.sdk;

import com.galtalor.android.mss.sdk.model.GaltalorNestInfo;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructures;

import io.reactivex.functions.Function;

/**
 * Ends a linked site's Nest request with its Nest info, once the structures have been loaded (and
 * cached by their own request).
 */
class NestStructuresMapper implements Function<GaltalorNestStructures, GaltalorNestInfo> {

    private final GaltalorNestInfo info;

    NestStructuresMapper(GaltalorNestInfo info) {
        this.info = info;
    }

    @Override
    public GaltalorNestInfo apply(GaltalorNestStructures structures) {
        return info;
    }
}
