package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.model.GaltalorApiInfo;
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings;
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterGeofence;
import com.lorvivik.protect.sdk.model.UpdaterUser;
import com.lorvivik.protect.sdk.model.WebRtcSessionId;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlarmStart;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamChangeMail;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceAction;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamRegisterMobile;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendFeedback;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendGuestInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamTagInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePrivacy;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUploadPhoto;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;

import app.dispatch.BoundCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.install.callbacks2.InstallSocStepFunction;
import app.geofence.callbacks.LorvivikProtectConsumer;
import app.library.ApiResponseTransformer;
import app.library.SiteCacheConsumer;
import app.library.UserDataFunction;

/**
 * Shared user API requests.
 *
 * @param <U> Class extending {@link LorvivikProtectUserBase} that handles APP user data.
 * @param <S> Class extending {@link LorvivikProtectSite} that handles site data.
 */
public abstract class ApiRequestsUser<U extends LorvivikProtectUserBase, S extends LorvivikProtectSite> {
    /**
     * Log tag for this class; the dictionary code below logs under its own "DictionaryManager"
     * tag.
     */
    public static final String TAG = "ApiRequestsUser";
    /**
     * NotificationCenter event: the dictionary of a new locale has loaded and the app should
     * apply the language.
     */
    public static final String updateAppLanguageEvent = "updateAppLanguage";

    /**
     * API call to fetch API info data.
     *
     * @return Chain result only.
     */
    public final Single fetchApiInfo() {
        // The API info is stored in memory only on success. The data listener runs after success
        // or error, but not if the subscription is disposed first.
        return LorvivikProtect.getApi().infoEndpoints.apiInfo()
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdateBase.setApiInfo()).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to fetch API info data. The dictionary is loaded from the file cache when possible,
     * otherwise it is fetched first.
     * <p>
     * Dictionary cache is considered outdated if
     * - its "dic_update_date" entry is missing or cannot be parsed.
     * - its "dic_update_date" entry is older than 1 day.
     */
    public Single<GaltalorApiInfo> apiData() {
        // The same locale is used for the file lookup and the fetch, so a fetched dictionary
        // replaces the cache of the locale that was checked.
        String locale = FileCacheDictionary.getSupportedLocale();
        boolean dictionaryFileExists = FileCacheDictionary.isDictionaryCached(locale);
        // Stays false unless a cached dictionary was read and found fresh; any other path fetches
        // the dictionary before the API info.
        boolean dictionaryLoaded = false;
        if (dictionaryFileExists) {
            // Stays null if the file cannot be opened, read or deserialized. The null is then
            // treated like an outdated cache.
            Map dictionaryFileData = null;
            String fileName = FileCacheDictionary.getDictionaryFileName(locale);

            try {
                FileInputStream fis = LorvivikProtectAbstract.getAppContext().openFileInput(fileName);
                ObjectInputStream is = new ObjectInputStream(fis);
                // The cache file holds one serialized map, written as a whole object, so it is
                // read back in a single readObject call.
                dictionaryFileData = (HashMap) is.readObject();

                is.close();
            } catch (IOException | ClassNotFoundException e) {
                // A read error is only logged, not thrown, so a broken cache file falls back to a
                // network fetch instead of failing the chain.
                GaltalorLog.logErrorWithException("DictionaryManager", "Unable to parse dictionary cache file " + fileName, e);
            }

            // Starts as outdated, so a missing entry, a null value or an unparsable date all force
            // a refetch.
            boolean dictionaryOutdated = true;
            if (dictionaryFileData != null) {
                // "dic_update_date" must be stored as a String in the ISO format of
                // FileCacheDictionary.ISO_DATE_FORMAT.
                String dicCacheDate = (String) dictionaryFileData.get("dic_update_date");
                if (dicCacheDate != null) {
                    try {
                        Date dicDate = FileCacheDictionary.ISO_DATE_FORMAT.parse(dicCacheDate);
                        Date oldestDate = new Date();
                        // 86400000 ms is 24 h × 3600 s × 1000 ms, so oldestDate is exactly one day
                        // before now.
                        oldestDate.setTime(oldestDate.getTime() - 86400000L);
                        // The comparison is strict. A cache dated exactly 24 h ago is outdated;
                        // one dated 23 h 59 min ago is still used.
                        if (dicDate.after(oldestDate)) {
                            dictionaryOutdated = false;
                        }
                    } catch (ParseException e) {
                        GaltalorLog.logErrorWithException("DictionaryManager", "Unable to parse dictionary cache datetime.", e);
                    }
                }
            }

            if (!dictionaryOutdated) {
                // The in-memory dictionary is set from the file only when it is fresh; an outdated
                // file is never loaded, even as a fallback.
                LorvivikProtect.getData().setDictionary(dictionaryFileData);
                dictionaryLoaded = true;
            }
        }

        if (!dictionaryLoaded) {
            // The dictionary is fetched first and the API info only after it succeeds. An error in
            // the dictionary fetch ends the whole Single with that error.
            return dictionary(locale).flatMap(ApiRequests.chain(fetchApiInfo()));
        }

        return fetchApiInfo();
    }

    /**
     * API call to change specific device setting and wait for a success Web Socket event.
     *
     * @param siteId           The site ID of the site device to update setting.
     * @param deviceId         The device ID of the site device to update setting.
     * @param deviceParamToSet Map of key => value with the device configuration param to set.
     * @return Websocket message received by API.
     */
    public Single changeDeviceSettingAndWait(@NonNull String siteId, @NonNull String deviceId, @NonNull HashMap<String, Object> deviceParamToSet) {
        // The raw key/value map is converted to the update request format before it is sent.
        HashMap<String, Object> params = GaltalorDeviceSettings.buildParamsForUpdate(deviceParamToSet);
        // The returned Single succeeds only after both the HTTP call succeeds and a
        // "device.setting.change" event arrives. If no event comes within 30 s, it fails with a
        // timeout error.
        return LorvivikProtect.getApi().siteEndpoints.deviceChangeSetting(siteId, deviceId, params)
                .compose(ApiResponseTransformer.INSTANCE)
                .flatMap(ApiRequests.chain(
                        LorvivikProtect.getWebSocketObservable().timeout(30, TimeUnit.SECONDS)
                                .filter(new BoundCallback("device.setting.change", WsMsgDeviceSettingChange.class))
                                .firstOrError().cast(WsMsgDeviceSettingChange.class)
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * API call to perform the device LoRaWAN coverage test.
     *
     * @param siteId The site ID of the device to perform the coverage test.
     * @return Result and status of the test.
     */
    public Single<GaltalorLorawanTestResult> checkLorawanCoverage(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.checkLorawanCoverage(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to execute a basic device action.
     *
     * @param siteId   The site ID of the site device to run action.
     * @param deviceId The device ID of the site device to run action.
     * @param action   Action to run.
     * @return Chain result only.
     */
    public Single<Object> deviceAction(@NonNull String siteId, @NonNull String deviceId, String action) {
        // Shared by sendBatteryChanged and the detection test methods, which pass fixed action
        // strings.
        return LorvivikProtect.getApi().siteEndpoints.deviceAction(siteId, deviceId, new ApiParamDeviceAction(action))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to execute a basic device action via WebRTC.
     *
     * @param siteId   The site ID of the site device to run action.
     * @param deviceId The device ID of the site device to run action.
     * @param action   Action to run.
     * @return {@link WebRtcSessionId} items.
     */
    public Single<LorvivikProtectItems<WebRtcSessionId>> deviceActionWebRtc(@NonNull String siteId, @NonNull String deviceId, String action) {
        return LorvivikProtect.getApi().siteEndpoints.deviceActionWebRtc(siteId, deviceId, new ApiParamDeviceAction(action))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to change specific device setting. Memory cache is updated on success.
     *
     * @param siteId        The site ID of the site device to update setting.
     * @param deviceId      The device ID of the site device to update setting.
     * @param updaterParams Instance of {@link UpdaterDeviceSettings} with values to set.
     * @return Chain result only.
     */
    public Single<Object> deviceChangeSettings(String siteId, String deviceId, @NonNull UpdaterDeviceSettings updaterParams) {
        // Same conversion as in changeDeviceSettingAndWait, applied to the updater's map form.
        HashMap<String, Object> params = GaltalorDeviceSettings.buildParamsForUpdate(updaterParams.toMap());

        return LorvivikProtect.getApi().siteEndpoints.deviceChangeSetting(siteId, deviceId, params)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceSettings(siteId, deviceId, updaterParams))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to set a new site device label or index.
     *
     * @param siteId      The site ID of the site device.
     * @param deviceId    The device ID of the site device.
     * @param label       Selected label from installation step options.
     * @param labelIndex  Index of selected label from installation step options.
     * @return Chain result only.
     */
    public Single<Object> deviceInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String label, int labelIndex) {
        return LorvivikProtect.getApi().siteEndpoints.deviceInstall(siteId, deviceId, new ApiParamDeviceInstall(label, labelIndex))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to pre-call device uninstallation.
     * <p>
     * Waits for the uninstall Web Socket event; on failure falls back to re-fetching the site devices.
     *
     * @param siteId   The site ID of the site device to pre-remove.
     * @param deviceId The device ID of the site device to pre-remove.
     * @return Chain result only.
     */
    public Single<Object> deviceUninstall(@NonNull String siteId, @NonNull String deviceId) {
        // The uninstall call fails if the "device.uninstall.ok" event does not arrive within 30 s.
        return LorvivikProtect.getApi().siteEndpoints.deviceUninstall(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE)
                .flatMap(ApiRequests.chain(
                        LorvivikProtect.getWebSocketObservable()
                                .filter(RxWebSocket.matchIdPredicate("device.uninstall.ok"))
                                .firstOrError()
                                .timeout(30, TimeUnit.SECONDS)
                ))
                .cast(Object.class)
                .onErrorResumeWith(
                        siteDevices(siteId).map(new InstallSocStepFunction(deviceId, 6))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * API call to fetch the translation dictionary for a locale.
     *
     * @param lang Locale for which to get the dictionary.
     * @return Map of translations.
     */
    public Single<Map<String, String>> dictionary(final String lang) {
        // The client ID is sent with the locale, so the dictionary is tied to this client.
        return LorvivikProtect.getApi().siteEndpoints.dictionary(lang, LorvivikProtectAbstract.clientId)
                .compose(ApiResponseTransformer.INSTANCE)
                .map(FileCacheDictionary.mapper)
                .map(new InstallSocStepFunction(lang, 9))
                .doOnSuccess(new SiteCacheConsumer(lang, 0))
                .doOnSuccess(MemoryCacheUpdateBase.setDictionary());
    }

    /**
     * API call to extend on-going active device diagnosis.
     *
     * @param siteId The site ID of the device for which to extend on-going diagnosis.
     * @return Chain result only.
     */
    public Single<Object> extendDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.extendDiagnosis(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to send a Geofence check user action.
     *
     * @param siteId   The site ID.
     * @param deviceId The device ID.
     * @param params   Instance of {@link ApiParamGeofenceCheck} with the Geofence check data.
     * @return Chain result only.
     */
    public Single<Object> geofenceCheck(@NonNull String siteId, @NonNull String deviceId, @NonNull ApiParamGeofenceCheck params) {
        return LorvivikProtect.getApi().siteEndpoints.userAction(siteId, deviceId, params)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Generates URL with accessToken for specific photo.
     *
     * @param photoId Photo ID string for which to generate URL.
     * @return Full photo URL as String.
     */
    public String getPhotoUrl(@NonNull String photoId) {
        // Only the URL of the built request is read. Nothing here sends the request, and the
        // string carries whatever withAuthToken adds to it.
        return AuthInterceptor.withAuthToken(LorvivikProtect.getApi().siteEndpoints.photo(photoId).request())
                .url().toString();
    }

    /**
     * API call to update user Geofence state.
     *
     * @param siteId        The site ID of the user.
     * @param userId        The user ID.
     * @param updaterParams Instance of {@link UpdaterGeofence} with user Geofence values to set.
     * @return Chain result only.
     */
    public Single<Object> location(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterGeofence updaterParams) {
        return LorvivikProtect.getApi().siteEndpoints.location(siteId, userId, updaterParams.toMap())
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to perform the device LoRaWAN coverage test.
     *
     * @param siteId The site ID of site to perform device LoRaWAN coverage test.
     * @return Chain result only.
     */
    public Single<Object> performLorawanCoverage(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.performLorawanCoverage(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to register push notifications token to listen for push notifications.
     *
     * @param userId         The user ID.
     * @param version        APP version.
     * @param androidPushKey Push token string.
     * @return Chain result only.
     */
    public Single<Object> registerMobile(@NonNull String userId, @NonNull String version, @NonNull String androidPushKey) {
        // The OS string, app version and phone ID describe this device, so one user can have
        // several registered phones.
        String os = Utils.getAndroidVersion();
        String SDKVersion = Utils.appendAppVersion(version);
        String phoneId = Utils.getPhoneId();
        // The platform is always "android" and the last flag is always true for this registration.
        ApiParamRegisterMobile params = new ApiParamRegisterMobile("android", androidPushKey, os, SDKVersion, phoneId, true);

        return LorvivikProtect.getApi().siteEndpoints.registerMobile(userId, params)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to change APP user email address.
     *
     * @param email APP user new email address.
     * @return Chain result only.
     */
    public Single<Object> sendActivation(@NonNull String email) {
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to inform service that specific device battery has been changed. Memory cache is updated on success.
     *
     * @param siteId          The site ID of device with battery to change.
     * @param batteryDeviceId The device ID of battery to change.
     * @return Chain result only.
     */
    public Single<Object> sendBatteryChanged(@NonNull String siteId, @NonNull String batteryDeviceId) {
        // Reported as the "battery_changed" device action. On success the device leaves testing
        // state and its battery level becomes "pending" until new data arrives.
        return deviceAction(siteId, batteryDeviceId, "battery_changed")
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceTestingUpdated(siteId, batteryDeviceId, false))
                .doOnSuccess(MemoryCacheUpdateBase.setBatteryLevelState(siteId, batteryDeviceId, "pending"))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to send APP feedback of type 'rate-us'.
     *
     * @param siteId  Site ID.
     * @param version APP version.
     * @param msg     User message.
     * @return Chain result only.
     */
    public Single<Object> sendFeedback(@NonNull String siteId, @NonNull String version, @NonNull String msg) {
        // Feedback type is always "rate-us". The device name is sent, while registerMobile sends
        // the phone ID instead.
        String os = Utils.getAndroidVersion();
        String SDKVersion = Utils.appendAppVersion(version);
        String phoneName = Utils.getDeviceName();
        ApiParamSendFeedback request = new ApiParamSendFeedback(os, SDKVersion, phoneName, "rate-us", msg);

        return LorvivikProtect.getApi().siteEndpoints.sendFeedback(siteId, request)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to send guest invitation to new guest user.
     *
     * @param siteId      The site ID in which to add guest user.
     * @param siteName    The site name in which to add guest user.
     * @param userProfile List of profile configurations for new guest user.
     * @param message     Message to be sent to new guest user.
     * @return Instance of {@link LorvivikProtectSiteUser} with newly added guest user.
     */
    public Single<LorvivikProtectSiteUser> sendGuestInvitation(@NonNull String siteId, @NonNull String siteName,
                                                            @NonNull List<GaltalorProfile> userProfile, @Nullable String message) {

        return LorvivikProtect.getApi().siteEndpoints.sendGuestInvitation(new ApiParamSendGuestInvitation(userProfile, siteId, siteName, message))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, userProfile))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to play specific sound on device.
     *
     * @param siteId      The site ID of site device to play sound on.
     * @param deviceId    The device ID of site device to play sound on.
     * @param requestSkey Sound key string to be played.
     * @return Chain result only.
     */
    public Single<Object> sirenPlaySound(@NonNull String siteId, @NonNull String deviceId, @NonNull String requestSkey) {
        return LorvivikProtect.getApi().siteEndpoints.sirenPlaySound(siteId, deviceId, requestSkey)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Returns the {@link LorvivikProtectSite} instance built from site users and site devices.
     *
     * @param siteId Site ID for which site data is requested.
     * @return Instance of {@link LorvivikProtectSite}.
     */
    public Single<S> siteData(@NonNull String siteId) {
        // Users are fetched before devices, and each call updates the memory cache and notifies
        // the listener on its own. A users failure stops the chain before devices are requested.
        return siteUsers(siteId).flatMap(ApiRequests.chain(siteDevices(siteId)))
                .map(siteMapper(siteId));
    }

    /**
     * API call to get site devices data. Memory cache is updated on success.
     *
     * @param siteId The site ID from which to return devices.
     * @return List of site devices as instance of {@link LorvivikProtectDevice}.
     */
    public Single<LorvivikProtectItems<LorvivikProtectDevice>> siteDevices(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.devices(siteId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdateBase.setDevices(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to manually start a specific site alarm.
     *
     * @param siteId    The site ID of site in which to start alarm.
     * @param alarmType Alarm type to start.
     * @return Chain result only.
     */
    public Single<Object> siteStartAlarm(@NonNull String siteId, @NonNull String alarmType) {
        return LorvivikProtect.getApi().siteEndpoints.startAlarm(siteId, new ApiParamAlarmStart(alarmType))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to stop site active alarm.
     *
     * @param siteId The site ID of site in which to stop on-going alarm.
     * @return Chain result only.
     */
    public Single<Object> siteStopAlarm(@NonNull String siteId) {
        // The two doOnSuccess actions run before retry, so they fire only on the attempt that
        // succeeds.
        return LorvivikProtect.getApi().siteEndpoints.stopAlarm(siteId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(LorvivikProtectConsumer.apiDispose)
                .doOnSuccess(MemoryCacheUpdateBase.stopSiteAlarm(siteId))
                .retry(5).delay(2, TimeUnit.SECONDS)
                .flatMap(new UserDataFunction(this, 0));
    }

    /**
     * API call to stop site domestic alarm.
     *
     * @param siteId   The site ID of site with domestic alarm.
     * @param areaName The site area name of site with domestic alarm
     * @return Chain result only.
     */
    public Single<Object> siteStopDomesticAlarm(@NonNull String siteId, @NonNull String areaName) {
        return LorvivikProtect.getApi().siteEndpoints.stopDomesticAlarm(siteId, areaName)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSubscribe(LorvivikProtectConsumer.apiDisposeOnSubscribe)
                .retry(5).delay(2, TimeUnit.SECONDS)
                .flatMap(new UserDataFunction(this, 1));
    }

    /**
     * API call to update site privacy mode.
     *
     * @param siteId       The site ID of site in which to change privacy mode.
     * @param enablePrivacy True to enable and False to disable privacy mode.
     * @return Chain result only.
     */
    public Single<WsMsgSitePrivacy> siteUpdatePrivacy(@NonNull String siteId, boolean enablePrivacy) {
        // The API expects the strings "active" or "inactive", not a boolean.
        String hasActive = enablePrivacy ? "active" : "inactive";
        return LorvivikProtect.getApi().apiEndpoints.updatePrivacy(siteId, new ApiParamUpdatePrivacy(hasActive))
                .compose(ApiResponseTransformer.INSTANCE)
                .flatMap(ApiRequests.chain(
                        LorvivikProtect.getWebSocketObservable().timeout(30, TimeUnit.SECONDS)
                                .filter(new BoundCallback("site.privacy", WsMsgSitePrivacy.class))
                                .firstOrError().cast(WsMsgSitePrivacy.class)
                ))
                .onErrorResumeWith(userData().map(privacyMapper(siteId, enablePrivacy)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * API call to get site user data. Memory cache is updated on success.
     *
     * @param siteId The site ID.
     * @param userId Site user ID for which to get data.
     * @return Instance of {@link LorvivikProtectSiteUser}
     */
    public Single<LorvivikProtectSiteUser> siteUser(@NonNull String siteId, @NonNull String userId) {
        return LorvivikProtect.getApi().siteEndpoints.getSiteUser(siteId, userId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setUser(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to get site users data. Memory cache is updated on success.
     *
     * @param siteId The site ID from which to return users.
     * @return List of users as instance of {@link LorvivikProtectSiteUser}.
     */
    public Single<LorvivikProtectItems<LorvivikProtectSiteUser>> siteUsers(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.users(siteId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdateBase.setUsers(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to begin site device detection test.
     *
     * @param siteId   The site ID of site device for test.
     * @param deviceId The device ID of site device for test.
     * @return Instance of {@link WsMsg} with detection.test.start event.
     */
    public Single<WsMsg> startDetectionTest(@NonNull String siteId, @NonNull String deviceId) {
        // The server confirms the test start through a "detection.test.start" socket event.
        // Without it within 30 s the Single fails with a timeout.
        return deviceAction(siteId, deviceId, "test_start")
                .flatMap(ApiRequests.chain(
                        LorvivikProtect.getWebSocketObservable().timeout(30, TimeUnit.SECONDS)
                                .filter(new BoundCallback("detection.test.start", WsMsg.class))
                                .firstOrError().cast(WsMsg.class)
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * API call to begin site device diagnosis.
     *
     * @param siteId The site ID of site devices to diagnose.
     * @return Chain result only.
     */
    public Single<Object> startDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.startDiagnosis(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to begin site tag calibration.
     *
     * @param siteId   The site ID of site device tag for calibration.
     * @param deviceId The device ID of site device tag for calibration.
     * @return Chain result only.
     */
    public Single<Object> startTagCalibration(@NonNull String siteId, @NonNull String deviceId) {
        return LorvivikProtect.getApi().siteEndpoints.startTagCalibration(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to stop site device detection test.
     *
     * @param siteId   The site ID of site device for test.
     * @param deviceId The device ID of site device for test.
     * @return Instance of {@link WsMsg} with detection.test.stop event.
     */
    public Single<WsMsg> stopDetectionTest(@NonNull String siteId, @NonNull String deviceId) {
        // Mirrors startDetectionTest with "test_stop" and the "detection.test.stop" event.
        return deviceAction(siteId, deviceId, "test_stop")
                .flatMap(ApiRequests.chain(
                        LorvivikProtect.getWebSocketObservable().timeout(30, TimeUnit.SECONDS)
                                .filter(new BoundCallback("detection.test.stop", WsMsg.class))
                                .firstOrError().cast(WsMsg.class)
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * API call to stop site device installation.
     *
     * @param siteId   The site ID of site device that is installing.
     * @param deviceId Currently installing device ID within a site.
     * @return Chain result only.
     */
    public Single<Object> stopDeviceInstall(@NonNull String siteId, @NonNull String deviceId) {
        return LorvivikProtect.getApi().siteEndpoints.stopDeviceInstall(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to stop site device diagnosis.
     *
     * @param siteId The site ID of site devices to stop diagnosing.
     * @return Chain result only.
     */
    public Single<Object> stopDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.stopDiagnosis(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to set a new site device tag label and index.
     *
     * @param siteId      The site ID of the site device.
     * @param deviceId    The device ID of the site device.
     * @param label       Selected label from installation step options.
     * @param labelIndex  Index of selected label from installation step options.
     * @return Chain result only.
     */
    public Single<Object> tagInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String label, int labelIndex) {
        return LorvivikProtect.getApi().siteEndpoints.tagInstall(siteId, deviceId, new ApiParamTagInstall(label, labelIndex))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to trigger site manual alarm.
     *
     * @param siteId The site ID in which to trigger manual alarm.
     * @return Chain result only.
     */
    public Single<Object> triggerManualAlarm(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.triggerManualAlarm(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call for unregistering push notifications.
     *
     * @param logoutUser The user ID to be unregistered.
     * @return Chain result only.
     */
    public Single<Object> unregisterMobile(@NonNull String logoutUser) {
        // Uses the same Utils.getPhoneId() value as registerMobile, so this phone's registration
        // is the one removed.
        String phoneId = Utils.getPhoneId();
        return LorvivikProtect.getApi().siteEndpoints.unregisterMobile(logoutUser, phoneId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * API call to update APP user data.
     *
     * @param userId        The user ID to be updated.
     * @param updaterParams Instance of {@link UpdaterUser} with user's values to be changed.
     * @return Chain result only.
     */
    public Single<Object> updateUser(@NonNull String userId, @NonNull UpdaterUser updaterParams) {
        return LorvivikProtect.getApi().siteEndpoints.userUpdate(userId, updaterParams.toMap())
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, updaterParams))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * API call to upload a photo.
     *
     * @param photo Photo data that needs to be uploaded.
     * @return Instance of {@link GaltalorPhoto} with uploaded photo ID.
     */
    public Single<GaltalorPhoto> uploadPhoto(String photo) {
        return LorvivikProtect.getApi().siteEndpoints.uploadPhoto(new ApiParamUploadPhoto(photo))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Expands {@link #userData()} with extra call to fetch API info.
     *
     * @return Instance of {@link LorvivikProtectUserBase}
     */
    public Single<U> userDataAndApiData() {
        // API info, and the dictionary when needed, is loaded before user data. A failure there
        // means user data is never requested.
        return apiData().flatMap(ApiRequests.chain(userData()));
    }

    /**
     * Expands {@link #userData()} with extra call to fetch site data.
     *
     * @param siteId Site ID for which user data is requested.
     * @return Instance of {@link LorvivikProtectUserBase}.
     */
    public Single<U> userDataAndSiteData(@NonNull String siteId) {
        // userSiteMapper decides which site calls follow once user data has arrived.
        return userData().flatMap(userSiteMapper(siteId));
    }

    /**
     * Maps fetched user data to the chain loading data of the given site.
     */
    public abstract Function userSiteMapper(final String siteId);

    /**
     * @return User data as {@link LorvivikProtectUserBase} object.
     */
    public abstract Single<U> userData();

    /**
     * Maps fetched site devices to the site of the given ID.
     */
    public abstract Function siteMapper(final String siteId);

    /**
     * Maps fetched user data to the privacy result of the given site.
     */
    public abstract Function privacyMapper(final String siteId, final boolean enablePrivacy);
}
