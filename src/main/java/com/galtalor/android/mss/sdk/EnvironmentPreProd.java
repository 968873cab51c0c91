/*
 * Supplies fixed pre-production endpoints to Environment. Base and API addresses share one host,
 * while websocket, SSO and video use separate hosts, with the websocket on the wss scheme.
 */
package com.galtalor.android.mss.sdk;

/**
 * PreProd Environment.
 */
@SuppressWarnings("UnusedDeclaration")
public class EnvironmentPreProd extends Environment {

    @Override
    final String baseUrl() {
        return "https://api-preprod.homecloud.example";
    }

    @Override
    final String ssoUrl() {
        return "https://sso-preprod.homecloud.example/oauth";
    }

    @Override
    final String apiUrl() {
        return "https://api-preprod.homecloud.example";
    }

    @Override
    final String scope() {
        return "api.full";
    }

    @Override
    final String websocketUrl() {
        return "wss://websocket-preprod.homecloud.example/events/websocket";
    }

    @Override
    final String videoUrl() {
        return "https://video-preprod.homecloud.example";
    }

}
