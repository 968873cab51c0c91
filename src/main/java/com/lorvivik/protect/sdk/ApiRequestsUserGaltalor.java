/*
 * Wraps the platform's REST and single sign-on endpoints for user, site, device and alarm
 * operations, each returned as an RxJava Single. Most endpoint calls pass through
 * ApiResponseTransformer.INSTANCE. Most state-changing calls then write the change into the
 * in-memory cache through MemoryCacheUpdate or MemoryCacheUpdateBase, but only on success, and
 * notify the API data listener after the Single ends either way. Device uninstall, privacy and
 * security-level updates also wait on the shared websocket observable for a confirming message; on
 * error or timeout they fall back to reloading data through userData or siteDevices. Only some
 * methods set subscribeOn and observeOn themselves; the rest leave threading to the caller.
 */
package com.lorvivik.protect.sdk;

import app.blur.ActionFunction;
import app.callbacks.ProtectRxFunction;
import app.dispatch.BoundCallback;
import app.geofence.callbacks.LorvivikProtectConsumer;
import app.install.callbacks2.InstallSocStepFunction;
import app.library.ApiResponseTransformer;
import library.RestoreInstallerConsumer;
import app.rx.ApiChainFunction;
import app.startup.PrivacyUpdateFunction;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior;
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.GaltalorResetKey;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalMetrics;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEventFilters;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior;
import com.lorvivik.protect.sdk.model.UpdaterSite;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterUser;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAddInstaller;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlarmStart;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlexaPasscode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamChangeMail;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateSite;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceAction;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWithDuration;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamMountType;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamRegisterMobile;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamReset;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendFeedback;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendGuestInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitationV4;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendPassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamTagInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePrivacy;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdateSecurityLevel;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUploadPhoto;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUserAction;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Specialises ApiRequestsUserCommon for LorvivikProtectUser and LorvivikProtectSite. The
 * overridden methods supply the mapper functions and requests the common layer calls, and the
 * other methods are extra calls. The class declares no fields; all state it touches sits behind
 * LorvivikProtect.getApi(), the websocket observable and the memory cache.
 */
public class ApiRequestsUserGaltalor extends ApiRequestsUserCommon<LorvivikProtectUser, LorvivikProtectSite> {

    @NonNull
    public Single<LorvivikProtectSiteUser> addInstallerSite(@NonNull String siteId, @NonNull String installerEmail) {
        // On success the returned site user is added under siteId in the memory cache.
        // doAfterTerminate notifies the data listener after success or error, so listeners are
        // called even when the request fails and the cache is unchanged.
        return LorvivikProtect.getApi().apiEndpoints.addInstallerSite(siteId, new ApiParamAddInstaller(installerEmail))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.addInstaller(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single alexaPasscode(@NonNull String siteId, @NonNull String passcode) {
        // No cache update or listener call follows, unlike the site-changing requests in this
        // class.
        return LorvivikProtect.getApi().apiEndpoints.alexaPasscode(siteId, new ApiParamAlexaPasscode(passcode))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @Override
    public Function siteMapper(String siteId) {
        // Each call builds a new InstallSocStepFunction from siteId and the constant 8.
        // deviceUninstall builds the same type with 7 for its fallback.
        return new InstallSocStepFunction(siteId, 8);
    }

    @NonNull
    public Single changeMailAddress(String mail) {
        // Goes through authenticatedSsoEndpoints rather than apiEndpoints. sendActivation issues
        // this same request with the same parameter type.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(mail))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single checkLorawanCoverage(@NonNull String siteId) {
        return LorvivikProtect.getApi()
                .apiEndpoints
                .checkLorawanCoverage(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<LorvivikProtectSite> createSite(String siteName,
                                               String addressStreet,
                                               String addressCity,
                                               String addressPostcode,
                                               String addressCountry,
                                               String addressLatitude,
                                               String addressLongitude,
                                               String timezone,
                                               String cultureCode) {
        // Arguments are passed positionally to ApiParamCreateSite in the declared order. Latitude
        // and longitude are both strings, so swapping either list silently swaps them. On success
        // the new site is added to the user in the cache, but no data-listener notification
        // follows here.
        return LorvivikProtect.getApi().apiEndpoints.createSite(new ApiParamCreateSite(siteName,
                addressStreet,
                addressCity,
                addressPostcode,
                addressCountry,
                addressLatitude,
                addressLongitude,
                timezone,
                cultureCode))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.addSiteToUser());
    }

    @Override
    public Function privacyMapper(String siteId, boolean isActive) {
        // siteUpdatePrivacy maps reloaded user data through this same function type with the same
        // arguments in its fallback, so the mapper and the fallback behave identically.
        return new PrivacyUpdateFunction(siteId, isActive);
    }

    @NonNull
    public Single<Object> deleteDataGDPR(@NonNull String password) {
        // The password is sent in the request body, and the memory cache is not touched whatever
        // the outcome.
        return LorvivikProtect.getApi().apiEndpoints.deleteDataGDPR(new ApiParamPassword(password))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<Object> deleteInstallerSite(@NonNull String siteId, @NonNull String installerUserId,
                                              @NonNull String password) {
        // On success the installer is removed from the site in the cache. On error
        // RestoreInstallerConsumer runs with the same site and user ids and the constant 0. Both
        // side effects run before the listener fires in doAfterTerminate.
        return LorvivikProtect.getApi().apiEndpoints.deleteInstallerSite(siteId, installerUserId,
                new ApiParamPassword(password))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.deleteInstaller(siteId, installerUserId))
                .doOnError(new RestoreInstallerConsumer(siteId, installerUserId, 0))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single deleteSite(@NonNull String siteId) {
        // The site is removed from the cache only after the server confirms. The listener still
        // fires after a failure, with the cache as it was.
        return LorvivikProtect.getApi().apiEndpoints.deleteSite(siteId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.removeSite(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single deleteUserSite(@NonNull String siteId, @NonNull String userId) {
        // The cache removal is keyed on both siteId and userId and runs only on success.
        return LorvivikProtect.getApi().apiEndpoints.deleteUserSite(siteId, userId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.removeUserSite(siteId, userId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single deviceAction(@NonNull String siteId, @NonNull String deviceId, String action,
                               @ApiParamDeviceActionWithDuration.DeviceDuration int duration) {
        // duration is annotated with DeviceDuration and travels with action in one
        // ApiParamDeviceActionWithDuration body.
        return LorvivikProtect.getApi().apiEndpoints.deviceAction(siteId, deviceId, new ApiParamDeviceActionWithDuration(action, duration))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single deviceActionWebRtc(@NonNull String siteId, @NonNull String deviceId, String action) {
        // Same request shape as deviceAction but with an ApiParamDeviceAction body that has no
        // duration. The result is not cached.
        return LorvivikProtect.getApi().apiEndpoints.deviceActionWebRtc(siteId, deviceId, new ApiParamDeviceAction(action))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single deviceChangeBehavior(@NonNull String siteId, @NonNull String deviceId,
                                       @NonNull UpdaterHkpDeviceBehavior behaviorData) {
        // behaviorData.toMap() is reshaped by HkpDeviceBehavior.buildParamsForUpdate before
        // sending, while the cache update on success receives the original updater object. The
        // server and the cache therefore get the same change in two different forms.
        HashMap<String, Object> settings = HkpDeviceBehavior.buildParamsForUpdate(behaviorData.toMap());
        return LorvivikProtect.getApi().apiEndpoints.deviceChangeSetting(siteId, deviceId, settings)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceBehavior(siteId, deviceId, behaviorData))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single deviceChangeRepeater(@NonNull String siteId, @NonNull String deviceId,
                                       @NonNull UpdaterDeviceSettings settingsData) {
        // Sends the same setting request as deviceChangeSettings but updates no cache and notifies
        // no listener. It also fixes threading itself: it subscribes on the io scheduler and
        // delivers on the Android main thread.
        HashMap<String, Object> settings = GaltalorDeviceSettings.buildParamsForUpdate(settingsData.toMap());
        return LorvivikProtect.getApi().apiEndpoints.deviceChangeSetting(siteId, deviceId, settings)
                .compose(ApiResponseTransformer.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    @Override
    public Single deviceChangeSettings(String siteId, String deviceId,
                                       @NonNull UpdaterDeviceSettings settingsData) {
        // Parameters are built by GaltalorDeviceSettings.buildParamsForUpdate. On success the
        // untouched settingsData is applied to the cached device, and the listener fires after
        // either outcome.
        HashMap<String, Object> settings = GaltalorDeviceSettings.buildParamsForUpdate(settingsData.toMap());
        return LorvivikProtect.getApi().apiEndpoints.deviceChangeSetting(siteId, deviceId, settings)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceSettings(siteId, deviceId, settingsData))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    @Override
    public Single deviceInstall(@NonNull String siteId, @NonNull String deviceId,
                                @NonNull String type, int location) {
        // type and location are forwarded unchanged inside ApiParamDeviceInstall. Nothing is
        // cached here.
        return LorvivikProtect.getApi().apiEndpoints.deviceInstall(siteId, deviceId,
                new ApiParamDeviceInstall(type, location))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<Object> deviceInstallationInfo(String siteId,
                                                 String deviceId,
                                                 @NonNull LorvivikDeviceMountType mountType) {
        // The mount type enum value is wrapped in ApiParamMountType and sent as the body.
        return LorvivikProtect.getApi().apiEndpoints.sendDeviceInstallationInfo(siteId, deviceId, new ApiParamMountType(mountType))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single deviceUninstall(@NonNull String siteId, @NonNull String deviceId) {
        // After the HTTP call succeeds, ApiRequests.chain receives a Single that waits for the
        // first websocket message whose id matches device.uninstall.ok. The 30-second timeout sits
        // on that Single, so it limits the whole wait, not the gap between messages. Any error
        // resumes with siteDevices(siteId) mapped through InstallSocStepFunction(deviceId, 7): the
        // HTTP failure, a socket that completes first, or the timeout. cast(Object.class) widens
        // the chained result before the fallback joins it.
        return LorvivikProtect.getApi().apiEndpoints.deviceUninstall(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE)
                .flatMap(ApiRequests.chain(LorvivikProtect
                        .getWebSocketObservable()
                        .filter(RxWebSocket.matchIdPredicate("device.uninstall.ok"))
                        .firstOrError()
                        .timeout(30L, TimeUnit.SECONDS)))
                .cast(Object.class)
                .onErrorResumeWith(siteDevices(siteId).map(new InstallSocStepFunction(deviceId, 7)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Single dictionaryDefaultLocale() {
        // Uses the locale FileCacheDictionary reports as supported.
        // updateDictionaryOnLocaleChanged compares against the same source.
        return dictionary(FileCacheDictionary.getSupportedLocale());
    }

    @Override
    public Function userSiteMapper(String siteId) {
        // Built from this requester and the site id. userDataAndSiteData flatMaps reloaded user
        // data through an ApiChainFunction built the same way.
        return new ApiChainFunction(this, siteId);
    }

    @NonNull
    @Override
    public Single extendDiagnosis(@NonNull String siteId) {
        // Starts the diagnosis extension server-side only; no cache or listener step follows.
        return LorvivikProtect.getApi().apiEndpoints.extendDiagnosis(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single geofenceCheck(@NonNull String userId, @NonNull String siteId, @NonNull ApiParamGeofenceCheck data) {
        // Reuses the generic userAction endpoint and passes the caller's ApiParamGeofenceCheck
        // through unchanged as the body.
        return LorvivikProtect.getApi().apiEndpoints.userAction(userId, siteId, data)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<LorvivikGSMSignalStrength> getGSMThreshold(@NonNull String siteId) {
        // The typed Single carries the threshold returned for the site. Nothing is cached.
        return LorvivikProtect.getApi().apiEndpoints.getGSMThreshold(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public String getPhotoUrl(@NonNull String photoId) {
        // Takes the request the photo endpoint would send, passes it through
        // AuthInterceptor.withAuthToken and returns the URL of the resulting request as a string.
        // No network call is made here.
        return AuthInterceptor.withAuthToken(LorvivikProtect.getApi().apiEndpoints.photo(photoId).request()).url().toString();
    }

    @NonNull
    public Single legalDocs(@Nullable Integer version) {
        // version may be null and is forwarded unchanged.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.legalDocs(version).compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single performLorawanCoverage(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.performLorawanCoverage(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<Object> putGSMSignalMetrics(@NonNull String siteId, @NonNull LorvivikGSMSignalMetrics body) {
        // The caller's metrics object is sent as the body as is.
        return LorvivikProtect.getApi().apiEndpoints.putGSMSignalMetrics(siteId, body)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single registerMobile(@NonNull String userId, @NonNull String platformName, @NonNull String pushNotificationId) {
        // The platform string in the body is fixed to android. The caller's platformName only
        // feeds Utils.appendAppVersion to form the app version. The phone id comes from
        // Utils.getPhoneId, the same source unregisterMobile uses, so both calls send the same
        // identifier.
        final String platformVersion = Utils.getAndroidVersion();
        final String appVersion = Utils.appendAppVersion(platformName);
        final String phoneId = Utils.getPhoneId();
        final ApiParamRegisterMobile phoneData = new ApiParamRegisterMobile("android",
                pushNotificationId, platformVersion, appVersion, phoneId, true);
        return LorvivikProtect.getApi().apiEndpoints.registerMobile(userId, phoneData)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<GaltalorResetKey> reset(String userId,
                                       String resetType,
                                       String resetLocation,
                                       String behavior) {
        // resetType goes to the endpoint as a separate argument next to userId, while
        // resetLocation and behavior form the ApiParamReset body.
        return LorvivikProtect.getApi().apiEndpoints.reset(userId, resetType, new ApiParamReset(resetLocation, behavior))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single<Object> resetWifi(String siteId, String deviceId) {
        // Plain request with no cache update, and it adds no threading.
        return LorvivikProtect.getApi().apiEndpoints.resetWifi(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single sendActivation(@NonNull String email) {
        // Issues the same authenticated changeMailAddress request as changeMailAddress, with email
        // wrapped in ApiParamChangeMail.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single sendBatteryChanged(@NonNull String siteId, @NonNull String deviceId) {
        // Delegates to the three-argument deviceAction with the action battery_changed. On success
        // two cache updates run in order: the device's testing flag is set to false, then its
        // battery level state is set to pending. The listener fires after either outcome, so on
        // failure it fires with neither update applied.
        return deviceAction(siteId, deviceId, "battery_changed")
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceTestingUpdated(siteId, deviceId, false))
                .doOnSuccess(MemoryCacheUpdateBase.setBatteryLevelState(siteId, deviceId, "pending"))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    @Override
    public Single sendFeedback(@NonNull String userId, @NonNull String platformName, @NonNull String message) {
        // Platform version, app version and device name come from Utils. The feedback type is
        // always rate-us for this call.
        String platformVersion = Utils.getAndroidVersion();
        String appVersion = Utils.appendAppVersion(platformName);
        String deviceName = Utils.getDeviceName();
        String type = "rate-us";
        return LorvivikProtect.getApi()
                .apiEndpoints
                .sendFeedback(userId, new ApiParamSendFeedback(platformVersion, appVersion, deviceName, type, message)
                )
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single sendGuestInvitation(@NonNull String siteId, @NonNull String email, @NonNull List profiles, @Nullable String message) {
        // profiles is a raw List. It goes into the invitation body and, on success, into the
        // cached user-site data for siteId.
        return LorvivikProtect.getApi()
                .apiEndpoints
                .sendGuestInvitation(new ApiParamSendGuestInvitation(profiles, siteId, email, message))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, profiles))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<LorvivikProtectSiteUser> sendInvitation(@NonNull String siteId,
                                                       @NonNull List<GaltalorProfile> profile,
                                                       @NonNull String role,
                                                       @NonNull String email,
                                                       @Nullable String message) {
        // role and email are sent to the server, but only siteId and the profile list reach the
        // cache update on success.
        return LorvivikProtect.getApi()
                .apiEndpoints
                .sendInvitation(siteId, new ApiParamSendInvitation(profile, role, email, message))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, profile))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<Object> sendInvitationV4(@NonNull String siteId, @NonNull List<String> mails,
                                           @NonNull String language) {
        // Sends every address and the language in one body. Nothing is cached.
        return LorvivikProtect.getApi().apiEndpoints.sendInvitationV4(siteId, new ApiParamSendInvitationV4(mails, language))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single sendPassword(String email) {
        // The client id from LorvivikProtectAbstract travels with the request alongside the email.
        return LorvivikProtect.getApi().ssoEndpoints.sendPassword(new ApiParamSendPassword(email),
                LorvivikProtectAbstract.clientId).compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single signLegalDocs(List params) {
        // params is a raw List forwarded as the body.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.signLegalDocs(params).compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single simpleDeviceUninstall(@NonNull String siteId, @NonNull String deviceId) {
        // Uninstalls without the websocket confirmation or the siteDevices fallback that
        // deviceUninstall adds; only threading is set.
        return LorvivikProtect.getApi().apiEndpoints.deviceUninstall(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    @Override
    public Single sirenPlaySound(@NonNull String siteId, @NonNull String deviceId, @NonNull String sound) {
        // The sound string is forwarded as is, with no cache update.
        return LorvivikProtect.getApi().apiEndpoints.sirenPlaySound(siteId, deviceId, sound)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single siteDevicesCompatible(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.devicesCompatible(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single siteHistory(@NonNull String siteId, @NonNull LorvivikProtectSiteEventFilters filters) {
        // The filters are turned into a map by filters.toMap() on every call and sent with the
        // history request.
        return LorvivikProtect.getApi().apiEndpoints.history(siteId, filters.toMap())
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single siteStartAlarm(@NonNull String siteId, @NonNull String level) {
        // level is wrapped in ApiParamAlarmStart. The alarm state in the cache is not changed
        // here.
        return LorvivikProtect.getApi().apiEndpoints.startAlarm(siteId, new ApiParamAlarmStart(level))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single siteStopAlarm(@NonNull String siteId) {
        // On success apiDisposeOnNext runs first, then the site's alarm is marked stopped in the
        // cache. retry(5) resubscribes the upstream chain on error up to five more times, so there
        // are at most six attempts before the error passes through. delay holds a success for two
        // seconds before ActionFunction, built from this requester, maps it to the follow-up
        // Single.
        return LorvivikProtect.getApi().apiEndpoints.stopAlarm(siteId)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(LorvivikProtectConsumer.apiDisposeOnNext)
                .doOnSuccess(MemoryCacheUpdateBase.stopSiteAlarm(siteId))
                .retry(5L)
                .delay(2L, TimeUnit.SECONDS)
                .flatMap(new ActionFunction(this));
    }

    @Override
    public Single<Object> siteStopDomesticAlarm(@NonNull String siteId, @NonNull String code) {
        // apiDisposeOnError is attached through doOnSubscribe, so it runs as each subscription
        // starts. Because retry(5) resubscribes on error, that is once per attempt, up to six
        // times. A success is delayed two seconds before ActionFunction maps it. No cache update
        // happens here.
        return LorvivikProtect.getApi().apiEndpoints.stopDomesticAlarm(siteId, code)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSubscribe(LorvivikProtectConsumer.apiDisposeOnError)
                .retry(5L)
                .delay(2L, TimeUnit.SECONDS)
                .flatMap(new ActionFunction(this));
    }

    @NonNull
    @Override
    public Single siteUpdatePrivacy(@NonNull String siteId, boolean isActive) {
        // The boolean becomes the literal active or inactive that ApiParamUpdatePrivacy carries.
        final String data = isActive ? "active" : "inactive";
        // The websocket timeout sits before the filter, so the 30 seconds restart with every
        // incoming message of any kind; the first site.privacy WsMsgSitePrivacy ends the wait. On
        // any error, including the timeout or an HTTP failure, userData() reloads and caches the
        // user, and PrivacyUpdateFunction(siteId, isActive) maps it.
        return LorvivikProtect.getApi().apiEndpoints.updatePrivacy(siteId, new ApiParamUpdatePrivacy(data))
                .compose(ApiResponseTransformer.INSTANCE)
                .flatMap(ApiRequests.chain(LorvivikProtect
                        .getWebSocketObservable()
                        .timeout(30L, TimeUnit.SECONDS)
                        .filter(new BoundCallback("site.privacy", WsMsgSitePrivacy.class))
                        .firstOrError().cast(WsMsgSitePrivacy.class)))
                .onErrorResumeWith(userData().map(new PrivacyUpdateFunction(siteId, isActive)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Single siteUpdateSecurityLevel(@NonNull String siteId, String level) {
        // Either event name counts as confirmation of the level change.
        String[] events = {"security.level.change", "security.level.scheduled"};
        // Merges the HTTP response, mapped by ProtectRxFunction.wsMsgFactory, with the live
        // websocket stream, whose timeout restarts after each message. Both pass the same
        // BoundCallback filter, and firstOrError takes the first matching item, so the HTTP result
        // finishes the call at once if it passes the filter. A socket timeout or any other error
        // falls back to userData() mapped by ApiChainFunction built from siteId and level.
        return Observable.merge(LorvivikProtect.getApi().apiEndpoints.updateSecurityLevel(siteId, new ApiParamUpdateSecurityLevel(level))
                        .compose(ApiResponseTransformer.INSTANCE)
                        .map(ProtectRxFunction.wsMsgFactory).toObservable(),
                LorvivikProtect.getWebSocketObservable().timeout(30L, TimeUnit.SECONDS))
                .filter(new BoundCallback(events, WsMsgSiteSecurityLevel.class))
                .cast(WsMsgSiteSecurityLevel.class)
                .firstOrError()
                .onErrorResumeWith(userData()
                        .map(new ApiChainFunction(siteId, level)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    @Override
    public Single startDiagnosis(@NonNull String siteId) {
        // Starts a site diagnosis with a plain transformed response. stopDiagnosis and
        // extendDiagnosis follow the same pattern.
        return LorvivikProtect.getApi().apiEndpoints.startDiagnosis(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single startTagCalibration(@NonNull String siteId, @NonNull String deviceId) {
        // Plain request per device; nothing is cached.
        return LorvivikProtect.getApi().apiEndpoints.startTagCalibration(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single stopDeviceInstall(@NonNull String siteId, @NonNull String deviceId) {
        // Plain request per device; the installation state in the cache is left alone.
        return LorvivikProtect.getApi().apiEndpoints.stopDeviceInstall(siteId, deviceId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single stopDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.stopDiagnosis(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single tagInstall(@NonNull String siteId, @NonNull String tagId, @NonNull String label, int slot) {
        // label and slot travel together in ApiParamTagInstall for the given tag id.
        return LorvivikProtect.getApi().apiEndpoints.tagInstall(siteId, tagId, new ApiParamTagInstall(label, slot))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single triggerManualAlarm(@NonNull String siteId) {
        // Plain request; the cached alarm state is not changed here.
        return LorvivikProtect.getApi().apiEndpoints.triggerManualAlarm(siteId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single unregisterMobile(@NonNull String userId) {
        // Uses the same Utils.getPhoneId value that registerMobile sends, so unregistering targets
        // the identifier registered from this device.
        String phoneId = Utils.getPhoneId();
        return LorvivikProtect.getApi().apiEndpoints.unregisterMobile(userId, phoneId)
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    public Single updateAlexaDefaultSite(@NonNull String siteId, @NonNull String userId) {
        // The action name alexaSelect is the only body content. On success the cached user gets
        // alexaSelectedSiteId set to siteId through a fresh UpdaterUser, and the listener fires
        // after either outcome.
        return LorvivikProtect.getApi().apiEndpoints.userAction(siteId, userId, new ApiParamUserAction("alexaSelect"))
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setUserData(
                        userId, new UpdaterUser().setAlexaSelectedSiteId(siteId)))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Reloads the dictionary only when the supported locale differs from the one stored with the
     * current dictionary. Results are announced through NotificationCenter rather than returned.
     */
    public void updateDictionaryOnLocaleChanged(@Nullable String language) {
        final String currentLocale = FileCacheDictionary.getSupportedLocale();
        final String dictionaryLocale = LorvivikProtect.getData().getDictionaryLocale();
        // Returns early when both locales match, or when the stored dictionary locale is empty.
        // For example, with current fr and stored en the code goes on to fetch fr.
        if (TextUtils.equals(currentLocale, dictionaryLocale) || dictionaryLocale.isEmpty()) {
            return;
        }
        dictionary(currentLocale).subscribe(new SimpleObserver() {
            @Override
            public void onSuccess(Object o) {
                // Options listeners are told first. The app language is then updated exactly once:
                // by event if any listener is registered for updateAppLanguageEvent, otherwise
                // directly through Utils.updateAppLanguage.
                NotificationCenter.getDefault().notify(NotificationCenter.applicationOptionsUpdated);

                // Update root localization
                if (NotificationCenter.getDefault().listenerCount(ApiRequestsUser.updateAppLanguageEvent) > 0) {
                    NotificationCenter.getDefault().notify(ApiRequestsUser.updateAppLanguageEvent);
                } else {
                    Utils.updateAppLanguage();
                }
            }
        });
    }

    @NonNull
    public Single<Object> updateKeypadCode(String id, @NonNull ApiParamCode data) {
        // id and the code body are forwarded unchanged. The call subscribes on io and delivers on
        // the Android main thread.
        return LorvivikProtect
                .getApi()
                .apiEndpoints
                .updateKeypadCode(id, data)
                .compose(ApiResponseTransformer.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Single updateSite(@NonNull String siteId, @NonNull UpdaterSite siteData) {
        // siteData is turned into a map once for the request. The same updater object is applied
        // to the cached site on success.
        HashMap<String, Object> params = siteData.toMap();
        return LorvivikProtect.getApi().apiEndpoints.updateSite(siteId, params)
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setSiteData(siteId, siteData))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single updateSiteUser(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterSiteUser siteUserData) {
        // The same UpdaterSiteUser serves as the request map and, on success, as the cache change
        // for the user on this site.
        return LorvivikProtect.getApi().apiEndpoints.updateSiteUser(siteId, userId, siteUserData.toMap())
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setUserSiteData(userId, siteId, siteUserData))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    @Override
    public Single updateUser(@NonNull String userId, @NonNull UpdaterUser userData) {
        // The same UpdaterUser serves as the request map and the cache change. The listener fires
        // after either outcome.
        return LorvivikProtect.getApi().apiEndpoints.userUpdate(userId, userData.toMap())
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, userData))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    @Override
    public Single uploadPhoto(String file) {
        // The file string is wrapped in ApiParamUploadPhoto as is.
        return LorvivikProtect.getApi().apiEndpoints.uploadPhoto(new ApiParamUploadPhoto(file))
                .compose(ApiResponseTransformer.INSTANCE);
    }

    @NonNull
    @Override
    public Single<LorvivikProtectUser> userData() {
        // On success the returned user is written to the cache through MemoryCacheUpdate.setUser,
        // then the listener fires. siteUpdatePrivacy, siteUpdateSecurityLevel and
        // userDataAndSiteData build on this method, so their fallbacks and chains also refresh the
        // cache.
        return LorvivikProtect.getApi().apiEndpoints.user()
                .compose(ApiResponseTransformer.INSTANCE)
                .doOnSuccess(MemoryCacheUpdate.setUser())
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single userDataAndSiteData(@NonNull String siteId) {
        // The user is reloaded and cached first; only then does ApiChainFunction run for siteId.
        // An error from userData skips the site step.
        return userData().flatMap((Function) new ApiChainFunction(this, siteId));
    }

    @NonNull
    public Single userUpdatePassword(@NonNull String userId,
                                     @NonNull String oldPassword,
                                     @NonNull String newPassword) {
        // The static clientId is read at each call, so a value set later is used by later calls.
        String clientId = LorvivikProtectAbstract.clientId;
        // The client id from LorvivikProtectAbstract is sent together with both passwords.
        return LorvivikProtect.getApi().apiEndpoints.userUpdatePassword(userId, new ApiParamUpdatePassword(oldPassword, newPassword), clientId)
                .compose(ApiResponseTransformer.INSTANCE);
    }
}
