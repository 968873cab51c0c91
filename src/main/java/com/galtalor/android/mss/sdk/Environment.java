/*
 * Adapts the public GaltalorEnvironment getters to six package-private abstract methods that each
 * concrete environment implements. Info URL and SSO redirect both come from baseUrl. The
 * token-store prefix is the runtime class's simple name, for example "EnvironmentProd", so each
 * environment keeps its tokens under its own prefix.
 */
package com.galtalor.android.mss.sdk;

/**
 * Environment class designed to be overriden.
 */
public abstract class Environment extends GaltalorEnvironment {

    /**
     * Package-private, so subclasses must be declared in this package.
     */
    Environment() {
    }

    abstract String baseUrl();

    abstract String ssoUrl();

    abstract String apiUrl();

    abstract String scope();

    abstract String websocketUrl();

    abstract String videoUrl();

    // The SDK reads an environment through the GaltalorEnvironment getters.
    @Override
    public String getApiUrl() {
        return apiUrl();
    }

    @Override
    public String getInfoUrl() {
        return baseUrl();
    }

    @Override
    public String getRedirectUrlSso() {
        return baseUrl();
    }

    @Override
    public String getSSoScope() {
        return scope();
    }

    @Override
    public String getSsoUrl() {
        return ssoUrl();
    }

    @Override
    public String getTokenStorePrefix() {
        return getClass().getSimpleName();
    }

    @Override
    public String getVideoServerURL() {
        return videoUrl();
    }

    @Override
    public String getWebsocketUrl() {
        return websocketUrl();
    }

}
