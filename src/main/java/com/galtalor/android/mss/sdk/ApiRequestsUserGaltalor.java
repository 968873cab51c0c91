/*
 * Fills in the account-specific parts of the shared request chains for GaltalorUser and
 * GaltalorSite. userData fetches and caches the user, and refreshSiteData merges fresh site data
 * into it. The two mappers turn a re-read user into a privacy or security-level confirmation, or
 * into a TimeoutException. Further calls create sites, delete account data, reset Wi-Fi, send
 * invitations, request reset keys and stop a domestic alarm.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.ApiParamCreateSite;
import com.galtalor.android.mss.sdk.model.ApiParamPassword;
import com.galtalor.android.mss.sdk.model.ApiParamReset;
import com.galtalor.android.mss.sdk.model.ApiParamSendInvitation;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorProfile;
import com.galtalor.android.mss.sdk.model.GaltalorResetKey;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.Nullable;
import com.galtalor.android.mss.sdk.model.WsMsgSitePrivacy;
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implementation for plain GaltalorUser and GaltalorSite accounts.
 */
public class ApiRequestsUserGaltalor extends ApiRequestsUserCommon<GaltalorUser, GaltalorSite> {

    /**
     * Fetches the user and stores it in the cache on success. The data listener is called after
     * success or error. The shared chains reload state through this method: the combined user/site
     * fetch, the privacy and security-level fallbacks, and both stop-alarm calls.
     */
    @Override
    public Single<GaltalorUser> userData() {
        return Galtalor.getApi().apiEndpoints.user()
                .compose(Galtalor.getApi().<GaltalorUser>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.setUser())
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    Function<GaltalorUser, SingleSource<GaltalorUser>> refreshSiteData(final String identifier) {
        return new Function<GaltalorUser, SingleSource<GaltalorUser>>() {
            @Override
            public SingleSource<GaltalorUser> apply(final GaltalorUser user) {
                // Only a site the user already lists is refreshed. siteData is fetched and merged
                // into that same user by UserSiteMapper. An unknown identifier passes the user
                // through with no extra request.
                if (user.getSite(identifier) != null) {
                    return siteData(identifier).map(new UserSiteMapper(user));
                } else {
                    return Single.just(user);
                }
            }
        };
    }

    /**
     * Example: enabled=true and a listed site whose privacy is active yield a newly built message
     * for true. A missing site or an inactive one throws TimeoutException, so the caller sees the
     * same error as a websocket timeout.
     */
    @Override
    Function<GaltalorUser, WsMsgSitePrivacy> mapSitePrivacy(final String identifier, final boolean enabled) {
        return new Function<GaltalorUser, WsMsgSitePrivacy>() {
            @Override
            public WsMsgSitePrivacy apply(GaltalorUser galtalorUser) throws Exception {
                GaltalorSite site = galtalorUser.getSite(identifier);
                if (site != null && site.isPrivacyActive() == enabled) {
                    return WsMsgSitePrivacy.newInstance(enabled);
                }
                throw new TimeoutException();
            }
        };
    }

    @Override
    Function<GaltalorUser, WsMsgSiteSecurityLevel> mapSiteSecurityLevel(@NonNull final String identifier, final String securityLevel) {
        return new Function<GaltalorUser, WsMsgSiteSecurityLevel>() {
            @Override
            public WsMsgSiteSecurityLevel apply(GaltalorUser galtalorUser) throws Exception {
                GaltalorSite site = galtalorUser.getSite(identifier);
                // Compares the site's security level with the requested string using equals. A
                // match returns a newly built message for that level. A missing site or a
                // different level throws TimeoutException.
                if (site != null && site.getSecurityLevel().equals(securityLevel)) {
                    return WsMsgSiteSecurityLevel.newInstance(securityLevel);
                }
                throw new TimeoutException();
            }
        };
    }


    /**
     * The device list is not read. The site is taken from the data held by Galtalor.getData() at the
     * time this runs.
     */
    @Override
    Function<GaltalorItems<GaltalorDevice>, GaltalorSite> buildSite(final String identifier) {
        return new Function<GaltalorItems<GaltalorDevice>, GaltalorSite>() {
            @Override
            public GaltalorSite apply(GaltalorItems<GaltalorDevice> devices) throws Exception {
                return Galtalor.getData().getSite(identifier);
            }
        };
    }

    public Single<GaltalorSite> createSite(String name, String address, String postcode, String city, String country, String lat, String lng, String tz, String lang) {
        final ApiParamCreateSite param = new ApiParamCreateSite(name, address, postcode, city, country, lat, lng, tz, lang);
        // On success the returned site is added to the cached user. No data listener is called in
        // this chain.
        return Galtalor.getApi().apiEndpoints.createSite(param)
                .compose(Galtalor.getApi().<GaltalorSite>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.addSiteToUser());
    }

    public Single<Object> deleteDataGDPR(@NonNull String password) {
        return Galtalor.getApi().apiEndpoints.deleteDataGDPR(new ApiParamPassword(password))
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    public Single<Object> resetWifi(String identifier, String deviceId) {
        return Galtalor.getApi().apiEndpoints.resetWifi(identifier, deviceId)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer());
    }

    public Single<GaltalorSiteUser> sendInvitation(@NonNull String identifier, @NonNull List<GaltalorProfile> profiles, @NonNull String firstName, @NonNull String email, @Nullable String custom) {
        final ApiParamSendInvitation param = new ApiParamSendInvitation(profiles, firstName, email, custom);
        // On success the cache gets the invitee's profiles under identifier. custom may be null
        // and goes into the body as given.
        return Galtalor.getApi().apiEndpoints.sendInvitation(identifier, param)
                .compose(Galtalor.getApi().<GaltalorSiteUser>retrofitResponseTransformer())
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(identifier, profiles))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorResetKey> reset(String id, String type, String phoneId, String pin) {
        // phoneId and pin form the body, while id and type are passed to the endpoint separately.
        // The reply is a GaltalorResetKey.
        final ApiParamReset param = new ApiParamReset(phoneId, pin);
        return Galtalor.getApi().apiEndpoints.reset(id, type, param)
                .compose(Galtalor.getApi().<GaltalorResetKey>retrofitResponseTransformer());
    }

    @Override
    public Single<Object> siteStopDomesticAlarm(@NonNull String identifier, @NonNull String deactivationCode) {
        // Matches siteStopAlarm except there is no cache edit at subscription. API data is
        // invalidated on each of up to six attempts. After a 2-second delay the success is
        // replaced by a fresh userData() result.
        return Galtalor.getApi().apiEndpoints.stopDomesticAlarm(identifier, deactivationCode)
                .compose(Galtalor.getApi().<Object>retrofitResponseTransformer())
                .doOnSubscribe(disposable -> Galtalor.getApi().invalidateApiData())
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(o -> userData());
    }

}
