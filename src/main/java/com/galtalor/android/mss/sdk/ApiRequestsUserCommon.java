/*
 * Wraps the account's REST calls for sites, devices, alarms, users, phone registration and legal
 * documents. Each method builds a parameter object, calls a Retrofit endpoint from
 * Galtalor.getApi(), and unwraps the reply with retrofitResponseTransformer. Many state-changing
 * calls then patch the memory cache from the caller's own arguments on success, and notify the
 * data listener once the call ends either way. Device uninstall, privacy and security-level
 * changes also wait up to 30 seconds for a confirming websocket message. On any error they re-read
 * devices or user data to judge whether the change happened. Subclasses supply user fetching and
 * the fallback mappers.
 */
package com.galtalor.android.mss.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.ApiParamAlarmStart;
import com.galtalor.android.mss.sdk.model.ApiParamAlexaPasscode;
import com.galtalor.android.mss.sdk.model.ApiParamChangeMail;
import com.galtalor.android.mss.sdk.model.ApiParamDeviceAction;
import com.galtalor.android.mss.sdk.model.ApiParamDeviceActionWithDuration;
import com.galtalor.android.mss.sdk.model.ApiParamDeviceInstall;
import com.galtalor.android.mss.sdk.model.ApiParamGeofenceCheck;
import com.galtalor.android.mss.sdk.model.ApiParamRegisterMobile;
import com.galtalor.android.mss.sdk.model.ApiParamSendFeedback;
import com.galtalor.android.mss.sdk.model.ApiParamSendGuestInvitation;
import com.galtalor.android.mss.sdk.model.ApiParamSendPassword;
import com.galtalor.android.mss.sdk.model.ApiParamTagInstall;
import com.galtalor.android.mss.sdk.model.ApiParamUpdatePassword;
import com.galtalor.android.mss.sdk.model.ApiParamUpdatePrivacy;
import com.galtalor.android.mss.sdk.model.ApiParamUpdateSecurityLevel;
import com.galtalor.android.mss.sdk.model.ApiParamUploadPhoto;
import com.galtalor.android.mss.sdk.model.ApiParamUserAction;
import com.galtalor.android.mss.sdk.model.HkpDeviceBehavior;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceCompatibility;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceSettings;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorLorawanTestResult;
import com.galtalor.android.mss.sdk.model.GaltalorPhoto;
import com.galtalor.android.mss.sdk.model.GaltalorProfile;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteEvent;
import com.galtalor.android.mss.sdk.model.GaltalorSiteEventFilters;
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser;
import com.galtalor.android.mss.sdk.model.GaltalorUserBase;
import com.galtalor.android.mss.sdk.model.Nullable;
import com.galtalor.android.mss.sdk.model.LorvivikLegalDoc;
import com.galtalor.android.mss.sdk.model.UpdaterDeviceSettings;
import com.galtalor.android.mss.sdk.model.UpdaterHkpDeviceBehavior;
import com.galtalor.android.mss.sdk.model.UpdaterSite;
import com.galtalor.android.mss.sdk.model.UpdaterSiteUser;
import com.galtalor.android.mss.sdk.model.UpdaterUser;
import com.galtalor.android.mss.sdk.model.WebRtcSessionId;
import com.galtalor.android.mss.sdk.model.WsMsgSitePrivacy;
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Request;

/**
 * U and S are the user and site model types. They let userData, refreshSiteData and the privacy
 * and security-level mappers used below return the subclass's own types. ApiRequestsUserGaltalor
 * binds them to GaltalorUser and GaltalorSite.
 */
abstract class ApiRequestsUserCommon<U extends GaltalorUserBase, S extends GaltalorSite> extends ApiRequestsUser<U, S> {


    /**
     * Success means one of two things. Either a "device.uninstall.ok" websocket message arrives
     * after the REST call, or, when anything in that path fails, a fresh device list for the site
     * no longer contains deviceId. This chain sets its own threads: work on the io scheduler,
     * result on the Android main thread.
     */
    @Override
    public Single<Object> deviceUninstall(@NonNull String identifier, @NonNull String deviceId) {
        // The REST reply is handed to ApiRequests.chain, which is given the websocket Single built
        // on this line. The 30-second timeout sits after firstOrError, so it bounds the whole wait
        // for the first matching message.
        return Galtalor.getApi().apiEndpoints.deviceUninstall(identifier, deviceId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .flatMap(ApiRequests.chain(Galtalor.getWebSocketObservable().filter(new RxWebSocket.DeviceUninstallOk("device.uninstall.ok")).firstOrError().timeout(30, TimeUnit.SECONDS)))
                .cast(Object.class)
                //in case notification does not come back but device is really uninstalled
                .onErrorResumeNext(siteDevices(identifier).map(new Function<GaltalorItems<GaltalorDevice>, Object>() {
                    @Override
                    public Object apply(GaltalorItems<GaltalorDevice> devices) throws Exception {
                        // Fallback check, reached after a REST error, websocket error or timeout
                        // alike. Example: siteDevices returns ids "a" and "b". With deviceId "b"
                        // the device is still present and TimeoutException is thrown; with
                        // deviceId "c", 0 is emitted as success. An error from siteDevices itself
                        // reaches the subscriber unchanged.
                        for (GaltalorDevice device : devices.getItems()) {
                            if (device.getDeviceId().equals(deviceId)) {
                                throw new TimeoutException();
                            }
                        }
                        return 0;
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Plain fetch of the site's compatibility list, with no cache update and no listener call.
     */
    public Single<GaltalorItems<GaltalorDeviceCompatibility>> siteDevicesCompatible(@NonNull String siteId) {
        return Galtalor.getApi().apiEndpoints.devicesCompatible(siteId)
                .compose(Galtalor.getApi().<GaltalorItems<GaltalorDeviceCompatibility>>retrofitResponseTransformer());
    }

    /**
     * Goes through the generic userAction endpoint, the same one updateAlexaDefaultSite uses. Only
     * the ApiParamGeofenceCheck body tells the two requests apart.
     */
    @Override
    public Single<Object> geofenceCheck(@NonNull String identifier, @NonNull String userId, @NonNull ApiParamGeofenceCheck param) {
        return Galtalor.getApi().apiEndpoints.userAction(identifier, userId, param)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    /**
     * The three diagnosis calls differ only in endpoint. None of them touches the cache or calls
     * the data listener.
     */
    @Override
    public Single<Object> extendDiagnosis(@NonNull String identifier) {
        return Galtalor.getApi().apiEndpoints.extendDiagnosis(identifier)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> startDiagnosis(@NonNull String identifier) {
        return Galtalor.getApi().apiEndpoints.startDiagnosis(identifier)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> stopDiagnosis(@NonNull String identifier) {
        return Galtalor.getApi().apiEndpoints.stopDiagnosis(identifier)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> sirenPlaySound(@NonNull String identifier, @NonNull String deviceId, @NonNull String sound) {
        return Galtalor.getApi().apiEndpoints.sirenPlaySound(identifier, deviceId, sound)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    /**
     * The passcode is wrapped in an ApiParamAlexaPasscode body. The reply is passed through
     * without any cache change.
     */
    public Single<Object> alexaPasscode(@NonNull String identifier, @NonNull String passcode) {
        return Galtalor.getApi().apiEndpoints.alexaPasscode(identifier, new ApiParamAlexaPasscode(passcode))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    /**
     * userCode and duration travel together in ApiParamDeviceInstall. tagInstall sends the same
     * pair as ApiParamTagInstall to its own endpoint.
     */
    @Override
    public Single<Object> deviceInstall(@NonNull String identifier, @NonNull String deviceId, @NonNull String userCode, int duration) {
        return Galtalor.getApi().apiEndpoints.deviceInstall(identifier, deviceId, new ApiParamDeviceInstall(userCode, duration))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> startTagCalibration(@NonNull String identifier, @NonNull String deviceId) {
        return Galtalor.getApi().apiEndpoints.startTagCalibration(identifier, deviceId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> stopDeviceInstall(@NonNull String id, @NonNull String deviceId) {
        return Galtalor.getApi().apiEndpoints.stopDeviceInstall(id, deviceId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> tagInstall(@NonNull String identifier, @NonNull String deviceId, @NonNull String userCode, int duration) {
        return Galtalor.getApi().apiEndpoints.tagInstall(identifier, deviceId, new ApiParamTagInstall(userCode, duration))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> sendFeedback(@NonNull String lang, @NonNull String source, @NonNull String message) {
        // Besides the caller's message, the body carries the OS version, the source with the app
        // version appended, the device model and the fixed kind "rate-us". lang is passed to the
        // endpoint separately.
        ApiParamSendFeedback param =
                new ApiParamSendFeedback(Utils.getOsVersion(), Utils.appendAppVersion(source), Utils.getDeviceModel(), "rate-us", message);
        return Galtalor.getApi().apiEndpoints.sendFeedback(lang, param)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }


    /**
     * Built on the three-argument deviceAction with action "battery_changed". On success two cache
     * edits run in order: the device testing flag is set to false, then the battery level state is
     * set to "pending". The listener runs after success or error alike.
     */
    @Override
    public Single<Object> sendBatteryChanged(@NonNull String siteId, @NonNull final String deviceId) {
        return deviceAction(siteId, deviceId, "battery_changed")
                .doOnSuccess(MemoryCacheUpdateBase.<Object>setDeviceTestingUpdated(siteId, deviceId, false))
                .doOnSuccess(MemoryCacheUpdateBase.<Object>setBatteryLevelState(siteId, deviceId, "pending"))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The action string is not checked here. The reply is the list of WebRTC session ids the
     * server returns.
     */
    @Override
    public Single<GaltalorItems<WebRtcSessionId>> deviceActionWebRtc(@NonNull String identifier, @NonNull String deviceId, String action) {
        return Galtalor.getApi().apiEndpoints.deviceActionWebRtc(identifier, deviceId, new ApiParamDeviceAction(action))
                .compose(Galtalor.getApi().<GaltalorItems<WebRtcSessionId>>retrofitResponseTransformer());
    }

    @Override
    public Single<GaltalorSiteUser> sendGuestInvitation(@NonNull String siteId, @NonNull String email,
                                                     @NonNull List<GaltalorProfile> profiles,
                                                     @Nullable String firstName) {
        // The cache update after success is created from siteId and the profiles passed in.
        // firstName may be null and goes into the body as given.
        final ApiParamSendGuestInvitation param = new ApiParamSendGuestInvitation(profiles, siteId, email, firstName);
        return Galtalor.getApi().apiEndpoints.sendGuestInvitation(param)
                .compose(Galtalor.getApi().<GaltalorSiteUser>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, profiles))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<Object> registerMobile(@NonNull String lang, @NonNull String appVersion, @NonNull String regid) {
        // The body holds platform "android", the given registration id, the OS version, the app
        // version with Utils.appendAppVersion applied, Utils.getPhoneId() and a fixed true flag.
        // unregisterMobile sends the same Utils.getPhoneId() value alongside the uuid.
        final ApiParamRegisterMobile param = new ApiParamRegisterMobile(
                "android", regid, Utils.getOsVersion(), Utils.appendAppVersion(appVersion), Utils.getPhoneId(), true);
        return Galtalor.getApi().apiEndpoints.registerMobile(lang, param)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> unregisterMobile(@NonNull String uuid) {
        return Galtalor.getApi().apiEndpoints.unregisterMobile(uuid, Utils.getPhoneId())
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    /**
     * Fetches the locale stored with the file-cached dictionary, not the one held by
     * Galtalor.getData().
     */
    public Single<Map<String, String>> dictionaryDefaultLocale() {
        return dictionary(FileCacheDictionary.getDictionaryLocale());
    }

    /**
     * Fetches a new dictionary only when the file-cache locale differs from the locale in
     * Galtalor.getData() and that locale is non-empty. The file-cache locale is the one fetched. The
     * result goes to an ApiCallback that reports under the caller's tag. Nothing is returned to
     * wait on.
     */
    public void updateDictionaryOnLocaleChanged(final String tag) {
        String currentLocale = FileCacheDictionary.getDictionaryLocale();
        String getDictionaryLocale = Galtalor.getData().getDictionaryLocale();
        // Examples: file cache "fr" and data "de" fetch "fr". Both "de" does nothing. Data "" does
        // nothing even though the two differ.
        if (!TextUtils.equals(currentLocale, getDictionaryLocale) && !getDictionaryLocale.isEmpty()) {
            GaltalorLog.debug("ApiRequestsUser", "New dictionary locale to fetch: " + currentLocale);
            // The Single is subscribed here and not returned, so the caller cannot cancel or chain
            // it. ApiCallback receives the result, and only its tag is customised.
            dictionary(currentLocale).subscribe(new ApiCallback<Map<String, String>>() {
                @NonNull
                @Override
                public String getTag() {
                    return tag;
                }
            });
        }
    }

    public Single<Object> updateSite(@NonNull String siteId, @NonNull UpdaterSite updater) {
        // updater.toMap() is the request body. On success the cache is patched from the same
        // updater object.
        HashMap<String, Object> params = updater.toMap();
        return Galtalor.getApi().apiEndpoints.updateSite(siteId, params)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setSiteData(siteId, updater))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The updater map is reshaped by GaltalorDeviceSettings.buildParamsForUpdate before sending. The
     * cache is updated from the updater, not from the response.
     */
    @Override
    public Single<Object> deviceChangeSettings(String identifier, String deviceId, @NonNull UpdaterDeviceSettings updater) {
        return Galtalor.getApi().apiEndpoints.deviceChangeSetting(identifier, deviceId, GaltalorDeviceSettings.buildParamsForUpdate(updater.toMap()))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdateBase.<Object>setDeviceSettings(identifier, deviceId, updater))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Uses the same deviceChangeSetting endpoint as deviceChangeSettings. Here the map is reshaped
     * by HkpDeviceBehavior.buildParamsForUpdate and the cache is patched through
     * setDeviceBehavior.
     */
    public Single<Object> deviceChangeBehavior(@NonNull String identifier, @NonNull String deviceId, @NonNull UpdaterHkpDeviceBehavior updater) {
        return Galtalor.getApi().apiEndpoints.deviceChangeSetting(identifier, deviceId, HkpDeviceBehavior.buildParamsForUpdate(updater.toMap()))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdateBase.<Object>setDeviceBehavior(identifier, deviceId, updater))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Sends the same request shape as deviceChangeSettings but makes no cache change and calls no
     * listener. It subscribes on io and delivers on the main thread.
     */
    public Single<Object> deviceChangeRepeater(@NonNull String identifier, @NonNull String deviceId, @NonNull UpdaterDeviceSettings updater) {
        return Galtalor.getApi().apiEndpoints.deviceChangeSetting(identifier, deviceId, GaltalorDeviceSettings.buildParamsForUpdate(updater.toMap()))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> updateAlexaDefaultSite(@NonNull String siteId, @NonNull String userId) {
        // The request is a userAction with action "alexaSelect" on this site and user. On success
        // the cached user's alexaSelectedSiteId is set to siteId.
        return Galtalor.getApi().apiEndpoints.userAction(siteId, userId, new ApiParamUserAction("alexaSelect"))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.<Object>setUserData(userId, new UpdaterUser().setAlexaSelectedSiteId(siteId)))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<Object> updateSiteUser(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterSiteUser updater) {
        // The endpoint takes siteId then userId, while the cache patch takes userId then siteId.
        // Keep that order if either call changes.
        return Galtalor.getApi().apiEndpoints.updateSiteUser(siteId, userId, updater.toMap())
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setUserSiteData(userId, siteId, updater))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<GaltalorPhoto> uploadPhoto(String photoAsBase64) {
        // The photo travels as a base64 string inside ApiParamUploadPhoto. The reply is parsed as
        // a GaltalorPhoto.
        return Galtalor.getApi().apiEndpoints.uploadPhoto(new ApiParamUploadPhoto(photoAsBase64))
                .compose(Galtalor.getApi().<GaltalorPhoto>retrofitResponseTransformer());
    }

    @Override
    public Single<U> userDataAndSiteData(@NonNull String identifier) {
        // userData runs first. Its user is then passed to the subclass's refreshSiteData, which
        // decides whether site data for identifier is also fetched.
        return userData().flatMap(refreshSiteData(identifier));
    }

    public Single<Object> userUpdatePassword(@NonNull String userId, @NonNull String old, @NonNull String newPa) {
        // Old and new password go in the body, and GaltalorImpl.sClientId is sent with them. No
        // cache change follows.
        return Galtalor.getApi().apiEndpoints.userUpdatePassword(userId, new ApiParamUpdatePassword(old, newPa), GaltalorImpl.sClientId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    public Single<Object> sendPassword(String email) {
        // Goes through ssoEndpoints rather than the authenticatedSsoEndpoints used by the
        // legal-document and mail calls.
        return Galtalor.getApi().ssoEndpoints.sendPassword(new ApiParamSendPassword(email), GaltalorImpl.sClientId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }
    
    @Override
    public Single<Object> updateUser(@NonNull String userId, @NonNull UpdaterUser updaterUser) {
        // On success the cached user is patched from updaterUser, and the listener runs after
        // success or error.
        return Galtalor.getApi().apiEndpoints.userUpdate(userId, updaterUser.toMap())
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, updaterUser))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }
    
    @Override
    public String getPhotoUrl(@NonNull String photoId) {
        // Retrofit's request() builds the OkHttp Request from the Call without executing it. Only
        // the URL of the request returned by attachAccessToken is kept, so anything it adds
        // outside the URL is dropped.
        final Request request = Galtalor.getApi().apiEndpoints.photo(photoId).request();
        return AuthInterceptor.attachAccessToken(request).url().toString();
    }

    public Single<Object> deleteSite(@NonNull String id) {
        // On success the site is removed from the cache by id. The listener runs afterwards either
        // way.
        return Galtalor.getApi().apiEndpoints.deleteSite(id)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.removeSite(id))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deleteUserSite(@NonNull String identifier, @NonNull String userId) {
        // On success the cache drops that user's entry for the site identified by identifier.
        return Galtalor.getApi().apiEndpoints.deleteUserSite(identifier, userId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.removeUserSite(identifier, userId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The DeviceDuration annotation limits duration to its declared values, as checked by lint.
     * Action and duration are sent together in one body.
     */
    public Single<Object> deviceAction(@NonNull String identifier, @NonNull String deviceId, String action, @ApiParamDeviceActionWithDuration.DeviceDuration int duration) {
        return Galtalor.getApi().apiEndpoints.deviceAction(identifier, deviceId, new ApiParamDeviceActionWithDuration(action, duration))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    public Single<List<LorvivikLegalDoc>> legalDocs(Integer black) {
        // black is forwarded unchanged as the endpoint argument. The reply is parsed as a list of
        // legal documents.
        return Galtalor.getApi().authenticatedSsoEndpoints.legalDocs(black)
                .compose(Galtalor.getApi().<List<LorvivikLegalDoc>>retrofitResponseTransformer());
    }

    public Single<List<LorvivikLegalDoc>> signLegalDocs(List<String> docs) {
        // The given document strings are sent as the body. The server's document list comes back.
        return Galtalor.getApi().authenticatedSsoEndpoints.signLegalDocs(docs)
                .compose(Galtalor.getApi().<List<LorvivikLegalDoc>>retrofitResponseTransformer());
    }

    @Override
    public Single<GaltalorLorawanTestResult> checkLorawanCoverage(@NonNull String identifier) {
        // Returns the stored coverage result. performLorawanCoverage, below, triggers a new test
        // and returns an untyped reply.
        return Galtalor.getApi().apiEndpoints.checkLorawanCoverage(identifier)
                .compose(Galtalor.getApi().<GaltalorLorawanTestResult>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> performLorawanCoverage(@NonNull String identifier) {
        return Galtalor.getApi().apiEndpoints.performLorawanCoverage(identifier)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    public Single<Object> changeMailAddress(String email) {
        return Galtalor.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> sendActivation(@NonNull String email) {
        // Sends the same ApiParamChangeMail body to the same endpoint as changeMailAddress.
        return Galtalor.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    public Single<GaltalorItems<GaltalorSiteEvent>> siteHistory(@NonNull String identifier, @NonNull final GaltalorSiteEventFilters filters) {
        // The filters are flattened by toMap into the history endpoint's parameters. The reply is
        // returned without caching.
        return Galtalor.getApi().apiEndpoints.history(identifier, filters.toMap())
                .compose(Galtalor.getApi().<GaltalorItems<GaltalorSiteEvent>>retrofitResponseTransformer());
    }

    @Override
    public abstract Single<Object> siteStopDomesticAlarm(@NonNull String identifier, @NonNull String deactivationCode);

    @Override
    public Single<Object> siteStopAlarm(@NonNull final String identifier) {
        // Both doOnSubscribe steps sit above retry, so each of up to six subscriptions (the first
        // plus five retries) invalidates the API data again. Each also marks the site's alarm
        // stopped in the cache before any reply. A success is delayed 2 seconds, then replaced by
        // a fresh userData() result, so subscribers get the reloaded user. An error after the last
        // attempt skips that refresh.
        return Galtalor.getApi().apiEndpoints.stopAlarm(identifier)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSubscribe(disposable -> Galtalor.getApi().invalidateApiData())
                .doOnSubscribe(MemoryCacheUpdateBase.<Object>stopSiteAlarm(identifier))
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(o -> userData());
    }

    @Override
    public Single<Object> siteStartAlarm(@NonNull final String id, @NonNull final String alarmType) {
        return Galtalor.getApi().apiEndpoints.startAlarm(id, new ApiParamAlarmStart(alarmType))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> triggerManualAlarm(@NonNull final String identifier) {
        return Galtalor.getApi().apiEndpoints.triggerManualAlarm(identifier)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    @Override
    public Single<WsMsgSitePrivacy> siteUpdatePrivacy(@NonNull String identifier, boolean enabled) {
        // For example, enabled=true is sent as "active" and false as "inactive". The same flag is
        // later used by mapSitePrivacy in the fallback.
        final String privacyState = enabled ? "active" : "inactive";
        // After the REST reply, the websocket stream is watched for a "site.privacy" message
        // accepted by SitePrivacyOk. The timeout comes before the filter, so it fires only after
        // 30 seconds with no websocket message of any kind; unrelated traffic keeps the wait open.
        // Any error, including a REST failure, reloads the user and lets mapSitePrivacy confirm
        // the state or throw TimeoutException.
        return Galtalor.getApi().apiEndpoints.updatePrivacy(identifier, new ApiParamUpdatePrivacy(privacyState))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .flatMap(ApiRequests.<WsMsgSitePrivacy>chain(Galtalor.getWebSocketObservable().timeout(30, TimeUnit.SECONDS).filter(new RxWebSocket.SitePrivacyOk("site.privacy", WsMsgSitePrivacy.class)).firstOrError().cast(WsMsgSitePrivacy.class)))
                .onErrorResumeNext(userData().map(mapSitePrivacy(identifier, enabled)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<WsMsgSiteSecurityLevel> siteUpdateSecurityLevel(@NonNull String identifier, String securityLevel) {
        String[] eventTypes = {"security.level.change", "security.level.scheduled"};
        // The REST reply, mapped by ResponseMappers.securityLevel, is merged with the websocket
        // stream. The first item from either that passes the SiteSecurityLevel filter for the two
        // event types becomes the result. A REST error fails the merge at once; the websocket side
        // fails after 30 seconds with no message of any kind. Such failures, or the stream ending
        // without a match, lead to the userData fallback checked by mapSiteSecurityLevel.
        return Observable.merge(
                Galtalor.getApi().apiEndpoints.updateSecurityLevel(identifier, new ApiParamUpdateSecurityLevel(securityLevel))
                        .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                        .map(ResponseMappers.securityLevel)
                        .toObservable(),
                Galtalor.getWebSocketObservable().timeout(30, TimeUnit.SECONDS))
                .filter(new RxWebSocket.SiteSecurityLevel(eventTypes, WsMsgSiteSecurityLevel.class))
                .cast(WsMsgSiteSecurityLevel.class)
                .firstOrError()
                .onErrorResumeNext(userData().map(mapSiteSecurityLevel(identifier, securityLevel)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
