/*
 * Wraps the site's service, plan, billing and partner endpoints as RxJava Singles. Every request
 * goes through Galtalor.getApi().siteEndpoints and the shared retrofitResponseTransformer. Only
 * some methods hand a successful result to a MemoryCacheUpdate or MemoryCacheUpdateBase consumer,
 * and fewer run the listener action after the request ends. The others just return the transformed
 * response. siteAllServices runs three of the reads in sequence, and sitesInvoices runs one
 * invoice request per site id and collects the results.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.ApiParamCheckout;
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService;
import com.galtalor.android.mss.sdk.model.GaltalorChangeCardUrl;
import com.galtalor.android.mss.sdk.model.GaltalorChangePaymentUrl;
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutResponse;
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutV2;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorInvoice;
import com.galtalor.android.mss.sdk.model.GaltalorInvoiceV2;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorPlan;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAuthority;
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxa;
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel;
import com.galtalor.android.mss.sdk.model.GaltalorServiceV2ProConfig;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorSiteInvoices;
import com.galtalor.android.mss.sdk.model.GaltalorUnsubscribedServiceParam;
import com.galtalor.android.mss.sdk.model.LorvivikUnsubscribedImmediatelyEmail;
import com.galtalor.android.mss.sdk.model.UpdaterApiParamCartService;
import com.galtalor.android.mss.sdk.model.UpdaterApiParamProConfig;
import com.galtalor.android.mss.sdk.model.UpdaterApiParamProConfigContact1;
import com.galtalor.android.mss.sdk.model.UpdaterApiParamProConfigContact2;
import com.galtalor.android.mss.sdk.model.UpdaterApiParamProConfigNoContact2;
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxa;
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public class ApiRequestsService {

    public Single<GaltalorItems<GaltalorServiceAuthority>> authoritySearch(@NonNull String siteId) {
        // Neither this method nor the billing and partner-setting calls below touch the cache or
        // the listener. Callers must refresh cached data themselves if they need it.
        return Galtalor.getApi().siteEndpoints.authoritySearch(siteId).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> cancelUnsubscribe(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.cancelPlanUnsubscribe(siteId).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> cancelUnsubscribeService(@NonNull String siteId, @NonNull String idValue) {
        // This uses the same unsubscribeService endpoint as unsubscribeService, but without a
        // reason argument.
        return Galtalor.getApi().siteEndpoints.unsubscribeService(siteId, idValue).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorCheckoutResponse> checkout(@NonNull String siteId, @NonNull ApiParamCheckout apiParamCheckout) {
        return Galtalor.getApi().siteEndpoints.checkout(siteId, apiParamCheckout).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorCheckoutV2> checkoutServiceV2(@NonNull String siteId, @NonNull UpdaterApiParamCartService apiParamService) {
        // The response is cached as the checkout plan for siteId. No listener action runs.
        return Galtalor.getApi().siteEndpoints.checkoutServiceV2(siteId, apiParamService.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setCheckoutPlan(siteId));
    }

    public Single<List<GaltalorInvoiceV2>> getInvoices(@NonNull String siteId, @NonNull String status) {
        return Galtalor.getApi().siteEndpoints.getInvoicesV2(siteId, status).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> getPartnerInfo(@NonNull String siteId, @NonNull String serviceId) {
        // The returned pro config is also passed to the version-2 emergency data consumer for
        // siteId.
        return Galtalor.getApi().siteEndpoints.getPartnerInfo(siteId, serviceId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setEmergencyDataV2(siteId));
    }

    public Single<GaltalorPlan> getServices(@NonNull String siteId) {
        // The plan is cached for siteId. saveCartForServiceV2 writes to the same cache entry.
        return Galtalor.getApi().siteEndpoints.getServicesV2(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    public Single<GaltalorSite> getSiteInfo(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.getSite(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setSite(siteId));
    }

    public Single<GaltalorPlan> saveCartForServiceV2(@NonNull String siteId, @NonNull UpdaterApiParamCartService apiParamService) {
        // The second argument is always the fixed string "checkout". The body is the cart
        // updater's toMap().
        return Galtalor.getApi().siteEndpoints.saveCartForServiceV2(siteId, "checkout", apiParamService.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerInfo(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfig apiParamProConfig) {
        // Unlike getPartnerInfo, this returns the same type but passes it to no cache consumer.
        return Galtalor.getApi().siteEndpoints.setPartnerInfo(siteId, serviceId, apiParamProConfig).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerNoUser2(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigNoContact2 apiParamProConfig) {
        // This call and the two partner-user calls below send their typed parameter object as is,
        // not a toMap() result.
        return Galtalor.getApi().siteEndpoints.setPartnerNoUser2(siteId, serviceId, apiParamProConfig).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerUser1(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigContact1 apiParamProConfig) {
        return Galtalor.getApi().siteEndpoints.setPartnerUser1(siteId, serviceId, apiParamProConfig).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerUser2(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigContact2 apiParamProConfig) {
        return Galtalor.getApi().siteEndpoints.setPartnerUser2(siteId, serviceId, apiParamProConfig).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> siteAllServices(@NonNull String siteId) {
        // Each flatMap subscribes to the next Single only after the previous one succeeds, so the
        // order is partner, then available, then current services. An error at any step ends the
        // chain. Each step writes its own cache and runs its own listener action.
        // cast(Object.class) only widens the final result type.
        return sitePartnerService(siteId).flatMap(ApiRequests.chain(siteAvailableService(siteId))).flatMap(ApiRequests.chain(siteCurrentService(siteId))).cast(Object.class);
    }

    public Single<GaltalorItems<GaltalorAvailableService>> siteAvailableService(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.availableServices(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setAvailableService(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorCurrentService> siteCurrentService(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.currentServices(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setCurrentService(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorPartnerService> sitePartnerService(@NonNull String siteId) {
        // The two doOnSuccess consumers run in order for the same response: first the
        // partner-service cache, then the emergency data.
        return Galtalor.getApi().siteEndpoints.partnerServices(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setPartersService(siteId)).doOnSuccess(MemoryCacheUpdateBase.setEmergencyData(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<List<GaltalorSiteInvoices>> sitesInvoices(@NonNull List<String> siteIds) {
        // flatMapSingle subscribes to every site's request without waiting for earlier ones. The
        // list is therefore in completion order, not the order of siteIds. One failing site fails
        // the whole Single, and an empty siteIds gives an empty list.
        return Observable.fromIterable(siteIds).flatMapSingle(new Function<String, Single<GaltalorSiteInvoices>>() {
            @Override
            public Single<GaltalorSiteInvoices> apply(final String siteId) throws Exception {
                return Galtalor.getApi().siteEndpoints.invoice(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).map(new Function<GaltalorItems<GaltalorInvoice>, GaltalorSiteInvoices>() {
                    @Override
                    public GaltalorSiteInvoices apply(GaltalorItems<GaltalorInvoice> galtalorInvoices) throws Exception {
                        // The siteId captured from the outer function tags each result, because
                        // completion order does not match the input order.
                        return new GaltalorSiteInvoices(siteId, galtalorInvoices);
                    }
                });
            }
        }).toList();
    }

    public Single<Object> unsubscribeService(@NonNull String siteId, @NonNull String idValue, @NonNull GaltalorUnsubscribedServiceParam reason) {
        // reason is sent as the request's payload together with the service id.
        return Galtalor.getApi().siteEndpoints.unsubscribeService(siteId, idValue, reason).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<Object> unsubscribeServiceImmediately(@NonNull String siteId, @NonNull LorvivikUnsubscribedImmediatelyEmail lorvivikUnsubscribedImmediatelyEmail) {
        return Galtalor.getApi().siteEndpoints.unsubscribeImmediately(siteId, lorvivikUnsubscribedImmediatelyEmail).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorChangeCardUrl> updateChangeCardUrl(@NonNull String siteId) {
        // The card-change and payment-change URL calls return the server response without caching
        // it.
        return Galtalor.getApi().siteEndpoints.updateChangeCardUrl(siteId).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorChangePaymentUrl> updateChangePaymentUrl(@NonNull String siteId) {
        return Galtalor.getApi().siteEndpoints.updateChangePaymentUrl(siteId).compose(Galtalor.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceAxa> updateServiceAxa(@NonNull String siteId, @NonNull UpdaterServiceAxa axa) {
        // The second argument is the fixed string "axa". On success the cache is updated from the
        // updater that was sent, not from the response.
        return Galtalor.getApi().siteEndpoints.updateServiceAxa(siteId, "axa", axa.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.updateSiteAxa(siteId, axa)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorServiceCopsSotel> updateServiceCopsSotel(@NonNull String siteId, @NonNull String idValue, @NonNull UpdaterServiceCopsSotel axa) {
        // idValue selects the service both in the request and in the cache update, which applies
        // the sent updater.
        return Galtalor.getApi().siteEndpoints.updateServiceCopsSotel(siteId, idValue, axa.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.updateSiteService(siteId, idValue, axa)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

}
