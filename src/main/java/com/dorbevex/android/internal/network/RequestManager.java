/*
 * Wraps the SDK's calls to the backend: most public methods build a request object from a
 * UrlManager endpoint and the configured apiMode, pass it to the HttpRequester, and turn the reply
 * into a boolean, a parsed value or a change to shared state. JSON replies are read through a
 * top-level "success" flag, with data under "result". When the server can't be reached or the
 * reply can't be parsed, most methods fall back to false, null or an empty list, while the three
 * heap dump methods throw instead. Several methods write results back into collaborators taken
 * from the Hub, such as the country code, the redirection token, a session's identifier, the
 * stored policy and downloaded template folders.
 */
package com.dorbevex.android.internal.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlenor.NorleNor;
import com.norlenor.datawallet.Policy;
import com.dorbevex.android.MessageHandler;
import com.dorbevex.android.internal.DataWallet;
import com.dorbevex.android.internal.GDPR;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.UrlManager;
import com.dorbevex.android.internal.attribute.FAAttribute;
import com.dorbevex.android.internal.object.Log;
import com.dorbevex.android.internal.object.Session;
import com.dorbevex.android.internal.object.campaigns.Campaign;
import com.dorbevex.android.internal.object.campaigns.InAppTemplateCampaign;
import com.dorbevex.android.internal.storage.Database;
import com.dorbevex.android.internal.utils.Ln;
import com.dorbevex.android.internal.utils.UnzipUtility;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RequestManager is in charge of executing HTTP requests to NorleNor API and parsing the JSON results.
 */
public class RequestManager {

    private static final Ln logger = new Ln(RequestManager.class);
    /**
     * These collaborators and the api mode are fetched from the Hub once, in the constructor, and
     * reused for every request.
     */
    private final UrlManager urlManager;
    private final DataWallet dataWallet;
    private final MessageHandler messageHandler;
    private final HttpRequester requester;
    private final NorleNor.ApiMode apiMode;
    private final Hub hub;

    public RequestManager(@NonNull Hub hub) {
        this(null, hub);
    }

    public RequestManager(@Nullable HttpRequester requester, @NonNull Hub hub) {
        this.urlManager = hub.getUrlManager();
        this.dataWallet = hub.getDataWallet();
        this.messageHandler = hub.getMessageHandler();
        // A null requester means the default HttpRequester built from the Hub's context is used,
        // so a caller can pass its own requester to replace the network layer.
        this.requester = (requester != null) ? requester : new HttpRequester(hub.getContext());
        this.apiMode = hub.getNorleNorConfiguration().getApiMode();
        this.hub = hub;
    }

    public boolean GDPRData(final GDPR gdpr) {
        // send request
        HTTPGDPR httpgdpr = new HTTPGDPR(apiMode, gdpr, urlManager.getGDPRDataCollectUrl(), urlManager.getGDPRDeleteDataUrl());
        // The reply is cast to the JSON response type, so this request is expected to yield a JSON
        // body.
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(httpgdpr);

        // parse response
        return response != null && response.getJson() != null && response.getJson().optBoolean("success", false);
    }

    /*
        For service discovery in subdomain feature
     */
    public boolean callAuth() {

        // This request asks the server for the service domain and country code that later requests
        // depend on.
        URL urlAuth = urlManager.getAuthUrl();

        // send request
        HTTPAuhtorization httpAuthorization = new HTTPAuhtorization(apiMode, urlAuth);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(httpAuthorization);

        boolean success = false;

        // parse response
        if (response != null) {
            final JSONObject json = response.getJson();
            if (json != null) {
                try {
                    // getBoolean throws when "success" is missing, which lands in the catch below
                    // and leaves the result false.
                    if (json.getBoolean("success")) {

                        // store the country code in the Hub and the service domain in the UrlManager
                        JSONObject resultJson = json.getJSONObject("result");
                        // Both strings are read before either one is stored, so if
                        // "service_domain" is missing the exception fires and the country code is
                        // not stored either.
                        String countryCode = resultJson.getString("countryCode");
                        String service_domain = resultJson.getString("service_domain");

                        // An empty value is skipped but the call still counts as a success, so an
                        // empty country code leaves the Hub's previous value in place.
                        if (!TextUtils.isEmpty(countryCode)) {
                            hub.setCountryCode(countryCode);
                        }
                        if (!TextUtils.isEmpty(service_domain)) {
                            urlManager.setRedirectionToken(service_domain);
                        }
                        success = true;
                    }
                } catch (JSONException e) {
                    logger.e("Cannot read JSON for Subdomain request", e);
                }
            }
        }

        return success;
    }

    @NonNull
    public List<Campaign> getCampaigns() {
        // Starts empty so the method returns an empty list rather than null on a failed request, a
        // null body, success false or a JSON error.
        List<Campaign> listToReturn = new ArrayList<>();

        // check the URL
        URL urlCampaigns = urlManager.getCampaignsUrl();

        // send request
        HTTPCampaign httpCampaign = new HTTPCampaign(apiMode, urlCampaigns);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(httpCampaign);

        // parse response
        if (response != null) {
            final JSONObject json = response.getJson();

            if (json != null) {
                try {
                    final boolean success = json.getBoolean("success");
                    if (success) {
                        final JSONObject result = json.getJSONObject("result");
                        // The whole "result" object is handed to Campaign.parseList, which builds
                        // the campaign list with the message handler.
                        listToReturn = Campaign.parseList(result, messageHandler);

                    }
                } catch (JSONException e) {
                    logger.e("Cannot read JSON for Campaigns request", e);
                }
            }
        }

        return listToReturn;
    }

    public void getInAppTemplate(List<InAppTemplateCampaign> inAppTemplateCampaigns) {
        // Templates are downloaded one after another on the calling thread, and a failure for one
        // campaign does not stop the loop.
        for (InAppTemplateCampaign inAppTemplateCampaign : inAppTemplateCampaigns) {
            final HTTPCampaign.InAppTemplate httpTemplate = new HTTPCampaign.InAppTemplate(apiMode, inAppTemplateCampaign);
            final HTTPResponse.File response = (HTTPResponse.File) requester.send(httpTemplate);

            if (response != null) {
                // A file response carries the downloaded file as its raw response object.
                final File file = (File) response.response;

                if (file != null) {
                    String campaignId = inAppTemplateCampaign.getIdentifier();

                    File zipFile = InAppTemplateManager.getZipFile(campaignId);

                    // The download is moved to the campaign's zip path. If the rename fails,
                    // nothing is unpacked and the downloaded file is left where it was.
                    boolean hasRename = file.renameTo(zipFile);

                    if (hasRename) {

                        File outFolder = InAppTemplateManager.getOutFolder(campaignId);

                        UnzipUtility unzipUtility = new UnzipUtility(zipFile.getAbsolutePath(), outFolder.getAbsolutePath());
                        // unzip returns false when an entry would resolve outside the output
                        // folder. That entry's path is then fetched for the log below.
                        boolean hasUnzip = unzipUtility.unzip();

                        if (!hasUnzip) {
                            logger.d("NorleNor SDK found a zip slip security issue while unzipping InAppTemplate campaign with id " + campaignId);

                            String traversalFilePath = unzipUtility.getPathFileWithZipSlipVulnerability();

                            Map<String, String> infosLogMap = new HashMap<String, String>();
                            infosLogMap.put("campaignId", campaignId);
                            infosLogMap.put("traversalFilePath", traversalFilePath);

                            // The campaign id and the offending entry path are recorded as an
                            // automatic log entry through the Hub's log manager.
                            hub.getLogManager().log(Log.Type.AUTOMATIC, "FALogNameZipSlipVulnerability", new JSONObject(infosLogMap));

                            // The campaign is removed from the database so that it is not shown
                            // with an incomplete template.
                            inAppTemplateCampaign.delete(hub.getDatabase());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the server reports success and its "result" carries a "sessionId".
     * Otherwise the session's identifier is left unchanged.
     */
    public boolean getSessionId(Session session) {
        boolean success = false;

        // check the URL
        URL urlSessionId = urlManager.getSessionIdUrl();

        // send request
        HTTPSession sessionId = new HTTPSession(apiMode, session, urlSessionId);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(sessionId);

        // parse response
        if (response != null) {
            final JSONObject json = response.getJson();
            if (json != null) {
                try {
                    if (json.getBoolean("success")) {
                        // store in the session a unique identifier
                        JSONObject resultJson = json.getJSONObject("result");
                        String identifier = resultJson.getString("sessionId");
                        // The identifier is written into the session object the caller passed in,
                        // so the caller sees it directly.
                        session.setSessionId(identifier);
                        success = true;
                    }
                } catch (JSONException e) {
                    logger.e("Cannot read JSON for SessionId request", e);
                }
            }
        }

        return success;
    }

    /**
     * Returns the raw reply body without checking "success", or null when no response came back.
     * The caller interprets the fields.
     */
    public JSONObject registerDevice(String iid) {
        // check the URL
        URL urlDevice = urlManager.getDeviceRegistrationURL();

        // send request
        HTTPDevice$Register register = new HTTPDevice$Register(apiMode, iid, urlDevice);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(register);

        return (response != null) ? response.getJson() : null;
    }

    public void retrieveDataWalletPolicy(Database database) {
        // send request
        String versionToSend = database.getPolicyVersion();
        HTTPDataWallet$RetrievePolicy retrievePolicy = new HTTPDataWallet$RetrievePolicy(apiMode, versionToSend, urlManager.getDataWalletPolicyUrl());
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(retrievePolicy);
        if (response != null) {
            final JSONObject json = response.getJson();
            if (json != null) {
                boolean success = json.optBoolean("success", false);
                if (success) {
                    Policy policy = Policy.fromJson(json.optJSONObject("result"));
                    // Versions are compared as decimal numbers. For example, local "1.2" and
                    // received "1.5" are the same major version 1 and take the plain update, while
                    // received "2.0" has major 2 over 1 and takes the major-version path. A
                    // received "1.1" is not newer, so nothing is stored.
                    Float receivedVersion = Float.valueOf(policy.getVersion());
                    Float localVersion = Float.valueOf(versionToSend);
                    // No update needed unless the received version is newer
                    if (receivedVersion > localVersion) {
                        // intValue truncates each version to its major part, for example 2.3
                        // becomes 2 and 1.9 becomes 1.
                        if (receivedVersion.intValue() > localVersion.intValue()) {
                            // We have a new version with a greater major version
                            // We must validate it if all old acceptations refers to the same major version
                            if (database.updatePolicy(policy.getVersion(), policy.toString(), false)) {
                                // The DataWallet has stored the new policy, callback
                                dataWallet.callbackMajorPolicy();
                            }
                            // Otherwise an old acceptation is not related to the same major version as the one received
                            // and we stay on the current version
                        } else {
                            // New policy is on the same major version as the current local one.
                            database.updatePolicy(policy.getVersion(), policy.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Measures the serialized JSON for one session in bytes, using the platform default charset,
     * so multi-byte characters count more than once.
     */
    public int getSessionByteSize(Session session) {
        JSONObject json = HTTPLogs.sessionToJson(session);
        return json.toString().getBytes().length;
    }

    /**
     * Same measurement over the JSON array built for a list of sessions.
     */
    public int getSessionsByteSize(List<Session> sessions) {
        JSONArray json = HTTPLogs.sessionsToJson(sessions);
        return json.toString().getBytes().length;
    }

    public boolean sendLogsToServer(List<Session> sessions) {
        // An empty list is reported as sent without any network call, so callers can treat it the
        // same as a successful upload.
        if (sessions.size() == 0) {
            logger.d("No session to send, skipping");
            return true;
        }
        boolean hasBeenSent = false;

        // check the URL
        URL urlSendLogs = urlManager.getSendLogsUrl();

        // send request
        HTTPLogs logs = new HTTPLogs(apiMode, sessions, urlSendLogs);

        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(logs);

        // parse response
        if (response != null) {
            final JSONObject json = response.getJson();
            if (json != null) {
                try {
                    // The server's flag becomes the result directly. A missing flag is logged at
                    // debug level and the result stays false.
                    hasBeenSent = json.getBoolean("success");
                } catch (JSONException e) {
                    logger.d("Cannot read JSON for SessionId request " + e);
                }
            }
        }

        return hasBeenSent;
    }

    public boolean sendNotificationToken(String deviceToken) {

        boolean success = false;
        // The token itself is kept out of the log line.
        logger.d("sendNotificationToken for (token = <hidden>)");

        // check the URL
        URL urlToken = urlManager.getNotificationsUrl();

        // send request
        HTTPPushNotification token = new HTTPPushNotification(apiMode, deviceToken, urlToken);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(token);

        // parse response
        if (response != null) {
            final JSONObject json = response.getJson();
            if (json != null) {
                try {
                    // Only the server's "success" flag decides the result. No other fields of the
                    // reply are read.
                    success = json.getBoolean("success");
                } catch (JSONException e) {
                    logger.e("Cannot read JSON result for Notification token", e);
                }
            }
        }

        return success;
    }

    public boolean upload(List<FAAttribute> attributes, String installation_token) {
        boolean result = false;
        // check the URL
        URL urlAttributes = urlManager.getUploadAttributeUrl();

        // send request
        HTTPAttribute requestAttributes = new HTTPAttribute(apiMode, attributes, urlAttributes, installation_token);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(requestAttributes);

        // parse JSON response
        if (response != null) {
            final JSONObject json = response.getJson();
            if (json != null) {
                try {
                    result = json.getBoolean("success");
                } catch (Exception e) {
                    logger.e("Cannot read attributes upload responses : " + json.toString());
                }
            }
        }

        return result;
    }

    @Nullable
    public String[] getHeapDumpChunksUploadingProgress(@NonNull Date heapDumpDate) throws Exception {
        // check the URL
        URL urlHeapDump = urlManager.getHeapDumpUrl();

        // send request
        HTTPHeapDump requestHeapDump = new HTTPHeapDump(apiMode, urlHeapDump, heapDumpDate);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(requestHeapDump);

        // parse JSON response
        if (response == null) {
            throw new Exception("HTTPRequester.send() for HeapDump request returned a null HTTPResponse");
        }
        JSONObject jsonResponse = response.getJson();
        if (jsonResponse == null) {
            throw new Exception("HTTPResponse.getResult() for HeapDump request returned a null JSONObject");
        }
        try {
            String[] sentHeapDumpChunks = null;

            boolean success = jsonResponse.getBoolean("success");

            // "send_file" is only read when the request succeeded
            if (success && jsonResponse.getBoolean("send_file")) {
                final JSONArray array = jsonResponse.getJSONArray("uploaded_chunks");
                // Copies each chunk identifier from "uploaded_chunks". An empty array gives an
                // empty result, which is different from the null returned when nothing is to be
                // sent.
                sentHeapDumpChunks = new String[array.length()];
                for (int i = 0; i < array.length(); ++i) {
                    sentHeapDumpChunks[i] = array.getString(i);
                }
            }

            return sentHeapDumpChunks;
        } catch (JSONException e) {
            throw new Exception("Error parsing JSON for HeapDump request", e);
        }
    }

    @Nullable
    public boolean getHeapDumpUploadingAuthorization() throws Exception {
        // check the URL
        URL urlHeapDump = urlManager.getHeapDumpUrl();

        // send request
        HTTPHeapDump requestHeapDump = new HTTPHeapDump(apiMode, urlHeapDump, null);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(requestHeapDump);

        // parse JSON response
        if (response == null) {
            throw new Exception("HTTPRequester.send() for HeapDump request returned a null HTTPResponse");
        }
        JSONObject jsonResponse = response.getJson();
        if (jsonResponse == null) {
            throw new Exception("HTTPResponse.getResult() for HeapDump request returned a null JSONObject");
        }
        try {
            boolean authorized = false;

            // Returns true only when both "success" and "send_file" are true. A missing
            // "send_file" after a successful reply is rethrown as an exception.
            boolean success = jsonResponse.getBoolean("success");
            if (success) {
                authorized = jsonResponse.getBoolean("send_file");
            }

            return authorized;
        } catch (JSONException e) {
            throw new Exception("Error parsing JSON for HeapDump request", e);
        }
    }

    @Nullable
    public boolean uploadHeapDumpChunk(Date heapDumpDate, File heapDumpChunk, String heapDumpAuthorizationKey) throws Exception {
        // check the URL
        URL urlHeapDump = urlManager.getHeapDumpUrl();

        // send request
        HTTPHeapDumpChunk requestHeapDumpChunk = new HTTPHeapDumpChunk(apiMode, urlHeapDump, heapDumpDate, heapDumpAuthorizationKey, heapDumpChunk);
        HTTPResponse.JSON response = (HTTPResponse.JSON) requester.send(requestHeapDumpChunk);

        // parse JSON response
        if (response == null) {
            // The chunk's path is included in the error messages so the failing chunk can be
            // identified.
            throw new Exception("HTTPRequester.send() for HeapDumpChunk request returned a null HTTPResponse (" + heapDumpChunk.getAbsolutePath() + ")");
        }
        JSONObject jsonResponse = response.getJson();
        if (jsonResponse == null) {
            throw new Exception("HTTPResponse.getResult() for HeapDumpChunk request returned a null JSONObject (" + heapDumpChunk.getAbsolutePath() + ")");
        }
        try {
            // A false "success" is returned as false rather than thrown. Only a missing flag,
            // response or body raises an exception.
            boolean success = jsonResponse.getBoolean("success");
            return success;
        } catch (JSONException e) {
            throw new Exception("Error parsing JSON for HeapDumpChunk request", e);
        }
    }

}
