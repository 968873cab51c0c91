package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

/**
 * Common base for user API requests.
 *
 * @param <U> Class extending {@link LorvivikProtectUserBase} that handles APP user data.
 * @param <S> Class extending {@link LorvivikProtectSite} that handles site data.
 */
public abstract class ApiRequestsUserCommon<U extends LorvivikProtectUserBase, S extends LorvivikProtectSite> extends ApiRequestsUser<U, S> {
}
