/*
 * Supplies URLs for numbered dev environments by writing them into static fields, so every
 * instance reports what the last constructor given a positive number set. The default constructor
 * passes 0, which keeps the current values, initially the dev5 hosts. For example, new
 * LorvivikProtectEnvironmentDev(3) points all six URLs at dev3 hosts, and adding local true sends
 * only the API URL to localhost:8080. The getters return those static fields, while the SSO scope
 * and token-store prefix are fixed.
 */
package com.lorvivik.protect.sdk;

/**
 * LorvivikProtect integration environment
 */
public class LorvivikProtectEnvironmentDev extends LorvivikProtectEnvironment {
	public static String apiUrl = "https://dev5-api.service.example";
	public static String infoUrl = "https://dev5-status-api.service.example";
	public static String ssoUrl = "https://dev5-sso.service.example/oauth";
	public static String redirectUrlSso = "https://dev5-api.service.example";
	public static String websocketUrl = "ws://dev5-api.service.example:8001/events/websocket";
	public static String videoServerUrl = "https://dev5-video.service.example";

	public static int envNumber = 5;

	public LorvivikProtectEnvironmentDev() {
		this(0);
	}

	public LorvivikProtectEnvironmentDev(int envNumber) {
		this(envNumber, false);
	}

	public LorvivikProtectEnvironmentDev(int envNumber, boolean local) {
		// Zero or negative numbers change nothing, so the fields keep whatever an earlier instance
		// set rather than reverting to dev5.
		if (envNumber > 0) {
			if (local) {
				apiUrl = "http://localhost:8080";
			}
			else {
				apiUrl = "https://dev" + envNumber + "-api.service.example";
			}

			infoUrl = "https://dev" + envNumber + "-status-api.service.example";
			ssoUrl = "https://dev" + envNumber + "-sso.service.example/oauth";
			redirectUrlSso = "https://dev" + envNumber + "-api.service.example";
			websocketUrl = "ws://dev" + envNumber + "-api.service.example:8001/events/websocket";
			videoServerUrl = "https://dev" + envNumber + "-video.service.example";
			// getEnvNumber therefore reports 5 until some constructor receives a positive number.
			LorvivikProtectEnvironmentDev.envNumber = envNumber;
		}
	}

	@Override
	public String getApiUrl() {
		return apiUrl;
	}

	public int getEnvNumber() {
		return envNumber;
	}

	@Override
	public String getInfoUrl() {
		return infoUrl;
	}

	@Override
	public String getSSoScope() {
		return "api.full";
	}

	@Override
	public String getTokenStorePrefix() {
		return "dev";
	}

	@Override
	public String getRedirectUrlSso() {
		return redirectUrlSso;
	}

	@Override
	public String getSsoUrl() {
		return ssoUrl;
	}

	@Override
	public String getVideoServerURL() {
		return videoServerUrl;
	}

	@Override
	public String getWebsocketUrl() {
		return websocketUrl;
	}
}
