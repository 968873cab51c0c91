/*
 * Wraps scenario endpoints for a site as RxJava Singles, each in a plain form and an Hkp form.
 * Add, update and delete calls send the updater's toMap() or the scenario id. On success they
 * apply the same change from their arguments to the cache through MemoryCacheUpdate, then run the
 * listener action after the request ends. Of the reads, siteScenario caches the whole response,
 * and siteHkpScenario(siteId) caches a filtered list. siteFullHkpScenario and the single-scenario
 * read cache nothing.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.NonNull;

import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorSiteScenario;
import com.galtalor.android.mss.sdk.model.UpdaterSiteScenario;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class ApiRequestsScenario {

    public Single<Object> addHkpSiteScenario(@NonNull String siteId, @NonNull UpdaterSiteScenario scenario) {
        // The cache is updated from the scenario that was sent, not from the response, which is
        // typed only as Object.
        return Galtalor.getApi().scenarioEndpoints.addHkpScenario(siteId, scenario.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.addScenario(siteId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> addSiteScenario(@NonNull String siteId, @NonNull UpdaterSiteScenario scenario) {
        return Galtalor.getApi().scenarioEndpoints.addScenario(siteId, scenario.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.addScenario(siteId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deleteHkpSiteScenario(@NonNull String siteId, @NonNull String scenarioId) {
        // On success the cache drops scenarioId for this site. Failure leaves the cache untouched,
        // but the listener still runs.
        return Galtalor.getApi().scenarioEndpoints.deleteHkpScenario(siteId, scenarioId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.deleteScenario(siteId, scenarioId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deleteSiteScenario(@NonNull String siteId, @NonNull String scenarioId) {
        return Galtalor.getApi().scenarioEndpoints.deleteScenario(siteId, scenarioId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.deleteScenario(siteId, scenarioId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<List<GaltalorSiteScenario>> siteFullHkpScenario(@NonNull String siteId) {
        // doAfterTerminate sits before the flattening, so it is tied to the request Single itself.
        // This method writes nothing to the cache.
        return Galtalor.getApi().scenarioEndpoints.hkpScenario(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doAfterTerminate(MemoryCacheUpdate.callApiDataListener()).flattenAsObservable(new Function<GaltalorItems<GaltalorSiteScenario>, Iterable<GaltalorSiteScenario>>() {
            @Override
            public Iterable<GaltalorSiteScenario> apply(GaltalorItems<GaltalorSiteScenario> galtalorSiteScenarios) throws Exception {
                // Each item of the response is emitted in turn, and toList collects them in the
                // same order. An empty items list gives an empty list.
                return galtalorSiteScenarios.getItems();
            }
        }).toList();
    }

    public Single<List<GaltalorSiteScenario>> siteHkpScenario(@NonNull String siteId) {
        return Galtalor.getApi().scenarioEndpoints.hkpScenario(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doAfterTerminate(MemoryCacheUpdate.callApiDataListener()).flattenAsObservable(new Function<GaltalorItems<GaltalorSiteScenario>, Iterable<GaltalorSiteScenario>>() {
            @Override
            public Iterable<GaltalorSiteScenario> apply(GaltalorItems<GaltalorSiteScenario> galtalorSiteScenarios) throws Exception {
                return galtalorSiteScenarios.getItems();
            }
        }).filter(new Predicate<GaltalorSiteScenario>() {
            @Override
            public boolean test(GaltalorSiteScenario galtalorSiteScenario) throws Exception {
                // Example: items with sync status "synced", "delete_pending" and "synced" yield a
                // two-item list. A null sync status throws here and fails the Single.
                return !galtalorSiteScenario.getSyncStatus().equals("delete_pending");
            }
        }).toList().doOnSuccess(MemoryCacheUpdate.setHkpScenarios(siteId));
    }

    public Single<GaltalorItems<GaltalorSiteScenario>> siteScenario(@NonNull String siteId) {
        // The whole GaltalorItems response, unfiltered, is written to the cache for siteId.
        return Galtalor.getApi().scenarioEndpoints.scenario(siteId).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.setScenarios(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> updateHkpSiteScenario(@NonNull String siteId, @NonNull String scenarioId, @NonNull UpdaterSiteScenario scenario) {
        // The cache is changed using scenarioId and the updater that was sent, so it reflects the
        // request and not what the server returned.
        return Galtalor.getApi().scenarioEndpoints.updateHkpScenario(siteId, scenarioId, scenario.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.updateScenario(siteId, scenarioId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> updateSiteScenario(@NonNull String siteId, @NonNull String scenarioId, @NonNull UpdaterSiteScenario scenario) {
        return Galtalor.getApi().scenarioEndpoints.updateScenario(siteId, scenarioId, scenario.toMap()).compose(Galtalor.getApi().retrofitResponseTransformer()).doOnSuccess(MemoryCacheUpdate.updateScenario(siteId, scenarioId, scenario)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorSiteScenario> siteHkpScenario(@NonNull String siteId, String scenarioId) {
        // Fetches one Hkp scenario. It has no cache step; only the listener action runs after it
        // ends.
        return Galtalor.getApi().scenarioEndpoints.hkpScenario(siteId, scenarioId).compose(Galtalor.getApi().retrofitResponseTransformer()).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

}
