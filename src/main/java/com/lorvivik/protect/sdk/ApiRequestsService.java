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

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Many of these calls only apply the response transformer, with no cache write or listener call.
 * Only the methods with doOnSuccess keep the memory cache in step.
 */
public class ApiRequestsService {

    public Single<LorvivikProtectItems<GaltalorServiceAuthority>> authoritySearch(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.authoritySearch(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<Object> cancelUnsubscribe(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.cancelPlanUnsubscribe(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<Object> cancelUnsubscribeService(@NonNull String siteId, @NonNull String idValue) {
        // This uses the two-argument unsubscribeService endpoint. unsubscribeService below uses
        // the three-argument one with a reason.
        return LorvivikProtect.getApi().siteEndpoints.unsubscribeService(siteId, idValue).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorCheckoutResponse> checkout(@NonNull String siteId, @NonNull ApiParamCheckout apiParamCheckout) {
        return LorvivikProtect.getApi().siteEndpoints.checkout(siteId, apiParamCheckout).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorCheckoutV2> checkoutServiceV2(@NonNull String siteId, @NonNull UpdaterApiParamCartService apiParamService) {
        // The checkout response is stored as the site's checkout plan.
        return LorvivikProtect.getApi().siteEndpoints.checkoutServiceV2(siteId, apiParamService.toMap()).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setCheckoutPlan(siteId));
    }

    public Single<List<GaltalorInvoiceV2>> getInvoices(@NonNull String siteId, @NonNull String status) {
        return LorvivikProtect.getApi().siteEndpoints.getInvoicesV2(siteId, status).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> getPartnerInfo(@NonNull String siteId, @NonNull String serviceId) {
        // Of the partner calls, only this read writes emergency data to the cache. The set* calls
        // below return the server config without caching it.
        return LorvivikProtect.getApi().siteEndpoints.getPartnerInfo(siteId, serviceId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setEmergencyDataV2(siteId));
    }

    public Single<GaltalorPlan> getServices(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.getServicesV2(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    public Single<LorvivikProtectSite> getSiteInfo(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.getSite(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setSite(siteId));
    }

    public Single<GaltalorPlan> saveCartForServiceV2(@NonNull String siteId, @NonNull UpdaterApiParamCartService apiParamService) {
        // "checkout" is always sent as the fixed second argument. The returned plan replaces the
        // cached plan.
        return LorvivikProtect.getApi().siteEndpoints.saveCartForServiceV2(siteId, "checkout", apiParamService.toMap()).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerInfo(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfig apiParamProConfig) {
        return LorvivikProtect.getApi().siteEndpoints.setPartnerInfo(siteId, serviceId, apiParamProConfig).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerNoUser2(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigNoContact2 apiParamProConfig) {
        return LorvivikProtect.getApi().siteEndpoints.setPartnerNoUser2(siteId, serviceId, apiParamProConfig).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerUser1(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigContact1 apiParamProConfig) {
        return LorvivikProtect.getApi().siteEndpoints.setPartnerUser1(siteId, serviceId, apiParamProConfig).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceV2ProConfig> setPartnerUser2(@NonNull String siteId, @NonNull String serviceId, @NonNull UpdaterApiParamProConfigContact2 apiParamProConfig) {
        return LorvivikProtect.getApi().siteEndpoints.setPartnerUser2(siteId, serviceId, apiParamProConfig).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<Object> siteAllServices(@NonNull String siteId) {
        // The three requests are chained with flatMap, so a later one runs only after the earlier
        // one succeeds, and any error stops the chain. The final value is cast to Object. Callers
        // get the data through the cache each request writes, not from this value.
        return sitePartnerService(siteId).flatMap(ApiRequests.chain(siteAvailableService(siteId))).flatMap(ApiRequests.chain(siteCurrentService(siteId))).cast(Object.class);
    }

    public Single<LorvivikProtectItems<GaltalorAvailableService>> siteAvailableService(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.availableServices(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setAvailableService(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorCurrentService> siteCurrentService(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.currentServices(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdateBase.setCurrentService(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorPartnerService> sitePartnerService(@NonNull String siteId) {
        // One response feeds two cache writes, partner services first and then emergency data.
        return LorvivikProtect.getApi().siteEndpoints.partnerServices(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setPartersService(siteId)).doOnSuccess(MemoryCacheUpdateBase.setEmergencyData(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<List<LorvivikProtectSiteInvoices>> sitesInvoices(@NonNull List<String> siteIds) {
        // flatMapSingle merges the per-site requests, so list order may not follow siteIds. Each
        // entry carries its siteId for matching. An empty siteIds emits an empty list, and one
        // failing site errors the whole result.
        return Observable.fromIterable(siteIds).flatMapSingle(new Function<String, Single<LorvivikProtectSiteInvoices>>() {
            @Override
            public Single<LorvivikProtectSiteInvoices> apply(final String siteId) throws Exception {
                return LorvivikProtect.getApi().siteEndpoints.invoice(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).map(new Function<List<GaltalorInvoice>, LorvivikProtectSiteInvoices>() {
                    @Override
                    public LorvivikProtectSiteInvoices apply(List<GaltalorInvoice> galtalorInvoices) throws Exception {
                        return new LorvivikProtectSiteInvoices(siteId, galtalorInvoices);
                    }
                });
            }
        }).toList();
    }

    public Single<Object> unsubscribeService(@NonNull String siteId, @NonNull String idValue, @NonNull GaltalorUnsubscribedServiceParam reason) {
        return LorvivikProtect.getApi().siteEndpoints.unsubscribeService(siteId, idValue, reason).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<Object> unsubscribeServiceImmediately(@NonNull String siteId, @NonNull LorvivikUnsubscribedImmediatelyEmail lorvivikUnsubscribedImmediatelyEmail) {
        return LorvivikProtect.getApi().siteEndpoints.unsubscribeImmediately(siteId, lorvivikUnsubscribedImmediatelyEmail).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorChangeCardUrl> updateChangeCardUrl(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.updateChangeCardUrl(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorChangePaymentUrl> updateChangePaymentUrl(@NonNull String siteId) {
        return LorvivikProtect.getApi().siteEndpoints.updateChangePaymentUrl(siteId).compose(LorvivikProtect.getApi().retrofitResponseTransformer());
    }

    public Single<GaltalorServiceAxa> updateServiceAxa(@NonNull String siteId, @NonNull UpdaterServiceAxa axa) {
        // "axa" is fixed as the second argument. The cache is updated from the sent updater
        // values, not the returned object.
        return LorvivikProtect.getApi().siteEndpoints.updateServiceAxa(siteId, "axa", axa.toMap()).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.updateSiteAxa(siteId, axa)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorServiceCopsSotel> updateServiceCopsSotel(@NonNull String siteId, @NonNull String idValue, @NonNull UpdaterServiceCopsSotel axa) {
        // The cached service idValue is updated from the sent updater.
        return LorvivikProtect.getApi().siteEndpoints.updateServiceCopsSotel(siteId, idValue, axa.toMap()).compose(LorvivikProtect.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.updateSiteService(siteId, idValue, axa)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

}
