package com.galtalor.android.mss.sdk;

/**
 * Environment class designed to be overriden.
 */
public abstract class Environment {

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    Environment() {
    }

    abstract String baseUrl();

    abstract String ssoUrl();

    abstract String apiUrl();

    abstract String scope();

    abstract String websocketUrl();

    abstract String videoUrl();

}
