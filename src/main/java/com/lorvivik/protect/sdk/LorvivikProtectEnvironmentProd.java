/*
 * Supplies the fixed production endpoints as constant strings, matching the pre-production class
 * method for method.
 */
package com.lorvivik.protect.sdk;

/**
 * Production servers, the default environment of the SDK. The token store has no prefix.
 */
public class LorvivikProtectEnvironmentProd extends LorvivikProtectEnvironment {

	@Override
	public String getApiUrl() {
		return "https://api.service.example";
	}

	@Override
	public String getInfoUrl() {
		return "https://status-api.service.example";
	}

	@Override
	public String getRedirectUrlSso() {
		return "https://api.service.example";
	}

	/**
	 * Same scope as the pre-production environment, so only the addresses and the token prefix
	 * differ between the two.
	 */
	@Override
	public String getSSoScope() {
		return "api.full";
	}

	@Override
	public String getSsoUrl() {
		return "https://sso.service.example/oauth";
	}

	@Override
	public String getTokenStorePrefix() {
		return "";
	}

	@Override
	public String getVideoServerURL() {
		return "https://video.service.example";
	}

	/**
	 * Secure websocket (wss) address with the same path as in pre-production.
	 */
	@Override
	public String getWebsocketUrl() {
		return "wss://websocket.service.example/events/websocket";
	}
}
