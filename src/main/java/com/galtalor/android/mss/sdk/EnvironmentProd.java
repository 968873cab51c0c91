/*
 * Supplies fixed production endpoints to Environment. One host serves base and API requests, so
 * info, SSO redirect and API calls go there; SSO, websocket and video each have their own host.
 */
package com.galtalor.android.mss.sdk;

/**
 * Prod Environment.
 */
@SuppressWarnings("UnusedDeclaration")
public class EnvironmentProd extends Environment {

    @Override
    final String baseUrl() {
        return "https://api.homecloud.example";
    }

    @Override
    final String ssoUrl() {
        return "https://sso.homecloud.example/oauth";
    }

    @Override
    final String apiUrl() {
        return "https://api.homecloud.example";
    }

    @Override
    final String scope() {
        return "api.full";
    }

    @Override
    final String websocketUrl() {
        return "wss://websocket.homecloud.example/events/websocket";
    }

    @Override
    final String videoUrl() {
        return "https://video.homecloud.example";
    }

}
