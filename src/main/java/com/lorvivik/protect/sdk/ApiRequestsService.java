/*
 * Wraps the site's service, subscription, partner and invoice endpoints as RxJava Singles. Each
 * method takes its endpoint call from LorvivikProtect.getApi().apiEndpoints and composes
 * ApiResponseTransformer.INSTANCE over the response. Several methods then pass the result to a
 * MemoryCacheUpdate or MemoryCacheUpdateBase callback on success, and some call the data listeners
 * once the request ends. The Singles are cold, so no request is sent until a caller subscribes,
 * and each new subscription sends it again. The class keeps no state of its own.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCheckout;
import com.lorvivik.protect.sdk.model.GaltalorAvailableService;
import com.lorvivik.protect.sdk.model.GaltalorChangePaymentUrl;
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorInvoice;
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.GaltalorPlan;
import com.lorvivik.protect.sdk.model.GaltalorServiceAuthority;
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa;
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel;
import com.galtalor.android.mss.sdk.model.GaltalorChangeCardUrl;
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutResponse;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig;
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices;
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail;
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfig;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact1;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact2;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigNoContact2;
import com.lorvivik.protect.sdk.model.UpdaterServiceAxa;
import com.lorvivik.protect.sdk.model.UpdaterServiceCopsSotel;

import androidx.annotation.NonNull;

import app.library.ApiResponseTransformer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class ApiRequestsService {

    public Single<LorvivikProtectItems<GaltalorServiceAuthority>> authoritySearch(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.authoritySearch(siteId).compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * No cache callback is attached, so this call leaves the cached plan untouched.
     */
    public Single<Object> cancelUnsubscribe(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.cancelPlanUnsubscribe(siteId).compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Uses the two-argument unsubscribeService endpoint with no body, while unsubscribeService
     * below passes the reason as a third argument.
     */
    public Single<Object> cancelUnsubscribeService(@NonNull String siteId, @NonNull String idValue) {
        return LorvivikProtect.getApi().apiEndpoints.unsubscribeService(siteId, idValue).compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * Returns the checkout response as it comes; unlike checkoutServiceV2, it runs no cache
     * callback.
     */
    public Single<GaltalorCheckoutResponse> checkout(@NonNull String siteId, @NonNull ApiParamCheckout apiParamCheckout) {
        return LorvivikProtect.getApi().apiEndpoints.checkout(siteId, apiParamCheckout).compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * The result goes to MemoryCacheUpdate.setCheckoutPlan for the site only on success, because
     * doOnSuccess is skipped when the request fails.
     */
    public Single<GaltalorCheckoutV2> checkoutServiceV2(@NonNull String siteId, @NonNull UpdaterApiParamCartService apiParamService) {
        return LorvivikProtect.getApi().apiEndpoints.checkoutServiceV2(siteId, apiParamService).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setCheckoutPlan(siteId));
    }

    /**
     * status is passed straight to the V2 invoice endpoint, and the list is returned without any
     * cache write.
     */
    public Single<List<GaltalorInvoiceV2>> getInvoices(@NonNull String siteId, @NonNull String status) {
        return LorvivikProtect.getApi().apiEndpoints.getInvoicesV2(siteId, status).compose(ApiResponseTransformer.INSTANCE);
    }

    /**
     * On success the configuration goes to MemoryCacheUpdateBase.setEmergencyDataV2 for the site.
     * The set* methods below write nothing to the cache, so this is the call that refreshes it.
     */
    public Single<GaltalorServiceV2ProConfig> getPartnerInfo(@NonNull String siteId, @NonNull String serviceId) {
        return LorvivikProtect.getApi().apiEndpoints.getPartnerInfo(siteId, serviceId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdateBase.setEmergencyDataV2(siteId));
    }

    /**
     * Caches the plan with MemoryCacheUpdate.setPlan, the same callback saveCartForServiceV2 uses.
     * Whichever of the two succeeds last leaves its plan in the cache.
     */
    public Single<GaltalorPlan> getServices(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.getServicesV2(siteId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    /**
     * The detail of the site's ILO service (serviceId is its service type name).
     */
    public Single<GaltalorServiceV2> getServiceIloDetail(@NonNull String siteId, @NonNull String serviceId) {
        // Unlike getServices, this does not cache the returned detail.
        return LorvivikProtect.getApi().apiEndpoints.getServiceIloDetail(siteId, serviceId).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<LorvivikProtectSite> getSiteInfo(@NonNull String siteId) {
        // The site goes to MemoryCacheUpdate.setSite only when the request succeeds.
        return LorvivikProtect.getApi().apiEndpoints.getSite(siteId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setSite(siteId));
    }

    public Single<GaltalorPlan> saveCartForServiceV2(@NonNull String siteId, @NonNull UpdaterApiParamCartService apiParamService) {
        // Sends the cart with the fixed argument "checkout". The plan the server answers with is
        // cached through setPlan, which replaces what getServices stored.
        return LorvivikProtect.getApi().apiEndpoints.saveCartForServiceV2(siteId, "checkout", apiParamService).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerInfo(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfig apiParamProConfig) {
        // The four set* methods send different updater types to separate endpoints. Each returns
        // the updated configuration without caching it.
        return LorvivikProtect.getApi().apiEndpoints.setPartnerInfo(siteId, serviceId, apiParamProConfig).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerNoUser2(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigNoContact2 apiParamProConfig) {
        return LorvivikProtect.getApi().apiEndpoints.setPartnerNoUser2(siteId, serviceId, apiParamProConfig).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerUser1(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigContact1 apiParamProConfig) {
        return LorvivikProtect.getApi().apiEndpoints.setPartnerUser1(siteId, serviceId, apiParamProConfig).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerUser2(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigContact2 apiParamProConfig) {
        return LorvivikProtect.getApi().apiEndpoints.setPartnerUser2(siteId, serviceId, apiParamProConfig).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<Object> siteAllServices(@NonNull String siteId) {
        // Partner, available and current services are requested one after another. flatMap applies
        // each later step only after the earlier Single succeeds, and a failure ends the chain
        // with that error. Each step keeps its own cache writes and listener call, so listeners
        // can be called up to three times. The result is cast to Object because only completion
        // matters to the caller.
        return sitePartnerService(siteId).flatMap(ApiRequests.chain(siteAvailableService(siteId))).flatMap(ApiRequests.chain(siteCurrentService(siteId))).cast(Object.class);
    }

    public Single<LorvivikProtectItems<GaltalorAvailableService>> siteAvailableService(@NonNull String siteId) {
        // The cache write runs only on success. callApiDataListener runs after the subscriber has
        // received either the result or the error.
        return LorvivikProtect.getApi().apiEndpoints.availableServices(siteId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setAvailableService(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorCurrentService> siteCurrentService(@NonNull String siteId) {
        // Follows the same pattern as siteAvailableService, but the cache write goes through
        // MemoryCacheUpdateBase.setCurrentService.
        return LorvivikProtect.getApi().apiEndpoints.currentServices(siteId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdateBase.setCurrentService(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorPartnerService> sitePartnerService(@NonNull String siteId) {
        // Two success callbacks run in order: the partner services are cached first, then
        // MemoryCacheUpdateBase.setEmergencyData gets the same response. Listeners are called
        // after either outcome.
        return LorvivikProtect.getApi().apiEndpoints.partnerServices(siteId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setPartersService(siteId)).doOnSuccess(MemoryCacheUpdateBase.setEmergencyData(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<List<LorvivikProtectSiteInvoices>> sitesInvoices(@NonNull List<String> siteIds) {
        // Sends one invoice request per site id. toList collects the results in the order they
        // complete, not the input order. For example, with ["a", "b"], if "b" answers first the
        // list is [b, a]. Each entry is paired with its site id, so callers must not rely on
        // position. An empty id list gives an empty list, and any failed request fails the whole
        // Single.
        return Observable.fromIterable(siteIds).flatMapSingle(new Function<String, Single<LorvivikProtectSiteInvoices>>() {
            @Override
            public Single<LorvivikProtectSiteInvoices> apply(final String siteId) throws Exception {
                // siteId is final so that the inner Function can capture it and label this site's
                // invoices.
                return LorvivikProtect.getApi().apiEndpoints.invoice(siteId).compose(ApiResponseTransformer.INSTANCE).map(new Function<LorvivikProtectItems<GaltalorInvoice>, LorvivikProtectSiteInvoices>() {
                    @Override
                    public LorvivikProtectSiteInvoices apply(LorvivikProtectItems<GaltalorInvoice> galtalorInvoices) throws Exception {
                        return new LorvivikProtectSiteInvoices(siteId, galtalorInvoices);
                    }
                });
            }
        }).toList();
    }

    public Single<Object> unsubscribeService(@NonNull String siteId, @NonNull String idValue, @NonNull GaltalorUnsubscribedServiceParam reason) {
        // reason is sent as the body of the three-argument endpoint. No cache callback runs.
        return LorvivikProtect.getApi().apiEndpoints.unsubscribeService(siteId, idValue, reason).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<Object> unsubscribeServiceImmediately(@NonNull String siteId, @NonNull LorvivikUnsubscribedImmediatelyEmail lorvivikUnsubscribedImmediatelyEmail) {
        // Uses a separate endpoint whose body is the given email object; nothing is cached.
        return LorvivikProtect.getApi().apiEndpoints.unsubscribeImmediately(siteId, lorvivikUnsubscribedImmediatelyEmail).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<GaltalorChangeCardUrl> updateChangeCardUrl(@NonNull String siteId) {
        // Both URL methods fetch a new object from the server on each subscription and cache
        // nothing.
        return LorvivikProtect.getApi().apiEndpoints.updateChangeCardUrl(siteId).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<GaltalorChangePaymentUrl> updateChangePaymentUrl(@NonNull String siteId) {
        return LorvivikProtect.getApi().apiEndpoints.updateChangePaymentUrl(siteId).compose(ApiResponseTransformer.INSTANCE);
    }

    public Single<GaltalorServiceAxa> updateServiceAxa(@NonNull String siteId, @NonNull UpdaterServiceAxa axa) {
        // The service id is fixed as "axa", and the body is the map from axa.toMap(). On success,
        // MemoryCacheUpdate.updateSiteAxa, built from the site id and the same updater that was
        // sent, updates the cache. Listeners are called once the request ends.
        return LorvivikProtect.getApi().apiEndpoints.updateServiceAxa(siteId, "axa", axa.toMap()).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.updateSiteAxa(siteId, axa)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorServiceSotel> updateServiceCopsSotel(@NonNull String siteId, @NonNull String idValue, @NonNull UpdaterServiceCopsSotel axa) {
        // The parameter named axa holds an UpdaterServiceCopsSotel. idValue selects the service
        // for both the endpoint and MemoryCacheUpdate.updateSiteService.
        return LorvivikProtect.getApi().apiEndpoints.updateServiceCopsSotel(siteId, idValue, axa.toMap()).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.updateSiteService(siteId, idValue, axa)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

}
