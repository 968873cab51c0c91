/*
 * Wraps the scenario endpoints in RxJava Singles. Each one passes through ApiResponseTransformer,
 * writes the memory cache in doOnSuccess, and calls the API data listener in doAfterTerminate, so
 * the listener runs after failure as well as success. Nothing is sent until a caller subscribes.
 * Reads replace the cached lists. Add, update and delete patch the cache from the values the
 * caller sent, not from the server reply.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario;

import java.util.List;

import app.library.ApiResponseTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Scenario requests of a site. Security scenarios and calendar (Hkp) scenarios use separate routes
 * but update the same cache entries on success.
 */
public class ApiRequestsScenario {

    public Single<LorvivikProtectItems<LorvivikProtectSiteScenario>> siteScenario(@NonNull String siteId) {
        // The items wrapper is cached as the site's scenarios. doOnSuccess comes before
        // doAfterTerminate in the chain, so the cache is written before the listener is called.
        return LorvivikProtect.getApi().scenarioEndpoints.scenario(siteId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.setScenarios(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The calendar scenarios, less those waiting for deletion; the cache gets the same list.
     */
    public Single<List<LorvivikProtectSiteScenario>> siteHkpScenario(@NonNull String siteId) {
        // The listener is attached to the network Single, while the cache write hangs on the
        // filtered toList result. For a reply of three scenarios where one is delete_pending, the
        // caller and the cache both get the other two.
        return LorvivikProtect.getApi().scenarioEndpoints.hkpScenario(siteId).compose(ApiResponseTransformer.INSTANCE).doAfterTerminate(MemoryCacheUpdate.callApiDataListener()).flattenAsObservable(new Function<LorvivikProtectItems<LorvivikProtectSiteScenario>, Iterable<LorvivikProtectSiteScenario>>() {
            @Override
            public Iterable<LorvivikProtectSiteScenario> apply(LorvivikProtectItems<LorvivikProtectSiteScenario> scenarios) {
                return scenarios.getItems();
            }
        }).filter(new Predicate<LorvivikProtectSiteScenario>() {
            @Override
            public boolean test(LorvivikProtectSiteScenario scenario) {
                // Calling equals on the literal keeps a scenario whose sync status is null instead
                // of throwing.
                return !"delete_pending".equals(scenario.getSyncStatus());
            }
        }).toList().doOnSuccess(MemoryCacheUpdate.setHkpScenarios(siteId));
    }

    /**
     * Every calendar scenario, those waiting for deletion included; the cache is left alone.
     */
    public Single<List<LorvivikProtectSiteScenario>> siteFullHkpScenario(@NonNull String siteId) {
        // Same route as siteHkpScenario, but with no filter and no cache write, so the cache can
        // hold fewer entries than this list. The listener still fires.
        return LorvivikProtect.getApi().scenarioEndpoints.hkpScenario(siteId).compose(ApiResponseTransformer.INSTANCE).doAfterTerminate(MemoryCacheUpdate.callApiDataListener()).flattenAsObservable(new Function<LorvivikProtectItems<LorvivikProtectSiteScenario>, Iterable<LorvivikProtectSiteScenario>>() {
            @Override
            public Iterable<LorvivikProtectSiteScenario> apply(LorvivikProtectItems<LorvivikProtectSiteScenario> scenarios) {
                return scenarios.getItems();
            }
        }).toList();
    }

    public Single<Object> addSiteScenario(@NonNull String siteId, @NonNull UpdaterSiteScenario scenario) {
        // The server reply is an untyped Object, so the cache entry is built from the sent
        // updater.
        return LorvivikProtect.getApi().scenarioEndpoints.addScenario(siteId, scenario.toMap()).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.addScenario(siteId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> addHkpSiteScenario(@NonNull String siteId, @NonNull UpdaterSiteScenario scenario) {
        // Uses the same addScenario cache helper as the security route, so both kinds land in the
        // same cache entries.
        return LorvivikProtect.getApi().scenarioEndpoints.addHkpScenario(siteId, scenario.toMap()).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.addScenario(siteId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> updateSiteScenario(@NonNull String siteId, @NonNull String scenarioId, @NonNull UpdaterSiteScenario scenario) {
        // The cached scenario matching scenarioId is patched from the updater only after the
        // server accepts the change.
        return LorvivikProtect.getApi().scenarioEndpoints.updateScenario(siteId, scenarioId, scenario.toMap()).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.updateScenario(siteId, scenarioId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> updateHkpSiteScenario(@NonNull String siteId, @NonNull String scenarioId, @NonNull UpdaterSiteScenario scenario) {
        return LorvivikProtect.getApi().scenarioEndpoints.updateHkpScenario(siteId, scenarioId, scenario.toMap()).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.updateScenario(siteId, scenarioId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deleteSiteScenario(@NonNull String siteId, @NonNull String scenarioId) {
        // On failure the cache keeps the scenario, but the listener is still called.
        return LorvivikProtect.getApi().scenarioEndpoints.deleteScenario(siteId, scenarioId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.deleteScenario(siteId, scenarioId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deleteHkpSiteScenario(@NonNull String siteId, @NonNull String scenarioId) {
        return LorvivikProtect.getApi().scenarioEndpoints.deleteHkpScenario(siteId, scenarioId).compose(ApiResponseTransformer.INSTANCE).doOnSuccess(MemoryCacheUpdate.deleteScenario(siteId, scenarioId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }
}
