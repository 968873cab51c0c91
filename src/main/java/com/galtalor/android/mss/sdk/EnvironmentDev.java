/*
 * Supplies fixed development endpoints to Environment. Base and API addresses are the same host,
 * so info, SSO redirect and API requests all target it. The websocket uses the ws scheme with an
 * explicit port.
 */
package com.galtalor.android.mss.sdk;

/**
 * Dev Environment.
 */
@SuppressWarnings("UnusedDeclaration")
public class EnvironmentDev extends Environment {

    @Override
    final String baseUrl() {
        return "https://api-dev.homecloud.example";
    }

    @Override
    final String ssoUrl() {
        return "https://sso-dev.homecloud.example/oauth";
    }

    @Override
    final String apiUrl() {
        return "https://api-dev.homecloud.example";
    }

    @Override
    final String scope() {
        return "api.full";
    }

    @Override
    final String websocketUrl() {
        return "ws://api-dev.homecloud.example:8001/events/websocket";
    }

    @Override
    final String videoUrl() {
        return "https://video-dev.homecloud.example";
    }

}
