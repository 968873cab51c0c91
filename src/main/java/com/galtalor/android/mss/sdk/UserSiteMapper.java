package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;

import io.reactivex.functions.Function;

/**
 * Ends a site refresh with the user it was made for: the refreshed site is already in the memory
 * cache, so the user passes through unchanged.
 */
final class UserSiteMapper implements Function<GaltalorSite, GaltalorUser> {

    @NonNull
    private final GaltalorUser user;

    UserSiteMapper(@NonNull GaltalorUser user) {
        this.user = user;
    }

    @Override
    public GaltalorUser apply(GaltalorSite site) {
        return user;
    }
}
