/*
 * Builds the backend endpoint URLs from a protocol, an environment name, a domain and a
 * redirection token. Protocol, environment and domain come from Configuration's shared
 * preferences, with the constructor arguments as defaults, and refreshSdkProtocol copies them into
 * fields; the token is kept in a separate preferences file. Most endpoints go through buildUrl,
 * which puts the token first in the host, while the auth and device-registration URLs use fixed
 * host names and the attribute upload puts sor- before the token.
 */
package com.dorbevex.android.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.net.URL;

public class UrlManager {

    public static final String KEY_DOMAIN = "com.dorbevex.prefs.key_domain";
    public static final String KEY_ENVIRONMENT = "com.dorbevex.prefs.key_environment";
    public static final String KEY_PROTOCOL = "com.dorbevex.prefs.key_protocol";
    private final Context context;
    private final String defaultProtocol;
    private final String defaultEnvironment;
    private final String defaultDomain;
    private String protocol;

    private String environment;
    private String environmentDomain;
    private String redirectionToken;

    public UrlManager(@NonNull Context context,
                      @NonNull String defaultProtocol,
                      @NonNull String defaultEnvironment,
                      @NonNull String defaultDomain) {
        this.context = context;
        this.defaultProtocol = defaultProtocol;
        this.defaultEnvironment = defaultEnvironment;
        this.defaultDomain = defaultDomain;
        // Both run before any getter, since the URL builders read protocol, environment, domain
        // and token from fields.
        refreshSdkProtocol();
        loadRedirectionToken();
    }

    private URL toUrl(String url) {
        try {
            // A malformed URL, such as one with an unknown protocol, is printed and returned as
            // null, so any getter can return null.
            return new URL(url);
        } catch (Exception caught) {
            caught.printStackTrace();
            return null;
        }
    }

    private URL buildUrl(String path) {
        StringBuilder builder = new StringBuilder();
        builder.append(this.protocol).append("://").append(redirectionToken).append(getEnvironmentSuffix());
        return toUrl(builder.append(getDomainSuffix()).append(path).toString());
    }

    private String getEnvironmentSuffix() {
        // An empty environment adds nothing, so the host gets no stray dash.
        return (this.environment.isEmpty()) ? this.environment : "-" + this.environment;
    }

    public synchronized URL getAuthUrl() {
        StringBuilder builder = new StringBuilder();
        // The host starts with the fixed name auth and does not depend on the redirection token.
        builder.append(this.protocol)
                .append("://auth")
                .append(getEnvironmentSuffix())
                .append(getDomainSuffix())
                .append("/api/deployment");
        return toUrl(builder.toString());
    }

    public synchronized URL getCampaignsUrl() {
        return buildUrl("/api/campaigns");
    }

    public String getConfigurationEnvironment() {
        // A stored value overrides the constructor default; URLs pick it up only after
        // refreshSdkProtocol.
        return getPreferences(this.context).getString(KEY_ENVIRONMENT, this.defaultEnvironment);
    }

    public String getConfigurationEnvironmentDomain() {
        return getPreferences(this.context).getString(KEY_DOMAIN, this.defaultDomain);
    }

    public String getConfigurationProtocol() {
        return getPreferences(this.context).getString(KEY_PROTOCOL, this.defaultProtocol);
    }

    public URL getDataWalletPolicyUrl() {
        return buildUrl("/api/data_wallet/policy");
    }

    public URL getDeviceRegistrationURL() {
        String environmentSuffix = getEnvironmentSuffix();
        String domainSuffix = getDomainSuffix();
        StringBuilder builder = new StringBuilder();
        // Like getAuthUrl, a fixed api host with no redirection token.
        builder.append(this.protocol).append("://api").append(environmentSuffix).append(domainSuffix);
        builder.append("/api/user_test_devices/register_device_id");
        return toUrl(builder.toString());
    }

    public URL getGDPRDataCollectUrl() {
        return buildUrl("/api/gdpr/collect");
    }

    public URL getGDPRDeleteDataUrl() {
        return buildUrl("/api/gdpr/erasure");
    }

    public synchronized URL getHeapDumpUrl() {
        return buildUrl("/api/heapdump");
    }

    public synchronized URL getNotificationsUrl() {
        return buildUrl("/api/notification");
    }

    public synchronized URL getSendLogsUrl() {
        return buildUrl("/api/logs");
    }

    public synchronized URL getSessionIdUrl() {
        return buildUrl("/api/sessionId");
    }

    public synchronized URL getUploadAttributeUrl() {
        String domainSuffix = getDomainSuffix();
        StringBuilder builder = new StringBuilder();
        builder.append(this.protocol).append("://sor-").append(redirectionToken).append(getEnvironmentSuffix()).append(domainSuffix).append("/api/attribute_values");
        return toUrl(builder.toString());
    }

    public void refreshSdkProtocol() {
        // Re-reads the three stored values; only URLs built after this call use them.
        this.protocol = getConfigurationProtocol();
        this.environment = getConfigurationEnvironment();
        this.environmentDomain = getConfigurationEnvironmentDomain();
    }

    public void setRedirectionToken(String t) {
        this.redirectionToken = t;
        // A null token clears only the field and keeps the stored one, which the next
        // loadRedirectionToken restores; apply writes to disk asynchronously.
        if (this.redirectionToken != null) {
            this.context.getSharedPreferences("url_manager.preferences", Context.MODE_PRIVATE).edit().putString("com.dorbevex.prefs.key_redirection_token", this.redirectionToken).apply();
        }
    }

    void loadRedirectionToken() {
        // Null when no token has been saved yet.
        this.redirectionToken = this.context.getSharedPreferences("url_manager.preferences", Context.MODE_PRIVATE).getString("com.dorbevex.prefs.key_redirection_token", null);
    }

    private String getDomainSuffix() {
        // The dot is always added, so a stored domain d appears in hosts as .d.
        return "." + this.environmentDomain;
    }

    SharedPreferences getPreferences(Context context) {
        // Delegates to Configuration.getSettings, so the overrides live in the same file
        // Configuration uses.
        return Configuration.getSettings(context);
    }
}
