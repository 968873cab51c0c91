/*
 * Wraps the Galtalor REST endpoints for user-level operations as RxJava Singles, and sends each
 * request's response through the API's retrofit response transformer. Many calls then write the
 * sent or returned data into the memory cache on success, and notify the api data listener once
 * the call ends, whether it succeeded or failed. Several commands wait for a matching WebSocket
 * message to confirm the change, and a few fall back to fetching data again when that wait fails.
 * Subclasses supply the parts that depend on the user type: building a site from its devices,
 * refreshing site data after a user fetch, and deriving privacy or security-level messages from
 * user data.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.mss.sdk.model.ApiParamAlarmStart;
import com.galtalor.android.mss.sdk.model.ApiParamChangeMail;
import com.galtalor.android.mss.sdk.model.ApiParamDeviceAction;
import com.galtalor.android.mss.sdk.model.ApiParamDeviceInstall;
import com.galtalor.android.mss.sdk.model.ApiParamGeofenceCheck;
import com.galtalor.android.mss.sdk.model.ApiParamRegisterMobile;
import com.galtalor.android.mss.sdk.model.ApiParamSendFeedback;
import com.galtalor.android.mss.sdk.model.ApiParamSendGuestInvitation;
import com.galtalor.android.mss.sdk.model.ApiParamTagInstall;
import com.galtalor.android.mss.sdk.model.ApiParamUpdatePrivacy;
import com.galtalor.android.mss.sdk.model.ApiParamUploadPhoto;
import com.galtalor.android.mss.sdk.model.GaltalorApiInfo;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceSettings;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorLorawanTestResult;
import com.galtalor.android.mss.sdk.model.GaltalorPhoto;
import com.galtalor.android.mss.sdk.model.GaltalorProfile;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser;
import com.galtalor.android.mss.sdk.model.GaltalorUserBase;
import com.galtalor.android.mss.sdk.model.UpdaterDeviceSettings;
import com.galtalor.android.mss.sdk.model.UpdaterGeofence;
import com.galtalor.android.mss.sdk.model.UpdaterSiteUser;
import com.galtalor.android.mss.sdk.model.UpdaterUser;
import com.galtalor.android.mss.sdk.model.WebRtcSessionId;
import com.galtalor.android.mss.sdk.model.WsMsg;
import com.galtalor.android.mss.sdk.model.WsMsgDeviceSettingChange;
import com.galtalor.android.mss.sdk.model.WsMsgSitePrivacy;
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ApiRequestsUser<U extends GaltalorUserBase, S extends GaltalorSite> {
    protected static final String TAG = "ApiRequestsUser";

    /**
     * Change device settings and wait for the matching WebSocket confirmation
     */
    Single<WsMsgDeviceSettingChange> waitDeviceSettingChange(@NonNull final String siteId, @NonNull final String deviceId, @NonNull HashMap<String, Object> settings) {
        // The raw setting map is converted by buildParamsForUpdate before sending, in the same way
        // deviceChangeSettings converts its updater map.
        HashMap<String, Object> params = GaltalorDeviceSettings.buildParamsForUpdate(settings);

        // The REST result is dropped and the caller receives the first device.setting.change
        // message instead. The timeout sits before the filter, so it fires only after 30 seconds
        // with no WebSocket message of any kind; non-matching traffic restarts the timer.
        return Galtalor.getApi().authenticatedEndpoints.deviceChangeSetting(siteId, deviceId, params)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .flatMap(ApiRequests.chain(Galtalor.getWebSocketObservable()
                        .timeout(30, TimeUnit.SECONDS)
                        .filter(RxWebSocket.messageFilter("device.setting.change", WsMsgDeviceSettingChange.class))
                        .firstOrError()
                        .cast(WsMsgDeviceSettingChange.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns a fetched device list into the subclass's site type for siteId; siteData applies it as
     * its last step.
     */
    abstract Function<GaltalorItems<GaltalorDevice>, S> buildSite(String siteId);

    abstract Function<U, WsMsgSiteSecurityLevel> mapSiteSecurityLevel(final @NonNull String siteId, final String level);

    /**
     * Derives the privacy message for a site from fresh user data; siteUpdatePrivacy uses it when
     * the WebSocket confirmation cannot be obtained.
     */
    abstract Function<U, WsMsgSitePrivacy> mapSitePrivacy(String siteId, boolean level);

    /**
     * User API data + dictionary data
     * Automatically update memory cache with result
     */
    public Single<GaltalorApiInfo> apiData() {
        // The locale returned here decides both which dictionary file is read and which dictionary
        // is fetched when that read fails.
        String locale = FileCacheDictionary.getDictionaryLocale();
        if (!FileCacheDictionary.loadFromFileCache(locale)) {
            // The dictionary result is discarded; it runs first only so labels are cached before
            // the api info arrives, and the caller receives the api info either way.
            return dictionary(locale).flatMap(ApiRequests.chain(fetchApiInfo()));
        } else {
            return fetchApiInfo();
        }
    }

    public Single<GaltalorLorawanTestResult> checkLorawanCoverage(@NonNull String siteId) {
        return Galtalor.getApi().authenticatedEndpoints.checkLorawanCoverage(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> deviceAction(@NonNull String siteId, @NonNull String deviceId, String action) {
        return Galtalor.getApi().authenticatedEndpoints.deviceAction(siteId, deviceId, new ApiParamDeviceAction(action))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorItems<WebRtcSessionId>> deviceActionWebRtc(@NonNull String siteId, @NonNull String deviceId, String action) {
        return Galtalor.getApi().authenticatedEndpoints.deviceActionWebRtc(siteId, deviceId, new ApiParamDeviceAction(action))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Set device settings
     */
    public Single<Object> deviceChangeSettings(String siteId, String deviceId, @NonNull UpdaterDeviceSettings data) {
        // The updater is flattened to a map and then converted to the wire format used by
        // waitDeviceSettingChange.
        HashMap<String, Object> params = GaltalorDeviceSettings.buildParamsForUpdate(data.toMap());
        // The cache receives the requested settings from data, not anything the server returns.
        // The listener is called after success or error, so it also fires when nothing changed.
        return Galtalor.getApi().authenticatedEndpoints.deviceChangeSetting(siteId, deviceId, params)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceSettings(siteId, deviceId, data))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deviceInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String installKey, int imageIndex) {
        return Galtalor.getApi().authenticatedEndpoints.deviceInstall(siteId, deviceId, new ApiParamDeviceInstall(installKey, imageIndex))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> deviceUninstall(@NonNull String siteId, @NonNull String deviceId) {
        // The timeout is applied after firstOrError, so it limits the whole wait for
        // device.uninstall.ok to 30 seconds, unlike the wait in waitDeviceSettingChange.
        return Galtalor.getApi().authenticatedEndpoints.deviceUninstall(siteId, deviceId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .flatMap(ApiRequests.chain(Galtalor.getWebSocketObservable()
                        .filter(RxWebSocket.messageFilter("device.uninstall.ok"))
                        .firstOrError()
                        .timeout(30, TimeUnit.SECONDS)))
                .cast(Object.class)
                .onErrorResumeNext(siteDevices(siteId)
                        .map(items -> {
                            // Any earlier failure lands here, whether the REST call or the
                            // WebSocket wait failed, and the site's device list is fetched again
                            // (which also refreshes the device cache) to find out whether the
                            // uninstall happened anyway.
                            for (GaltalorDevice device : items.getItems()) {
                                if (device.getDeviceId().equals(deviceId)) {
                                    // If the device is still listed, the uninstall is treated as
                                    // not confirmed. For example, if deviceId "d1" is still among
                                    // the returned devices, the caller gets a TimeoutException.
                                    throw new TimeoutException();
                                }
                            }
                            // If the device is absent, the caller gets 0 as a success value,
                            // because the device is gone even though the confirmation message was
                            // missed.
                            return 0;
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param localeForced locale to fetch, apply and store the dictionary for
     */
    protected Single<Map<String, String>> dictionary(String localeForced) {
        // The fetched labels are mapped, then merged through addLocale. The merged result is
        // written to the file cache and then to memory, so the next apiData call for this locale
        // can skip the network.
        return Galtalor.getApi().authenticatedEndpoints.dictionary(localeForced, GaltalorImpl.sClientId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .map(FileCacheDictionary.mapper)
                .map(labels -> FileCacheDictionary.addLocale(localeForced, labels))
                .doOnSuccess(labels -> FileCacheDictionary.saveToFileCache(localeForced, labels))
                .doOnSuccess(MemoryCacheUpdateBase.setDictionary());
    }

    /**
     * Refresh user data
     */
    public abstract Single<U> userData();

    /**
     * Make user data call and site data
     */
    public Single<U> userDataAndSiteData(@NonNull String siteId) {
        // The site refresh starts only after user data arrives, and the subclass's refreshSiteData
        // decides what the final emitted user is.
        return userData().flatMap(refreshSiteData(siteId));
    }

    /**
     * Receives the freshly fetched user and returns the Single whose value userDataAndSiteData
     * emits.
     */
    abstract Function<U, SingleSource<U>> refreshSiteData(String siteId);

    public Single<U> userDataAndApiData() {
        // The api info, with the dictionary loaded first if needed, is fetched before user data,
        // and only the user is emitted.
        return apiData().flatMap(ApiRequests.chain(userData()));
    }

    public Single<Object> startDiagnosis(@NonNull String siteId) {
        return Galtalor.getApi().authenticatedEndpoints.startDiagnosis(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> stopDiagnosis(@NonNull String siteId) {
        return Galtalor.getApi().authenticatedEndpoints.stopDiagnosis(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> extendDiagnosis(@NonNull String siteId) {
        return Galtalor.getApi().authenticatedEndpoints.extendDiagnosis(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> geofenceCheck(@NonNull String siteId, @NonNull String deviceId, @NonNull ApiParamGeofenceCheck data) {
        // Geofence checks go to the generic userAction endpoint, with the check parameters as the
        // body.
        return Galtalor.getApi().authenticatedEndpoints.userAction(siteId, deviceId, data)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    // TODO : should it be in async task ?
    public String getPhotoUrl(@NonNull String photoId) {
        // No request is executed: Retrofit's Call.request() only builds the request. The method
        // returns the URL after it passes through AuthInterceptor.attachAccessToken, so a caller
        // can load the photo directly from that string.
        return AuthInterceptor.attachAccessToken(Galtalor.getApi().authenticatedEndpoints.photo(photoId)
                .request()).url().toString();
    }

    /**
     * Send geofence notification
     */
    public Single<Object> location(@NonNull String siteId, @NonNull String deviceId, @NonNull UpdaterGeofence data) {
        // Only the fields the updater puts in its map are sent.
        return Galtalor.getApi().authenticatedEndpoints.location(siteId, deviceId, data.toMap())
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> performLorawanCoverage(@NonNull String siteId) {
        return Galtalor.getApi().authenticatedEndpoints.performLorawanCoverage(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Register device with push token
     */
    public Single<Object> registerMobile(@NonNull String siteId, @NonNull String userMail, @NonNull String pushToken) {
        String phoneOs = Utils.getOsVersion();
        String appVersionFullName = Utils.appendAppVersion(userMail);
        String uniqueId = Utils.getPhoneId();
        // The platform is always "android" and the final flag is always true. The app version
        // string is built from the user mail, and uniqueId is the same phone id that
        // unregisterMobile sends later.
        ApiParamRegisterMobile data = new ApiParamRegisterMobile("android", pushToken, phoneOs, appVersionFullName, uniqueId, true);
        return Galtalor.getApi().authenticatedEndpoints.registerMobile(siteId, data)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Resubmit the given mail address for validation
     */
    public Single<Object> sendActivation(@NonNull String email) {
        // Resending activation goes through the SSO change-mail endpoint with the address to
        // validate.
        return Galtalor.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> sendBatteryChanged(@NonNull String siteId, @NonNull String deviceId) {
        // This is deviceAction with "battery_changed". On success the cache marks testing as false
        // and the battery state as "pending" until real data arrives.
        return deviceAction(siteId, deviceId, "battery_changed")
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceTestingUpdated(siteId, deviceId, false))
                .doOnSuccess(MemoryCacheUpdateBase.setBatteryLevelState(siteId, deviceId, "pending"))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> sendFeedback(@NonNull String siteId, @NonNull String userMail, @NonNull String feedbackTxt) {
        String phoneOs = Utils.getOsVersion();
        String appVersionFullName = Utils.appendAppVersion(userMail);
        String deviceModel = Utils.getDeviceModel();
        // The feedback category is fixed to "rate-us"; the OS version, app version and device
        // model are read from the phone.
        ApiParamSendFeedback data = new ApiParamSendFeedback(phoneOs, appVersionFullName, deviceModel, "rate-us", feedbackTxt);
        return Galtalor.getApi().authenticatedEndpoints.sendFeedback(siteId, data)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorSiteUser> sendGuestInvitation(@NonNull String siteId, @NonNull String from, @NonNull List<GaltalorProfile> sendTo, final @Nullable String resendMsg) {
        ApiParamSendGuestInvitation data = new ApiParamSendGuestInvitation(sendTo, siteId, from, resendMsg);
        // On success the cache gets the invited profiles from sendTo, not the returned
        // GaltalorSiteUser.
        return Galtalor.getApi().authenticatedEndpoints.sendGuestInvitation(data)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, sendTo))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The command string is passed through unchanged to the siren endpoint.
     */
    public Single<Object> sirenPlaySound(@NonNull String siteId, @NonNull String deviceUUID, @NonNull String command) {
        return Galtalor.getApi().authenticatedEndpoints.sirenPlaySound(siteId, deviceUUID, command)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Fetch site users and devices and build the site from them
     */
    public Single<S> siteData(@NonNull String siteId) {
        // Users are fetched first and devices second, one after the other. Both calls update the
        // cache, but only the device list reaches buildSite.
        return siteUsers(siteId).flatMap(ApiRequests.chain(siteDevices(siteId))).map(buildSite(siteId));
    }

    /**
     * Refresh site devices
     */
    public Single<GaltalorItems<GaltalorDevice>> siteDevices(@NonNull String siteId) {
        // On success the whole device list for siteId is stored in the cache.
        return Galtalor.getApi().authenticatedEndpoints.devices(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdateBase.setDevices(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Manually start alarm
     */
    public Single<Object> siteStartAlarm(@NonNull String siteId, @NonNull String force) {
        // The force value goes to the server as a string inside ApiParamAlarmStart.
        return Galtalor.getApi().authenticatedEndpoints.startAlarm(siteId, new ApiParamAlarmStart(force))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Manually stop global alarm, then refresh user data
     */
    public Single<Object> siteStopAlarm(@NonNull String siteId) {
        // The doOnSubscribe steps run on each subscription, before the request. With retry(5), a
        // failing stop can be attempted up to six times, and each attempt invalidates api data and
        // marks the alarm stopped in the cache again. After success it waits 2 seconds, and the
        // caller then receives fresh user data, not the stop response.
        return Galtalor.getApi().authenticatedEndpoints.stopAlarm(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSubscribe(disposable -> Galtalor.getApi().invalidateApiData())
                .doOnSubscribe(MemoryCacheUpdateBase.stopSiteAlarm(siteId))
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(result -> userData());
    }

    /**
     * Manually stop siren alarm, then refresh user data
     */
    public Single<Object> siteStopDomesticAlarm(@NonNull String siteId, @NonNull String deviceId) {
        // This is the same retry, delay and user refresh pattern as siteStopAlarm, but without
        // marking any alarm stopped in the cache.
        return Galtalor.getApi().authenticatedEndpoints.stopDomesticAlarm(siteId, deviceId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSubscribe(disposable -> Galtalor.getApi().invalidateApiData())
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(result -> userData());
    }

    public Single<WsMsgSitePrivacy> siteUpdatePrivacy(@NonNull String siteId, boolean active) {
        // For example, true becomes "active" and false becomes "inactive" in the request body.
        String state = active ? "active" : "inactive";
        // On any error, whether the REST failure or no site.privacy message before the timeout,
        // the result is built from freshly fetched user data through mapSitePrivacy with the
        // requested flag.
        return Galtalor.getApi().authenticatedEndpoints.updatePrivacy(siteId, new ApiParamUpdatePrivacy(state))
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .flatMap(ApiRequests.chain(Galtalor.getWebSocketObservable()
                        .timeout(30, TimeUnit.SECONDS)
                        .filter(RxWebSocket.messageFilter("site.privacy", WsMsgSitePrivacy.class))
                        .firstOrError()
                        .cast(WsMsgSitePrivacy.class)))
                .onErrorResumeNext(userData().map(mapSitePrivacy(siteId, active)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetch data about one site user
     */
    public Single<GaltalorSiteUser> siteUser(@NonNull String siteId, @NonNull String userId) {
        // On success the fetched user is stored in the cache for this site.
        return Galtalor.getApi().authenticatedEndpoints.getSiteUser(siteId, userId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setUser(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Refresh site users
     */
    public Single<GaltalorItems<GaltalorSiteUser>> siteUsers(@NonNull String siteId) {
        // On success the site's full user list replaces the cached one.
        return Galtalor.getApi().authenticatedEndpoints.users(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdateBase.setUsers(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<WsMsg> startDetectionTest(@NonNull String siteId, @NonNull String deviceId) {
        // A "test_start" device action; the caller receives the first detection.test.start
        // WebSocket message, with the same message-gap timeout as waitDeviceSettingChange.
        return deviceAction(siteId, deviceId, "test_start")
                .flatMap(ApiRequests.chain(Galtalor.getWebSocketObservable()
                        .timeout(30, TimeUnit.SECONDS)
                        .filter(RxWebSocket.messageFilter("detection.test.start", WsMsg.class))
                        .firstOrError()
                        .cast(WsMsg.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Start calibration mode
     */
    public Single<Object> startTagCalibration(@NonNull String siteId,@NonNull String deviceId) {
        return Galtalor.getApi().authenticatedEndpoints.startTagCalibration(siteId, deviceId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<WsMsg> stopDetectionTest(@NonNull String siteId, @NonNull String deviceId) {
        // A "test_stop" device action that waits in the same way for detection.test.stop.
        return deviceAction(siteId, deviceId, "test_stop")
                .flatMap(ApiRequests.chain(Galtalor.getWebSocketObservable()
                        .timeout(30, TimeUnit.SECONDS)
                        .filter(RxWebSocket.messageFilter("detection.test.stop", WsMsg.class))
                        .firstOrError()
                        .cast(WsMsg.class)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> stopDeviceInstall(@NonNull String siteId, @NonNull String deviceId) {
        return Galtalor.getApi().authenticatedEndpoints.stopDeviceInstall(siteId, deviceId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> tagInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String blob1, int index) {
        // blob1 and index are wrapped in ApiParamTagInstall without any check.
        return Galtalor.getApi().authenticatedEndpoints.tagInstall(siteId, deviceId, new ApiParamTagInstall(blob1, index))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> triggerManualAlarm(@NonNull String siteId) {
        return Galtalor.getApi().authenticatedEndpoints.triggerManualAlarm(siteId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Unregister push token
     */
    public Single<Object> unregisterMobile(@NonNull String siteId) {
        // Removal is keyed by the same phone id that registerMobile sent, so the server can find
        // that registration.
        String uniqueId = Utils.getPhoneId();
        return Galtalor.getApi().authenticatedEndpoints.unregisterMobile(siteId, uniqueId)
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    /**
     * Update a site user
     */
    public Single<Object> updateSiteUser(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterSiteUser data) {
        // The cache is updated from the sent updater data for this user and site, not from the
        // server reply.
        return Galtalor.getApi().authenticatedEndpoints.updateSiteUser(siteId, userId, data.toMap())
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setUserSiteData(userId, siteId, data))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> updateUser(@NonNull String userId, @NonNull UpdaterUser data) {
        // Like updateSiteUser, the cache receives the sent fields, and the listener fires on
        // success or error.
        return Galtalor.getApi().authenticatedEndpoints.userUpdate(userId, data.toMap())
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, data))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorPhoto> uploadPhoto(String data) {
        // The data string is sent as is, and the response describes the stored photo.
        return Galtalor.getApi().authenticatedEndpoints.uploadPhoto(new ApiParamUploadPhoto(data))
                .compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    //region private methods ===========================================

    private Single<GaltalorApiInfo> fetchApiInfo() {
        // This uses infoEndpoints, not authenticatedEndpoints. The api info is cached on success,
        // and the listener fires either way.
        return Galtalor.getApi().infoEndpoints.apiInfo()
                .compose(Galtalor.getApi().retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdateBase.setApiInfo())
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }
    //endregion private methods ========================================
}
