/*
 * Supplies the fixed pre-production endpoints: API, status info, SSO login with its redirect and
 * scope, video server and websocket, each returned as a constant string.
 */
package com.lorvivik.protect.sdk;

/**
 * Pre-production servers; their tokens are kept apart under the "preprod" prefix.
 */
public class LorvivikProtectEnvironmentPreProd extends LorvivikProtectEnvironment {

	@Override
	public String getApiUrl() {
		return "https://preprod-api.service.example";
	}

	@Override
	public String getInfoUrl() {
		return "https://preprod-status-api.service.example";
	}

	/**
	 * The SSO redirect returns the same address as getApiUrl, so the two must change together.
	 */
	@Override
	public String getRedirectUrlSso() {
		return "https://preprod-api.service.example";
	}

	@Override
	public String getSSoScope() {
		return "api.full";
	}

	@Override
	public String getSsoUrl() {
		return "https://preprod-sso.service.example/oauth";
	}

	@Override
	public String getTokenStorePrefix() {
		return "preprod";
	}

	@Override
	public String getVideoServerURL() {
		return "https://preprod-video.service.example";
	}

	@Override
	public String getWebsocketUrl() {
		return "wss://preprod-websocket.service.example/events/websocket";
	}
}
