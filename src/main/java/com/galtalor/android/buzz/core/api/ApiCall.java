/*
 * Wraps the portal's REST endpoints as asynchronous calls whose results arrive through callbacks.
 * Most methods build a path under /v3 or /nest/v1, fill a RequestParams body, wrap both in an
 * ApiRequest and pass it to the inherited callApi; invoices and the QR code go through
 * downloadFile and downloadImage instead. A parser callback may turn the response JSON into a
 * typed object via the __JsonHelper classes. A session callback then mirrors the change into the
 * local session through CurrentSessionGateway. Three reads (members, devices, API info) first
 * check ApiRequest.isCacheValid and may answer from CurrentSession without any network call.
 */
package com.galtalor.android.buzz.core.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.galtalor.android.buzz.core.Config;
import com.galtalor.android.buzz.core.dao.AvailableServicesList;
import com.galtalor.android.buzz.core.dao.AvailableServicesList__JsonHelper;
import com.galtalor.android.buzz.core.dao.AxaContact__JsonHelper;
import com.galtalor.android.buzz.core.dao.AxaService;
import com.galtalor.android.buzz.core.dao.AxaService__JsonHelper;
import com.galtalor.android.buzz.core.dao.ChangeCardResponse;
import com.galtalor.android.buzz.core.dao.ChangeCardResponse__JsonHelper;
import com.galtalor.android.buzz.core.dao.Checkout;
import com.galtalor.android.buzz.core.dao.CheckoutResponse;
import com.galtalor.android.buzz.core.dao.CheckoutResponse__JsonHelper;
import com.galtalor.android.buzz.core.dao.Checkout__JsonHelper;
import com.galtalor.android.buzz.core.dao.CopsAuthorityList;
import com.galtalor.android.buzz.core.dao.CopsAuthorityList__JsonHelper;
import com.galtalor.android.buzz.core.dao.CopsContacts__JsonHelper;
import com.galtalor.android.buzz.core.dao.CopsService;
import com.galtalor.android.buzz.core.dao.CopsService__JsonHelper;
import com.galtalor.android.buzz.core.dao.CurrentService;
import com.galtalor.android.buzz.core.dao.CurrentService__JsonHelper;
import com.galtalor.android.buzz.core.dao.DeviceCompatibilityList;
import com.galtalor.android.buzz.core.dao.DeviceCompatibilityList__JsonHelper;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.dao.DeviceSettingsBooleanArray;
import com.galtalor.android.buzz.core.dao.DeviceSettings__JsonHelper;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;
import com.galtalor.android.buzz.core.dao.DeviceSiteList__JsonHelper;
import com.galtalor.android.buzz.core.dao.Geofence;
import com.galtalor.android.buzz.core.dao.Geofence__JsonHelper;
import com.galtalor.android.buzz.core.dao.Info;
import com.galtalor.android.buzz.core.dao.Info__JsonHelper;
import com.galtalor.android.buzz.core.dao.Invoice;
import com.galtalor.android.buzz.core.dao.InvoiceList;
import com.galtalor.android.buzz.core.dao.InvoiceList__JsonHelper;
import com.galtalor.android.buzz.core.dao.NestInfo;
import com.galtalor.android.buzz.core.dao.NestInfo__JsonHelper;
import com.galtalor.android.buzz.core.dao.NestStructureList;
import com.galtalor.android.buzz.core.dao.NestStructureList__JsonHelper;
import com.galtalor.android.buzz.core.dao.PartnerService;
import com.galtalor.android.buzz.core.dao.PartnerService__JsonHelper;
import com.galtalor.android.buzz.core.dao.Photo;
import com.galtalor.android.buzz.core.dao.Photo__JsonHelper;
import com.galtalor.android.buzz.core.dao.Profile;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.dao.SiteEventsList;
import com.galtalor.android.buzz.core.dao.SiteEventsList__JsonHelper;
import com.galtalor.android.buzz.core.dao.SiteScenarioList;
import com.galtalor.android.buzz.core.dao.SiteScenarioList__JsonHelper;
import com.galtalor.android.buzz.core.dao.SotelContacts__JsonHelper;
import com.galtalor.android.buzz.core.dao.SotelService;
import com.galtalor.android.buzz.core.dao.SotelService__JsonHelper;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.dao.UserGuestOutput;
import com.galtalor.android.buzz.core.dao.UserGuestOutput__JsonHelper;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.dao.UserSiteList;
import com.galtalor.android.buzz.core.dao.UserSiteList__JsonHelper;
import com.galtalor.android.buzz.core.dao.UserSite__JsonHelper;
import com.galtalor.android.buzz.core.dao.User__JsonHelper;
import com.galtalor.android.buzz.core.helper.SiteEventsManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buzz portal API calls implementation.
 */
public class ApiCall extends ApiClient {

    /**
     * 5 * 60 = 300. Callers pass it as the cache_secs argument of getUsersSite, getDevicesSite and
     * getApiInfo, where it is handed to ApiRequest.isCacheValid.
     */
    public static final int DEFAULT_CACHE = 5 * 60;
    /**
     * Passing zero as cache_secs is the value callers use to ask for a fresh request rather than
     * the session copy.
     */
    public static final int NO_CACHE = 0;

    /**
     * Only forwards the context to ApiClient. getCurrentUser later reads it back as mContext to
     * update the session.
     */
    public ApiCall(final Context context) {
        super(context);
    }


    /**
     * Get localized dictionary JSON.
     *
     * @ returns JSON object whose keys (enum names) map with values in the given language.
     */
    public void getDictionary(final String dico_id, final String lang,
                              final ApiCallback<JSONObject> callback) {
        // The third constructor argument is false here, unlike most calls in this class, which
        // pass true. The dictionary id and language are concatenated into the path without
        // encoding.
        final ApiRequest req = new ApiRequest(0,
                "/v3/dictionary/" + dico_id + "/" + lang, false);
        // No parser is given, so the callback receives the JSONObject as returned, keyed as
        // described in the Javadoc.
        callApi(req, callback);
    }

    /**
     * Get the list of events generated in the given site.
     */
    public void getActivityEvents(final String site_id, final ApiCallback<SiteEventsList> cb,
                                  final String from_date, final String to_date, final int limit,
                                  final String message_type, final int order, final String start_after, final String end_before) {
        // Every filter is optional. A null string or a non-positive limit leaves its key out of
        // the query, so the server's defaults apply.
        final RequestParams params = new RequestParams();
        if (from_date != null) {
            params.put("date_min", from_date);
        }
        if (to_date != null) {
            params.put("date_max", to_date);
        }
        // A limit of 0 or below is treated as "no limit given" and is not sent.
        if (limit > 0) {
            params.put("limit", limit);
        }
        if (message_type != null) {
            params.put("message_type", message_type);
        }
        // Only the sign of order is kept. For example, order -5 sends -1, order 7 sends 1, and
        // order 0 sends nothing.
        if (order != 0) {
            params.put("order", order < 0 ? -1 : 1);
        }
        if (start_after != null) {
            params.put("start_after", start_after);
        }
        if (end_before != null) {
            params.put("end_before", end_before);
        }
        // The RequestParams built above are attached to this history request for the given site.
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/history",
                params, true);
        // The custom parser runs on the raw JSONObject, so it can use fields the generated helper
        // does not map.
        callApi(req, cb, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                // The JSON is serialised back to a string because the generated helper parses from
                // text, not from a JSONObject.
                SiteEventsList result = SiteEventsList__JsonHelper.parseFromJson(response.toString());
                // A second pass over the same raw response adds event arguments to the parsed
                // list. It must run after parseFromJson, because it fills the result object
                // created there.
                SiteEventsManager.enrichEventsWithArguments(result, response);
                return result;
            }
        });
    }

    /**
     * Get the list of events generated in the given site.
     */
    public void getActivityEvents(final String site_id, final ApiCallback<SiteEventsList> cb,
                                  final String from_date, final String to_date, final int limit,
                                  final String end_before) {
        // Convenience form that passes null message type, zero order and null start_after. All
        // three are therefore left out of the query by the full overload.
        getActivityEvents(site_id, cb, from_date, to_date, limit, null, 0, null, end_before);
    }

    /**
     * Returns profile (details and sites list) of the current user.
     */
    public void getCurrentUser(final ApiCallback<User> callback) {
        // The reference is kept in a local so the anonymous session callback can reach mContext.
        // The same reference could also be written as ApiCall.this.
        final ApiCall apiCall = this;
        final ApiRequest req = new ApiRequest(0, "/v3/user", true);
        // The parser builds a User. The session callback below receives that object and casts it
        // back to User.
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return User__JsonHelper.parseFromJson(response.toString());
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                final User userData = (User) jobj;
                // Only the sites list of the fetched user is pushed into the session here. The
                // other profile fields are left to the caller's callback.
                CurrentSessionGateway.modifySitesList(apiCall.mContext, userData.sites);
            }
        });
    }

    /**
     * Send username password for reset
     *
     * @param username - (optional for resend) username
     */
    public void sendPassword(String username,
                             final ApiCallback<JSONObject> callback) {
        // A null username sends the request with no query string at all. This is the resend case
        // mentioned in the Javadoc.
        if (username != null) {
            try {
                username = URLEncoder.encode(username, "utf-8");
            } catch (final UnsupportedEncodingException e) {
                // If encoding fails, the raw username is kept and still appended to the query.
                Log.e("Buzz/ApiCall", "Fail to encode username " + username);
            }
        }
        // For example, username "bob" gives "/v3/user/password/send?username=bob", while null
        // gives just "/v3/user/password/send".
        String path = "/v3/user/password/send" + (username != null ? "?username=" + username : "");
        final ApiRequest req = new ApiRequest(1, path, false);
        callApi(req, callback);
    }

    /**
     * Create user
     *
     * @param username
     * @param password
     */
    public void createAccount(String username, String password, ApiCallback<User> callback) {
        // Passing a null partner makes the four-argument overload choose the plain register path.
        createAccount(username, password, null, callback);
    }

    /**
     * Create user with B2B tracking
     *
     * @param username
     * @param bTobPartner - the partner name for b2b tracking
     * @param password
     */
    public void createAccount(String username, String password, String bTobPartner, ApiCallback<User> callback) {
        final RequestParams params = new RequestParams();

        params.put("username", username);
        params.put("password", password);
        // The device's default locale string, such as "en_US", is sent alongside the credentials.
        params.put("locale", Locale.getDefault().toString());

        String path = "/v3/user/register";
        final ApiRequest req = new ApiRequest(1, path, params, false);
        // The partner name is appended as given, with no encoding. For partner "acme" the path
        // becomes "/v3/user/register?client_id=<CLIENT_ID>&origin=b2b:acme".
        String reqPath = path + "?client_id=" + Config.CLIENT_ID + "&origin=b2b:" + bTobPartner;
        final ApiRequest requestWithCampaignOrigine = new ApiRequest(1, reqPath, params, false);
        // Both requests are always built, but only one is sent. A null or empty partner
        // (TextUtils.isEmpty) selects the plain path; anything else selects the tracked path.
        final ApiRequest usedRequest = TextUtils.isEmpty(bTobPartner)
                ? req
                : requestWithCampaignOrigine;
        // The session is not touched on registration; only the parsed User is handed to the
        // callback.
        callApi(usedRequest, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                final User userInfo = User__JsonHelper.parseFromJson(response.toString());
                return userInfo;
            }
        });
    }

    /**
     * Change Password of user.
     *
     * @param user_id
     * @param oldp
     * @param newp
     */
    public void changePassword(String user_id, String oldp, String newp,
                               ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();

        // Both passwords go in the request body rather than the path. No session data changes on
        // success.
        params.put("old_password", oldp);
        params.put("new_password", newp);

        // The request targets the password sub-resource of the given user id, with the same
        // request kind (2) used by the other update calls here.
        final ApiRequest req = new ApiRequest(2, "/v3/user/" + user_id + "/password", params, true);
        callApi(req, callback);
    }

    /**
     * Resend activation email for create account
     *
     * @param user_id
     */
    public void sendActivation(String user_id, ApiCallback<JSONObject> callback) {
        // No body is sent; the user id in the path is the only input.
        final ApiRequest req = new ApiRequest(1, "/v3/user/" + user_id + "/activation/send", true);
        callApi(req, callback);
    }

    /**
     * Change email of user.
     *
     * @param user_id
     * @param username
     * @param control_pwd
     */
    public void changeUserEmail(String user_id, String username, String control_pwd,
                                ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();

        params.put("username", username);
        params.put("control_pwd", control_pwd);

        // This uses the same path and request kind as changeUserPersonalInfo and changeUserLocale.
        // Only the keys put into params differ, and the session is not updated after an email
        // change.
        final ApiRequest req = new ApiRequest(2, "/v3/user/" + user_id, params, true);
        callApi(req, callback);
    }

    /**
     * Change additional informations (name and phone) of user.
     *
     * @param user_id
     * @param firstname
     * @param lastname
     * @param display_name
     * @param phone
     */
    public void changeUserPersonalInfo(final String user_id, final String firstname, final String lastname, final String display_name,
                                       final String phone, final String photo_id, ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();

        // Each field is optional. A null value leaves the key out, so the server keeps its current
        // value, while an empty string is still sent.
        if (firstname != null) {
            params.put("firstname", firstname);
        }
        if (lastname != null) {
            params.put("lastname", lastname);
        }
        if (display_name != null) {
            params.put("display_name", display_name);
        }
        if (phone != null) {
            params.put("phone", phone);
        }
        if (photo_id != null) {
            params.put("photo_id", photo_id);
        }

        // This is the shared user-update endpoint; which fields change depends only on the keys
        // present in params.
        final ApiRequest req = new ApiRequest(2, "/v3/user/" + user_id, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object droppedData) {
                // All six values, nulls included, are passed to the session update, which decides
                // how to treat the null ones.
                CurrentSessionGateway.modifyAdditionalInfo(user_id, firstname, lastname, display_name, phone, photo_id);
            }
        });
    }

    /**
     * Change user locale.
     */
    public void changeUserLocale(final String user_id, final String locale_code, ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();

        // Only the locale key is sent, so the user's other fields are not part of this request.
        params.put("locale", locale_code);

        final ApiRequest req = new ApiRequest(2, "/v3/user/" + user_id, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object droppedData) {
                // After success only the locale is written to the session; the user id is not
                // passed on.
                CurrentSessionGateway.modifyUserLocale(locale_code);
            }
        });
    }

    /**
     * Change additional informations (name and phone) of user.
     *
     * @param user_id
     * @param firstname
     * @param lastname
     * @param phone
     */
    public void changeUserAdditionalInfo(String user_id, String firstname,
                                         String lastname, String phone, ApiCallback<JSONObject> callback) {
        // display_name and photo_id are passed as null, so changeUserPersonalInfo leaves them out
        // of the request and they stay unchanged.
        changeUserPersonalInfo(user_id, firstname, lastname, null, phone, null, callback);
    }

    /**
     * Create site
     */
    public void createSite(String label, String address1, String address2,
                           String zip_code, String city, String region, String country,
                           String timezone, String police_phone_number,
                           final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();

        // Every field is put even when null, unlike the optional-field methods above. The new site
        // is not added to the session here.
        params.put("label", label);
        params.put("address1", address1);
        params.put("address2", address2);
        params.put("zip_code", zip_code);
        params.put("city", city);
        params.put("region", region);
        params.put("country", country);
        params.put("timezone", timezone);
        params.put("police_phone_number", police_phone_number);

        final ApiRequest req = new ApiRequest(1, "/v3/site", params, true);
        callApi(req, callback);
    }

    /**
     * Accept/decline an invitation to join this site (from the site member).
     *
     * @param site_id
     * @param user_id
     */
    public void answerToInvitation(String site_id, String user_id,
                                   boolean accept, ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/user/" + user_id;
        final RequestParams params = new RequestParams();
        // A boolean choice is turned into the two string values the endpoint takes: true sends
        // "accepted" and false sends "declined".
        params.put("invitation_status", accept ? "accepted" : "declined");

        final ApiRequest req = new ApiRequest(2, path, params, true);
        callApi(req, callback);
    }

    /**
     * Send invitation email (from a site member).
     *
     * @param site_id        Site to join.
     * @param email          Target email address.
     * @param profiles       Profiles list (of the user to invite).
     * @param display_name   Additional info (display name).
     * @param photo_id       Photo (portrait).
     */
    public void sendInvitation(final String site_id, String email,
                               final List<Profile> profiles,
                               String display_name, String photo_id,
                               final ApiCallback<UserSite> callback) {
        final String path = "/v3/site/" + site_id + "/invitation";
        final RequestParams params = new RequestParams();
        // Profiles are serialised into a JSON array by Profile.listToJsonArray before being added
        // to the form.
        params.put("profiles", Profile.listToJsonArray(profiles));
        params.put("email", email);
        params.put("display_name", display_name);
        params.put("photo_id", photo_id);


        final ApiRequest req = new ApiRequest(1, path, params, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                UserSite userSite = UserSite__JsonHelper.parseFromJson(response.toString());
                return userSite;
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // The session entry is completed from the request, not the response: it takes the
                // profiles that were sent and a status of "pending", and is then added under
                // site_id.
                UserSite userSite = (UserSite) jobj;
                userSite.profiles = profiles;
                userSite.invitation_status = "pending";
                CurrentSessionGateway.addUserSite(site_id, userSite);
            }
        });
    }

    /**
     * Create a guest user on the site (from a site member).
     *
     * @param site_id      Site to join.
     * @param profiles     Profiles list (of the guest).
     * @param display_name Additional info (display name).
     * @param photo_id     Photo (portrait).
     */
    public void sendGuestInvitation(final String site_id,
                                    final List<Profile> profiles,
                                    String display_name, String photo_id,
                                    final ApiCallback<UserGuestOutput> callback) {
        final RequestParams params = new RequestParams();
        params.put("site_id", site_id);
        params.put("display_name", display_name);
        // Profiles and photo are optional, but site_id and display_name are always put, even when
        // null.
        if (profiles != null)
            params.put("profiles", Profile.listToJsonArray(profiles));
        if (photo_id != null)
            params.put("photo_id", photo_id);

        final ApiRequest req = new ApiRequest(1, "/v3/user-guest", params, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                UserGuestOutput userGuest = UserGuestOutput__JsonHelper.parseFromJson(response.toString());
                return userGuest;
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                UserGuestOutput userGuestOutput = (UserGuestOutput) jobj;
                // The session member is built by hand from the guest output, with profiles taken
                // from the request. No invitation status is set on it.
                UserSite userSite = new UserSite();
                userSite.user_id = userGuestOutput.user_id;
                userSite.display_name = userGuestOutput.display_name;
                userSite.photo_id = userGuestOutput.photo_id;
                userSite.profiles = profiles;
                CurrentSessionGateway.addUserSite(site_id, userSite);
            }
        });
    }

    /**
     * Get members list (who are members of this site).
     */
    public void getUsersSite(final String site_id, final ApiCallback<UserSiteList> callback, int cache_secs) {
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/user", true);
        // If the cache is valid and the site is found in the session, its users are returned
        // without a request. If the site is missing, execution falls through to a network call
        // even when the cache is valid.
        if (req.isCacheValid(cache_secs)) {
            // Reads the user currently held by CurrentSession and looks up the site by id; null
            // means the site is not in the session.
            final Site site = CurrentSession.getSessionUser().getSite(site_id);
            if (site != null) {
                final UserSiteList result = new UserSiteList();
                result.users = site.users;
                // The success callback runs synchronously, before this method returns, and the
                // method then returns without touching the network.
                callback.callSuccessThenFinish(result);
                return;
            }
        }
        // The network path parses the response and writes the fresh user list back to the session
        // for this site.
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return UserSiteList__JsonHelper.parseFromJson(response.toString());
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                UserSiteList userSiteList = (UserSiteList) jobj;
                // This refreshes the session copy that the cache branch above reads, so later
                // calls within cache_secs can answer locally.
                CurrentSessionGateway.modifyUsersListSite(site_id, userSiteList.users);
            }
        });
    }

    /**
     * Get devices list (smart devices installed on the site: siren, repeater...).
     */
    public void getDevicesSite(final String site_id,
                               final ApiCallback<DeviceSiteList> callback, int cache_secs) {

        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/device",
                true);

        // Same cache rule as getUsersSite: a valid cache answers from site.devices only when the
        // site exists in the session.
        if (req.isCacheValid(cache_secs)) {
            final Site site = CurrentSession.getSessionUser().getSite(site_id);
            if (site != null) {
                final DeviceSiteList result = new DeviceSiteList();
                result.devices = site.devices;
                callback.callSuccessThenFinish(result);
                return;
            }
        }

        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                // The parser is split into a helper method so the raw JSONObject can be passed to
                // the manual transforms after generated parsing.
                return parseDeviceSiteList(response);
            }

            private DeviceSiteList parseDeviceSiteList(JSONObject response) throws IOException {
                DeviceSiteList result = DeviceSiteList__JsonHelper.parseFromJson(response.toString());

                // Both transforms read the raw response and change the already parsed result in
                // place.
                try {
                    // Manual transforms of the raw devices json (invalid devices, detection regions).
                    result.removeInvalidDevices(response);

                    // This runs after removeInvalidDevices, and both work on the same result
                    // object.
                    result.fillDetectionRegions(response);
                } catch (JSONException e) {
                    // A JSONException is only logged. The result is still returned with whatever
                    // transforms completed before the failure.
                    Log.e("Buzz/ApiCall", "Error JSON transforms", e);
                }
                return result;
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                DeviceSiteList deviceSiteList = (DeviceSiteList) jobj;
                // This replaces the session's device list for the site; the cached branch above
                // serves that same list.
                CurrentSessionGateway.modifyDevicesListSite(site_id, deviceSiteList.devices);
            }
        });
    }

    /**
     * Upload an avatar in base64 for the current user.
     */
    public void uploadPhoto(final String base64_raw_photo,
                            final ApiCallback<Photo> callback) {
        final RequestParams params = new RequestParams();

        // The photo is sent as a base64 string in the form body. The returned Photo presumably
        // carries the id used elsewhere as photo_id.
        params.put("base64_raw", base64_raw_photo);

        final ApiRequest req = new ApiRequest(1, "/v3/photo", params, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                final Photo photo = Photo__JsonHelper.parseFromJson(response.toString());
                return photo;
            }
        });
    }


    /**
     * Change label and assigned user of keyfob.
     */
    public void changeKeyfob(final String site_id, final String device_id,
                             @Nullable final String label, final String user_id_assigned,
                             final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device/" + device_id;
        final RequestParams params = new RequestParams();
        // The label is optional; null keeps the current label on the server.
        if (label != null) {
            params.put("label", label);
        }
        try {
            final JSONObject userJSON = new JSONObject();
            // A null assignee is sent as an explicit JSON null rather than being left out, so the
            // server receives a key it can use to clear the assignment.
            if (user_id_assigned == null) {
                userJSON.put("user_id", JSONObject.NULL);
            } else {
                userJSON.put("user_id", user_id_assigned);
            }
            // The body nests as settings -> global -> user_id, for example
            // {"global":{"user_id":"42"}} or {"global":{"user_id":null}}.
            final JSONObject settingsObject = new JSONObject();
            settingsObject.put("global", userJSON);
            params.put("settings", settingsObject);
        } catch (JSONException e) {
            Log.e("Buzz/ApiCall", "changeKeyfob JSONException " + e.getMessage());
        }

        final ApiRequest req = new ApiRequest(2, path, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // The session label is updated only when one was sent, to match what the request
                // changed.
                if (label != null) {
                    CurrentSessionGateway.modifyDeviceLabel(site_id, device_id, label);
                }
                // The assignee is always written to the session, null included, to mirror the
                // explicit null sent above.
                CurrentSessionGateway.modifyDeviceUserSite(site_id, device_id, user_id_assigned);
            }
        });
    }


    /**
     * Start config mode to associate future device
     */
    public void installDevice(final String site_id, final String device_type,
                              final String mac, final int duration, final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device-install/" + device_type;
        final RequestParams params = new RequestParams();
        // Colon separators are stripped before sending, so "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF". A null mac throws here, before any request is built.
        params.put("mac", mac.replace(":", "")); // strip separators
        params.put("duration", duration);

        final ApiRequest req = new ApiRequest(1, path, params, true);
        callApi(req, callback);
    }

    /**
     * Stop config mode to associate future device
     */
    public void stopDeviceInstall(final String site_id, final String device_type,
                                  final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device-install/" + device_type;
        // This uses the same device-install path as installDevice but request kind 3, with no
        // body.
        final ApiRequest req = new ApiRequest(3, path, true);
        callApi(req, callback);
    }

    /**
     * Start config mode to associate future tag.
     *
     * @param site_id
     * @param device_type
     * @param duration
     * @param callback
     */
    public void installDeviceTag(final String site_id, final String device_type,
                                 final String tag_type, final int duration, final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device-install/" + device_type;
        final RequestParams params = new RequestParams();
        // This shares the device-install path with installDevice, but sends the tag type where
        // installDevice sends a mac.
        params.put("tag_support_type", tag_type);
        params.put("duration", duration);

        final ApiRequest req = new ApiRequest(1, path, params, true);
        callApi(req, callback);
    }

    /**
     * Start calibration of a tag device.
     */
    public void startCalibrationTag(final String site_id, final String deviceId,
                                    final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device/" + deviceId + "/calibration";
        // The params object is empty; this constructor overload is used with an empty body.
        // startCalibrationTag and stopCalibrationTag differ only in the trailing "/stop" of the
        // path.
        final RequestParams params = new RequestParams();

        final ApiRequest req = new ApiRequest(1, path, params, true);
        callApi(req, callback);
    }


    /**
     * Stop calibration of a tag device.
     */
    public void stopCalibrationTag(final String site_id, final String deviceId,
                                   final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device/" + deviceId + "/calibration/stop";
        final RequestParams params = new RequestParams();

        final ApiRequest req = new ApiRequest(1, path, params, true);
        callApi(req, callback);
    }

    /**
     * Change security level to change alarm mode.
     */
    public void changeSecurityLevel(final String site_id, final String status,
                                    final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/security";
        final RequestParams params = new RequestParams();
        // The status string is sent as given; this method does not check it against any list of
        // levels.
        params.put("status", status);

        final ApiRequest req = new ApiRequest(2, path, params, true);
        callApi(req, callback);
    }

    /**
     * Interact: play siren sound.
     */
    public void testSirenPlaySound(String site_id, String device_id,
                                   String sound, final ApiCallback<JSONObject> callback) {
        // The sound name is part of the path rather than the body.
        final String path = "/v3/site/" + site_id + "/device/" + device_id + "/sound/" + sound;
        final ApiRequest req = new ApiRequest(1, path, true);
        callApi(req, callback);
    }

    /**
     * Change label of device.
     *
     * @param site_id
     * @param device_id
     * @param label
     */
    public void changeDeviceLabel(String site_id, String device_id,
                                  String label, ApiCallback<JSONObject> callback) {
        // The settings argument is null, so only the label key is sent. The session callback in
        // changeDeviceSettings still runs modifyDeviceSettings with that null.
        changeDeviceSettings(site_id, device_id, null, label, callback);
    }

    /**
     * Change settings of device.
     *
     * @param settings
     */
    public void changeDeviceSettings(final String site_id, final String device_id,
                                     final DeviceSettings settings,
                                     final String label,
                                     final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/device/" + device_id;
        final RequestParams params = new RequestParams();
        // jO stays null if serialising fails or yields an empty string. In that case no settings
        // key is added and only the label, if any, is sent.
        JSONObject jO = null;
        if (settings != null) {
            try {
                String json = DeviceSettings__JsonHelper.serializeToJson(settings);
                // Guards against a null or empty serialisation before it is parsed into a
                // JSONObject.
                if (json != null && json.length() > 0) {
                    jO = new JSONObject(json);
                    // The user id "0" is converted into an explicit JSON null under global, so
                    // {"global":{"user_id":"0"}} is sent as {"global":{"user_id":null}}.
                    if ("0".equals(settings.global.user_id)) {
                        JSONObject tmpJO = jO.getJSONObject("global");
                        tmpJO.put("user_id", JSONObject.NULL);
                        jO.put("global", tmpJO);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Settings are attached only when serialisation and the null rewrite both succeeded.
            if (jO != null) {
                params.put("settings", jO);
            }
        }

        // A label is sent on its own or alongside the settings in the same request.
        if (label != null) {
            params.put("label", label);
        }

        final ApiRequest req = new ApiRequest(2, path, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // The session gets the original settings object, in which user_id is still "0",
                // not the rewritten JSON.
                CurrentSessionGateway.modifyDeviceSettings(site_id, device_id, settings);
                if (label != null) {
                    CurrentSessionGateway.modifyDeviceLabel(site_id, device_id, label);
                }
            }
        });
    }

    /**
     * Get list of compatible (on air) devices.
     *
     * @param site_id
     */
    public void getCompatibleDevices(final String site_id, final ApiCallback<DeviceCompatibilityList> callback) {
        final String path = "/v3/site/" + site_id + "/device-compatible";
        final ApiRequest req = new ApiRequest(0, path, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                final DeviceCompatibilityList result = DeviceCompatibilityList__JsonHelper.parseFromJson(response.toString());
                return result;
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                DeviceCompatibilityList deviceCompatibilityList = (DeviceCompatibilityList) jobj;
                CurrentSessionGateway.modifyDevicesCompatibility(site_id, deviceCompatibilityList.devices);
            }
        });
    }

    /**
     * Change information of site.
     *
     * @param label
     * @param name
     * @param address1
     * @param address2
     * @param zip_code
     * @param city
     * @param region
     * @param country
     * @param police_phone_number
     */
    public void changeSiteInfo(final String site_id, final String label, final String name,
                               final String timezone, final String address1, final String address2,
                               final String zip_code, final String city, final String region, final String country,
                               final String police_phone_number, final String crosstreet, final String complement,
                               final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("label", label);
        if (name != null) {
            params.put("name", name);
        }
        // From here on, timezone and the address fields are put even when null, while name,
        // complement and crosstreet are sent only when non-null.
        params.put("timezone", timezone);
        params.put("address1", address1);
        params.put("address2", address2);
        params.put("zip_code", zip_code);
        if (complement != null) {
            params.put("complement", complement);
        }
        if (crosstreet != null) {
            params.put("crosstreet", crosstreet);
        }
        params.put("city", city);
        params.put("region", region);
        params.put("country", country);
        params.put("police_phone_number", police_phone_number);

        final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // Which session overload is used depends on whether either extra address field was
                // given. If both are null, the ten-argument form is used and the session's
                // crosstreet and complement are left as they were.
                if (crosstreet == null && complement == null) {
                    CurrentSessionGateway.modifySiteInfo(site_id, label, timezone, address1, address2,
                            zip_code, city, region, country, police_phone_number);
                } else {
                    CurrentSessionGateway.modifySiteInfo(site_id, label, timezone, address1, address2,
                            zip_code, city, region, country, police_phone_number, crosstreet, complement);
                }
            }
        });
    }

    /**
     * Change site geofence.
     */
    public void changeSiteGeofence(final String site_id, final String user_id, final Geofence geofence,
                                   final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        try {
            // The geofence is serialised by its generated helper and nested as a JSON object under
            // "geofence". Serialisation happens before any request is built.
            params.put("geofence", new JSONObject(Geofence__JsonHelper.serializeToJson(geofence)));
            final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id + "/user/" + user_id,
                    params, true);
            callApi(req, callback, new ApiSessionDataCallback() {
                @Override
                public void modifySessionData(Object jobj) {
                    CurrentSessionGateway.modifySiteGeofence(site_id, geofence);
                }
            });
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            // On a serialisation failure no request is sent, and the caller is told through the
            // failure callback with status 0 and no body.
            callback.callFailureThenFinish(0, null, null);
        }
    }

    /**
     * Method to call when profile member changes state according to geofence.
     *
     * @param site_id
     * @param user_id
     * @param checkin
     * @param param_precision        : precision of geofence
     * @param event_latitude
     * @param event_longitude
     * @param event_precision
     * @param geofence_latitude      : latitude of geofence
     * @param geofence_longitude     : longitude of geofence
     * @param geofence_radius        : radius of geofence
     * @param geofence_user_distance : distance between eventPosition & geofencePosition
     * @param phone_id
     */
    public void geofenceCheck(final String site_id, final String user_id, final boolean checkin,
                              final float param_precision, final float event_latitude, final float event_longitude, final float event_precision,
                              final float geofence_latitude, final float geofence_longitude, final float geofence_radius, final float geofence_user_distance,
                              final String phone_id, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // The boolean choice becomes the action name: true sends "checkin" and false sends
        // "checkout".
        params.put("action", checkin ? "checkin" : "checkout");

        // All numeric readings and the phone id are grouped into one nested "params" object
        // instead of separate form fields.
        final JSONObject paramsJSON = new JSONObject();
        try {
            paramsJSON.put("precision", param_precision);
            paramsJSON.put("event_latitude", event_latitude);
            paramsJSON.put("event_longitude", event_longitude);
            paramsJSON.put("event_precision", event_precision);
            paramsJSON.put("geofence_latitude", geofence_latitude);
            paramsJSON.put("geofence_longitude", geofence_longitude);
            paramsJSON.put("geofence_radius", geofence_radius);
            paramsJSON.put("distance", geofence_user_distance);
            paramsJSON.put("phone_id", phone_id);

            params.put("params", paramsJSON);
            // The full parameter set is written to the error log on every call.
            Log.e("Buzz/ApiCall", "[GEOFENCING] params: " + params);
            final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/user/" + user_id + "/action",
                    params, true);
            // Neither a parser nor a session callback is given, and an extra false flag is passed,
            // unlike the other callApi uses here.
            callApi(req, callback, null, null, false);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException while building the body reports failure with status 0 and sends
            // nothing.
            callback.callFailureThenFinish(0, null, null);
        }
    }

    /*
     * Update the MFA state for a particular site
     *
     * @param isMFAEnabled - whether MFA is enabled on the site
     */
    public void changeMFAState(final String site_id, final Boolean isMFAEnabled, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // The boxed Boolean is put as is, and the same value is later written to the session.
        params.put("mfa_enabled", isMFAEnabled);
        final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                CurrentSessionGateway.modifySiteMFAState(site_id, isMFAEnabled);
            }
        });
    }

    /**
     * call MFA test
     */
    public void triggerMFATest(final String site_id, String device_id, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("action", "test_mfa");
        // This targets the device action endpoint shared by the PIR tests, siren tests and
        // sendDeviceAction; only the "action" value differs between them.
        final ApiRequest request = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + device_id + "/action", params, true);
        Log.e("Buzz/ApiCall", request.toString());
        callApi(request, callback);
    }

    /**
     * test PIR - start
     *
     * @param site_id
     * @param device_id
     * @param callback
     */
    public void startPIRTesting(final String site_id, String device_id, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // The three PIR methods differ only in the action value: "test_start", "test_extend" or
        // "test_stop". The request is logged before being sent.
        params.put("action", "test_start");
        final ApiRequest request = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + device_id + "/action", params, true);
        Log.e("Buzz/ApiCall", request.toString());
        callApi(request, callback);
    }

    /**
     * test PIR - extend
     *
     * @param site_id
     * @param device_id
     * @param callback
     */
    public void extendPIRTesting(final String site_id, String device_id, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("action", "test_extend");
        final ApiRequest request = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + device_id + "/action", params, true);
        Log.e("Buzz/ApiCall", request.toString());
        callApi(request, callback);
    }

    /**
     * test PIR - stop
     *
     * @param site_id
     * @param device_id
     * @param callback
     */
    public void stopPIRTesting(final String site_id, String device_id, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("action", "test_stop");
        final ApiRequest request = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + device_id + "/action", params, true);
        Log.e("Buzz/ApiCall", request.toString());
        callApi(request, callback);
    }

    /**
     * Delete the given site.
     *
     * @param site_id
     */
    public void deleteSite(final String site_id, final ApiCallback<JSONObject> callback) {
        // Request kind 3 on the site path. On success the site is removed from the session.
        final ApiRequest req = new ApiRequest(3, "/v3/site/" + site_id, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                CurrentSessionGateway.removeSite(site_id);
            }
        });
    }

    /**
     * Delete the given user of the given site from the site.
     *
     * @param user_id
     * @param site_id
     */
    public void deleteUserSite(final String site_id, final String user_id, final ApiCallback<JSONObject> callback) {
        // On success only this member's entry is removed from the session site; the site itself
        // stays.
        final ApiRequest req = new ApiRequest(3, "/v3/site/" + site_id + "/user/" + user_id, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                CurrentSessionGateway.removeUserSite(site_id, user_id);
            }
        });
    }


    /**
     * Stop panic.
     */
    public void stopAlarm(final String site_id, final ApiCallback<JSONObject> callback) {
        final String path = "/v3/site/" + site_id + "/alarm/stop";
        // No body is sent. On success the session drops the alarm state it holds for the site.
        final ApiRequest req = new ApiRequest(2, path, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // Alarm state is cleared locally only after the server accepts the stop.
                CurrentSessionGateway.removeAlarmSite(site_id);
            }
        });
    }

    /**
     * Start panic.
     *
     * @param type  type of panic
     */
    public void startAlarm(final String site_id, String type, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("type", type);
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/panic", params, true);
        callApi(req, callback);
    }


    /**
     * Delete the given device running in the given site.
     *
     * @param site_id
     * @param deviceID
     */
    public void deleteDevice(final String site_id, final String deviceID, final ApiCallback<JSONObject> callback) {
        // Removal is done with request kind 1 on an "/uninstall" sub-path rather than kind 3 on
        // the device path. The session entry is removed only on success.
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + deviceID + "/uninstall",
                true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // Keeps the session device list, which getDevicesSite may serve from cache, in
                // step with the server.
                CurrentSessionGateway.removeDeviceSite(site_id, deviceID);
            }
        });
    }


    /**
     * Register the mobile.
     *
     * @param user_id
     * @param push_id
     * @param version_os
     * @param version_app
     * @param phone_id
     */
    public void registerMobile(String user_id, String push_id, String version_os,
                               String version_app, String phone_id,
                               final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("type", "android");
        params.put("push_id", push_id);
        params.put("version_os", version_os);
        params.put("version_app", version_app);
        params.put("phone_id", phone_id);
        // The platform type and the rich-push flag are fixed values; only the ids and version
        // strings come from the caller.
        params.put("rich_push_compatible", true);

        final ApiRequest req = new ApiRequest(1, "/v3/user/" + user_id + "/mobile",
                params, true);
        callApi(req, callback);
    }

    /**
     * Unregister the mobile.
     *
     * @param user_id
     * @param phone_id
     */
    public void unregisterMobile(String user_id, String phone_id, final ApiCallback<JSONObject> callback) {
        final ApiRequest req = new ApiRequest(3, "/v3/user/" + user_id + "/mobile/" + phone_id,
                true);
        callApi(req, callback);
    }

    /**
     * Update profiles of the given user on the given site.
     *
     * @param site_id
     * @param user_id
     * @param profiles
     */
    public void updateUserProfiles(final String site_id, final String user_id, final List<Profile> profiles,
                                   final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // The whole profiles list is sent, so the server receives the full set rather than a
        // difference.
        params.put("profiles", Profile.listToJsonArray(profiles));
        final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id + "/user/" + user_id, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                CurrentSessionGateway.updateUserProfiles(site_id, user_id, profiles);
            }
        });
    }

    /**
     * Grab general information.
     */
    public void getApiInfo(final ApiCallback<Info> callback, int cache_secs) {
        final ApiRequest req = new ApiRequest(0, "/v3/info", true);
        // Note the negated check: a stale cache goes to the network and stores the parsed Info in
        // the session.
        if (!req.isCacheValid(cache_secs)) {
            callApi(req, callback, new ApiParseJsonCallback() {
                @Override
                public Object parse(JSONObject response) throws IOException {
                    final Info info = Info__JsonHelper.parseFromJson(response.toString());
                    return info;
                }
            }, new ApiSessionDataCallback() {
                @Override
                public void modifySessionData(Object jobj) {
                    Info info = (Info) jobj;
                    CurrentSessionGateway.modifyInfo(info);
                }
            });
        } else {
            // A valid cache answers synchronously with the Info stored by an earlier successful
            // call.
            callback.callSuccessThenFinish(CurrentSession.getSessionApiInfo());
        }
    }

    /**
     * Change settings of current site.
     *
     * @param site_id
     * @param kids_enabled
     * @param shutter_automatic_enabled
     */
    public void changeSiteSettings(final String site_id, final Boolean kids_enabled, final Boolean shutter_automatic_enabled, final Boolean presence_enabled,
                                   final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // Each setting is optional; null leaves its key out so only the given flags change.
        if (kids_enabled != null) {
            params.put("kids_enabled", kids_enabled);
        }
        if (shutter_automatic_enabled != null) {
            params.put("shutter_automatic_enabled", shutter_automatic_enabled);
        }
        if (presence_enabled != null) {
            params.put("presence_enabled", presence_enabled);
        }

        final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id, params, true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // All three flags are passed on, nulls included, so the session update must skip
                // the nulls to match the request.
                CurrentSessionGateway.modifySiteSettings(site_id, kids_enabled, shutter_automatic_enabled, presence_enabled);
            }
        });
    }

    /**
     * Get the list of scheduled scenario for the given site.
     */
    public void getSiteScenarioList(final String site_id, final ApiCallback<SiteScenarioList> cb) {
        // An empty params object is attached to this read.
        final RequestParams params = new RequestParams();
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/scenario",
                params, true);
        callApi(req, cb, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return SiteScenarioList__JsonHelper.parseFromJson(response.toString());
            }
        });
    }

    /**
     * Add a new scheduled scenario for the given site.
     */
    public void addSiteScenario(String site_id, String time, List<String> days, String security_level, Boolean enabled,
                                final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        if (time != null) {
            params.put("time", time);
        }
        if (days != null) {
            // The days are copied in order into a JSON array. An empty list sends [], while a null
            // list omits the key.
            JSONArray jDays = new JSONArray();
            for (String day : days) {
                jDays.put(day);
            }
            params.put("days", jDays);
        }

        if (security_level != null) {
            params.put("security_level", security_level);
        }
        if (enabled != null) {
            params.put("enabled", enabled);
        }

        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/scenario", params, true);
        callApi(req, callback);
    }

    /**
     * Update an existing scheduled scenario for the given site.
     */
    public void updateSiteScenario(String site_id, String scenario_id, String time, List<String> days, String security_level, Boolean enabled,
                                   final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        if (time != null) {
            params.put("time", time);
        }
        // The days are built the same way as in addSiteScenario; only the path (with scenario_id)
        // and the request kind differ.
        if (days != null) {
            JSONArray jDays = new JSONArray();
            for (String day : days) {
                jDays.put(day);
            }
            params.put("days", jDays);
        }

        if (security_level != null) {
            params.put("security_level", security_level);
        }
        if (enabled != null) {
            params.put("enabled", enabled);
        }

        final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id + "/scenario/" + scenario_id, params, true);
        callApi(req, callback);
    }

    /**
     * Delete an existing scheduled scenario for the given site.
     */
    public void deleteSiteScenario(String site_id, String scenario_id, final ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        // Deleting a scenario does not touch the session, so any list the caller holds must be
        // refreshed separately.
        final ApiRequest req = new ApiRequest(3, "/v3/site/" + site_id + "/scenario/" + scenario_id,
                params, true);
        callApi(req, cb);
    }

    /**
     * Start or stop privacy on site
     *
     * @param site_id
     * @param privacyEnabled  - send true to activate privacy
     * @param cb              - the result
     */
    public void updateSitePrivacy(final String site_id, boolean privacyEnabled, final ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        // The boolean choice becomes the state name: true sends "active" and false sends
        // "inactive".
        params.put("state", privacyEnabled ? "active" : "inactive");
        final ApiRequest req = new ApiRequest(2, "/v3/site/" + site_id + "/privacy", params, true);
        callApi(req, cb);
    }

    public void updateCameraShutter(final String site_id, final String device_id, boolean privacyEnabled, final ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        // The boolean choice becomes the action: true closes the camera shutter and false opens
        // it. The session is not updated.
        params.put("action", privacyEnabled ? "shutter_close" : "shutter_open");
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + device_id + "/action", params, true);
        callApi(req, cb);
    }

    /**
     * Get current status of Nest integration.
     *
     * @param site_id
     * @param callback
     */
    public void getSiteNestStatus(final String site_id,
                                  final ApiCallback<NestInfo> callback) {

        // Nest calls use the "/nest/v1" prefix instead of "/v3". The parsed NestInfo replaces the
        // site's Nest info in the session.
        final ApiRequest req = new ApiRequest(0, "/nest/v1/site/" + site_id, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return NestInfo__JsonHelper.parseFromJson(response.toString());
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                NestInfo info = (NestInfo) jobj;
                CurrentSessionGateway.modifySiteNestInfo(site_id, info);
            }
        });
    }

    /**
     * Get list of nest structures for the site.
     *
     * @param site_id
     * @param callback
     */
    public void getSiteNestStructures(final String site_id,
                                      final ApiCallback<NestStructureList> callback) {

        final ApiRequest req = new ApiRequest(0, "/nest/v1/site/" + site_id + "/structure",
                true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return NestStructureList__JsonHelper.parseFromJson(response.toString());
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                NestStructureList nestStructureList = (NestStructureList) jobj;
                // The whole structure list object is stored for the site in the session.
                CurrentSessionGateway.modifySiteNestStructures(site_id, nestStructureList);
            }
        });


    }

    /**
     * Link the given nest structure to the site.
     */
    public void changeSiteNestStructure(final String site_id, final String nest_structure_id,
                                        final ApiCallback<NestInfo> callback) {
        final RequestParams params = new RequestParams();
        params.put("nest_structure_id", nest_structure_id);
        // Linking updates the site's Nest record with the chosen structure id. The server's reply,
        // not the request, is what goes into the session.
        final ApiRequest req = new ApiRequest(2, "/nest/v1/site/" + site_id,
                params, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return NestInfo__JsonHelper.parseFromJson(response.toString());
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                NestInfo nestInfo = (NestInfo) jobj;
                CurrentSessionGateway.modifySiteNestInfo(site_id, nestInfo);
            }
        });

    }


    /**
     * Change current nest settings.
     */
    public void changeSiteNestSettings(final String site_id, final boolean allow_away, final boolean allow_home,
                                       final boolean enable_siren_notification, final boolean report_into_stream,
                                       final ApiCallback<NestInfo> callback) {
        final RequestParams params = new RequestParams();
        // All four flags are always sent, since primitive booleans cannot be left out.
        params.put("allow_away", allow_away);
        params.put("allow_home", allow_home);
        params.put("enable_siren_notification", enable_siren_notification);
        params.put("report_into_stream", report_into_stream);
        final ApiRequest req = new ApiRequest(2, "/nest/v1/site/" + site_id,
                params, true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return NestInfo__JsonHelper.parseFromJson(response.toString());
            }
        }, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                NestInfo nestInfo = (NestInfo) jobj;
                CurrentSessionGateway.modifySiteNestInfo(site_id, nestInfo);
            }
        });
    }


    /**
     * Unlink the current nest structure.
     */
    public void deleteSiteNestStructure(final String site_id,
                                        final ApiCallback<JSONObject> callback) {
        final ApiRequest req = new ApiRequest(3, "/nest/v1/site/" + site_id,
                true);
        callApi(req, callback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // reset nest status
                NestInfo nestInfo = new NestInfo();
                // A blank NestInfo whose status is "linkable" replaces the session value, so any
                // previous structure and settings are dropped locally.
                nestInfo.status = "linkable";
                CurrentSessionGateway.modifySiteNestInfo(site_id, nestInfo);
            }
        });
    }


    public void getSiteInvoices(String site_id,
                                ApiCallback<InvoiceList> callback) {
        // Invoices are read on each call; neither a cache check nor a session update is made.
        final ApiRequest request = new ApiRequest(0, "/v3/site/"
                + site_id + "/invoice", true);
        callApi(request, callback, new ApiParseJsonCallback() {

            @Override
            public Object parse(JSONObject response) throws IOException {
                return InvoiceList__JsonHelper.parseFromJson(response.toString());
            }
        });
    }


    public void downloadInvoice(final Invoice ivc, final File targetFile, FileCallback fileCallback) {
        // The invoice's own invoice_url is used as the request path and the response is written
        // into targetFile.
        final ApiRequest request = new ApiRequest(0, ivc.invoice_url, true);
        downloadFile(request, targetFile, fileCallback);
    }


    /**
     * The current plan is parsed and returned without storing it in the session.
     */
    public void getCurrentService(String site_id,
                                  ApiCallback<CurrentService> callback) {
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/plan/current", true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                final CurrentService cs = CurrentService__JsonHelper.parseFromJson(response.toString());
                return cs;
            }
        });
    }

    /**
     * Lists the plans the site can move to; the result goes only to the callback.
     */
    public void getAvailableServices(String site_id,
                                     ApiCallback<AvailableServicesList> callback) {
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/plan/available", true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                final AvailableServicesList as = AvailableServicesList__JsonHelper.parseFromJson(response.toString());
                return as;
            }
        });
    }

    /**
     * Returns the partner services attached to the site; nothing is stored in the session.
     */
    public void getServices(String site_id,
                            ApiCallback<PartnerService> callback) {
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/service", true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                final PartnerService ps = PartnerService__JsonHelper.parseFromJson(response.toString());
                return ps;
            }
        });
    }

    /**
     * Request kind 3 on the unsubscribe resource, with no body.
     */
    public void cancelUnsubscribe(String site_id, ApiCallback<JSONObject> callback) {
        final ApiRequest req = new ApiRequest(3, "/v3/site/" + site_id + "/plan/unsubscribe", true);
        callApi(req, callback);
    }

    public void updateSotelService(final String site_id,
                                   final SotelService sotel,
                                   final String status,
                                   final ApiCallback<SotelService> callback) {
        final RequestParams params = new RequestParams();
        // When sotel is null nothing is sent and the callback is never invoked.
        if (sotel != null) {
            try {
                JSONObject data = new JSONObject(SotelContacts__JsonHelper.serializeToJson(sotel.data));
                // A missing second contact is sent as an empty object {} rather than being left
                // out.
                if (sotel.data.contact2 == null)
                    data.put("contact2", new JSONObject()); // send empty value
                params.put("data", data);
                if (status != null)
                    params.put("status", status);
                // The service name is sent in the body even though the path already names it.
                params.put("name", "sotel");
                Log.e("Buzz/ApiCall", params.toString());
                // The five-argument constructor adds a trailing false here. The cops and axa
                // updates use the same form.
                final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/service/sotel",
                        params, true, false);
                callApi(req, callback, new ApiParseJsonCallback() {
                    @Override
                    public Object parse(JSONObject response) throws IOException {
                        return SotelService__JsonHelper.parseFromJson(response.toString());
                    }
                });
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // A failure while building the body is reported with status 0 and the exception
                // text as the message.
                callback.callFailureThenFinish(0, e.toString(), null);
            }

        }
    }

    public void updateCopsService(final String site_id,
                                  final CopsService cops,
                                  final String status,
                                  final ApiCallback<CopsService> callback) {
        final RequestParams params = new RequestParams();
        if (cops != null) {
            try {
                JSONObject data = new JSONObject(CopsContacts__JsonHelper.serializeToJson(cops.data));
                // Same rule as for sotel: a null contact2 is replaced by {}.
                if (cops.data.contact2 == null)
                    data.put("contact2", new JSONObject()); // send empty value
                params.put("data", data);
                if (status != null)
                    params.put("status", status);
                params.put("name", "cops");
                Log.e("Buzz/ApiCall", params.toString());
                final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/service/cops",
                        params, true, false);
                callApi(req, callback, new ApiParseJsonCallback() {
                    @Override
                    public Object parse(JSONObject response) throws IOException {
                        return CopsService__JsonHelper.parseFromJson(response.toString());
                    }
                });
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                callback.callFailureThenFinish(0, e.toString(), null);
            }

        }
    }

    public void updateAxaService(final String site_id,
                                 final AxaService axa,
                                 final String status,
                                 final ApiCallback<AxaService> callback) {
        final RequestParams params = new RequestParams();
        if (axa != null) {
            try {
                // Unlike sotel and cops, no contact is patched and status is put even when null.
                params.put("data", new JSONObject(AxaContact__JsonHelper.serializeToJson(axa.data)));
                params.put("name", "axa");
                params.put("status", status);
                Log.e("Buzz/ApiCall", params.toString());
                final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/service/axa",
                        params, true, false);
                callApi(req, callback, new ApiParseJsonCallback() {
                    @Override
                    public Object parse(JSONObject response) throws IOException {
                        return AxaService__JsonHelper.parseFromJson(response.toString());
                    }
                });
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                callback.callFailureThenFinish(0, e.toString(), null);
            }

        }
    }

    public void getCheckout(final String site_id,
                            final Checkout checkout,
                            final ApiCallback<CheckoutResponse> callback) {
        final RequestParams params = new RequestParams();
        // A null checkout sends nothing and never calls the callback.
        if (checkout != null) {
            try {
                JSONObject data = new JSONObject(Checkout__JsonHelper.serializeToJson(checkout));
                // The options array is taken from the serialised checkout only when the list is
                // non-empty. An empty or null list leaves "options" out of the body.
                if (checkout.options != null && checkout.options.size() > 0)
                    params.put("options", data.getJSONArray("options"));
                // Name and period are copied from the checkout object, not from the serialised
                // JSON.
                params.put("name", checkout.name);
                params.put("period", checkout.period);
                Log.e("Buzz/ApiCall", "params : " + params.toString());
                final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/plan/checkout",
                        params, true);
                callApi(req, callback, new ApiParseJsonCallback() {
                    @Override
                    public Object parse(JSONObject response) throws IOException {
                        return CheckoutResponse__JsonHelper.parseFromJson(response.toString());
                    }
                });
            } catch (IOException | JSONException e) {
                Log.e("Buzz/ApiCall", e.toString());
                // On a build failure the request is skipped and the callback gets failure 0 with
                // the exception text.
                callback.callFailureThenFinish(0, e.toString(), null);
            }

        }
    }

    /**
     * The search has no query parameters; the site id alone selects the results.
     */
    public void getAuthoritiesList(final String site_id, final ApiCallback<CopsAuthorityList> callback) {
        final ApiRequest req = new ApiRequest(0, "/v3/site/" + site_id + "/authority-search", true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return CopsAuthorityList__JsonHelper.parseFromJson(response.toString());
            }
        });
    }

    /**
     * Request kind 1 with no body. The parsed ChangeCardResponse goes to the caller, and the
     * Javadoc-less name suggests it holds a URL.
     */
    public void getChangeCardURL(final String site_id, final ApiCallback<ChangeCardResponse> callback) {
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/payment-method/update", true);
        callApi(req, callback, new ApiParseJsonCallback() {
            @Override
            public Object parse(JSONObject response) throws IOException {
                return ChangeCardResponse__JsonHelper.parseFromJson(response.toString());
            }
        });
    }

    public void refreshToken() {
        // Delegates to the inherited three-argument overload with null, null and true.
        refreshToken(null, null, true);
    }

    public void updateAlexaDefaultSite(final String site_id, final String user_id, ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        // Only the action name is sent; the site and user in the path select what is changed.
        params.put("action", "alexaSelect");

        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/user/" + user_id + "/action", params, true);
        callApi(req, cb);
    }

    public void updateAlexaPasscode(final String site_id, final String passcode, ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        params.put("passcode", passcode);

        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/alexa-passcode", params, true);
        // A null parser and an empty session callback are passed, so the callback receives the raw
        // JSON and the session is left as it was.
        callApi(req, cb, null, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // nothing to store in the session
            }
        });
    }


    /**
     * Send feedback.
     * @param os
     * @param app
     * @param phone_model
     * @param from
     * @param message
     * @param callback
     */
    public void sendFeedback(final String user_id, final String os, final String app, final String phone_model,
                             final String from, final String message, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("os", os);
        params.put("app", app);
        params.put("phone_model", phone_model);
        params.put("from", from);
        params.put("message", message);
        // All five fields are put even when null, and the request goes under the given user.
        final ApiRequest req = new ApiRequest(1, "/v3/user/" + user_id + "/feedback", params, true);
        callApi(req, callback);

    }

    /**
     * Start diagnosis.
     */
    public void startDiagnosis(String site_id, final ApiCallback<JSONObject> callback) {
        // Start, extend and stop diagnosis differ only in the path suffix; none sends a body.
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/diagnosis",
                true);
        callApi(req, callback);
    }

    /**
     * Extend diagnosis.
     */
    public void extendDiagnosis(String site_id, final ApiCallback<JSONObject> callback) {
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/diagnosis/extend",
                true);
        callApi(req, callback);
    }

    /**
     * Stop diagnosis.
     */
    public void stopDiagnosis(String site_id, final ApiCallback<JSONObject> callback) {
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/diagnosis/stop",
                true);
        callApi(req, callback);
    }

    /**
     * Public api for device action
     * @param site_id
     * @param device_id
     * @param deviceAction param for action key
     * @param callback
     */
    public void sendDeviceAction(final String site_id, final String device_id, final String deviceAction, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        params.put("action", deviceAction);

        // A general form of the device action calls, with the action string sent exactly as given.
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/" + device_id + "/action", params, true);
        callApi(req, callback);
    }

    /**
     * Generate QRCode picture for site
     *
     * @param site_id
     * @param ssid
     * @param password
     * @param apiCallback
     */
    public void generateQRCode(final @NonNull String site_id, final @NonNull String ssid,
                               final @NonNull String password, final @NonNull ApiCallback<Bitmap> apiCallback) {
        final RequestParams params = new RequestParams();
        params.put("wifi_s_s_i_d", ssid);
        params.put("wifi_password", password);
        // With the JSON streamer on, the library sends these params as a JSON body instead of form
        // encoding.
        params.setUseJsonStreamer(true);
        // Unlike the other calls, the full base URL is prefixed here and the path sits under
        // "/video" rather than "/v3".
        final ApiRequest req = new ApiRequest(1, Config.BASE_URL + "/video/site/" + site_id + "/qrcode", params,
                true);
        // The response is decoded as an image and delivered as a Bitmap through the callback.
        downloadImage(req, apiCallback);
    }

    /**
     * Triggers Sound test for Outdoor Siren.
     *
     * @param site_id
     * @param device_id
     * @param callback
     */
    public void triggerOutdoorSirenTest(String site_id, String device_id, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // Another device action; this one sends "sound_test".
        params.put("action", "sound_test");
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/"
                + device_id + "/action", params, true);
        callApi(req, callback);
    }

    /**
     * Trigger Flash test for Outdoor Siren.
     * If enableFlash is set to true - will start the flash
     * if enableFlash is set to false - will stop the flash
     *
     * @param site_id
     * @param device_id
     * @param enableFlash
     * @param callback
     */
    public void flashOutdoorSirenTest(String site_id, String device_id, Boolean enableFlash, final ApiCallback<JSONObject> callback) {
        final RequestParams params = new RequestParams();
        // enableFlash is unboxed here, so it must not be null. true sends "range_test_start" and
        // false sends "range_test_stop".
        params.put("action", enableFlash ? "range_test_start" : "range_test_stop");
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/"
                + device_id + "/action", params, true);
        callApi(req, callback);
    }

    /**
     * Sends the "mounted" action through the device action endpoint, with no session change.
     */
    public void mountOutdoorSiren(String site_id, String device_id, final ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        params.put("action", "mounted");
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/"
                + device_id + "/action", params, true);
        callApi(req, cb);
    }

    /**
     * Sends the "autoprotection_pause" action with no parameters beyond the action name.
     */
    public void tmpDisableAutoProtect(final String site_id, final String device_id, final ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        params.put("action", "autoprotection_pause");
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/"
                + device_id + "/action", params, true);
        callApi(req, cb);
    }

    /**
     * Sends "firmware_update_start" for the device; progress is not tracked here.
     */
    public void aioStartUpdate(final String site_id, final String device_id, final ApiCallback<JSONObject> cb) {
        final RequestParams params = new RequestParams();
        params.put("action", "firmware_update_start");
        final ApiRequest req = new ApiRequest(1, "/v3/site/" + site_id + "/device/"
                + device_id + "/action", params, true);
        callApi(req, cb);
    }

    /**
     * Updates Indoor Camera Detection Regions.
     *
     * @param siteId
     * @param deviceId
     * @param regions
     * @param apiCallback
     */
    public void changeDetectionRegion(final @NonNull String siteId, final @NonNull String deviceId, final @NonNull List<DeviceSettingsBooleanArray> regions, final @NonNull ApiCallback<JSONObject> apiCallback) {
        final String path = "/v3/site/" + siteId + "/device/" + deviceId;
        final RequestParams params = new RequestParams();
        final JSONObject settings = new JSONObject();
        try {
            final JSONObject global = new JSONObject();
            // Builds settings -> global -> detection_regions from the list. If JSON building
            // fails, the error is logged and the request is still sent, but without settings.
            global.put("detection_regions", new JSONArray(regions));
            settings.put("global", global);
            params.put("settings", settings);
        } catch (JSONException e) {
            Log.e("Buzz/ApiCall", "detection_regions JSONException " + e.getMessage());
        }
        final ApiRequest req = new ApiRequest(2, path, params, true);
        callApi(req, apiCallback, new ApiSessionDataCallback() {
            @Override
            public void modifySessionData(Object jobj) {
                // The session stores the same list object that was sent, once the server accepts
                // it.
                CurrentSessionGateway.modifyDeviceDetectionRegions(siteId, deviceId, regions);
            }
        });
    }


}
