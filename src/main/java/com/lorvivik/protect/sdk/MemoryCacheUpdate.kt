/*
 * Builds the RxJava Consumer and Action callbacks that copy API results into the in-memory cache
 * reached through LorvivikProtect.data, so a caller can attach them to an Rx stream. Apart from
 * deleteInstallerInCache, which edits the cache at once, every method only builds or hands back a
 * callback, and nothing is written until that callback runs. Some methods wrap consumer classes
 * from app.library and pass the ids and updaters through. The lambda-based methods capture siteId
 * and read LorvivikProtect.data only when they fire, so they see the cache as it is at emission
 * time rather than at creation. Some callbacks write the same slot: setScenarios and
 * setHkpScenarios both replace sitesScenarios[siteId], so whichever fires last wins.
 */
package com.lorvivik.protect.sdk

import android.text.TextUtils
import app.geofence.callbacks.LorvivikProtectConsumer
import app.library.CacheDeletionConsumer
import app.library.DataUpdateConsumer
import app.library.ScenarioListUpdateConsumer
import app.library.ScenarioUpdateConsumer
import app.library.ServiceAxaUpdater
import app.library.SiteUpdater
import app.library.SiteUserAddConsumer
import app.library.SotelServiceUpdateConsumer
import app.servicedetail.ViewCallbackDispatcher
import ble.BleStopAction
import com.lorvivik.protect.sdk.model.GaltalorAvailableService
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterServiceAxa
import com.lorvivik.protect.sdk.model.UpdaterServiceCopsSotel
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterSiteUser
import com.lorvivik.protect.sdk.model.UpdaterUser
import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Cache update functions.
 * These functions add the data received from the API into memory cache, using memory cache consumer.
 */
object MemoryCacheUpdate : MemoryCacheUpdateBase() {
    @JvmStatic
    fun callApiDataListener(): Action {
        // Builds no Action of its own and returns the one held in
        // BleStopAction.CLEAR_MEMORY_CACHE.
        return BleStopAction.CLEAR_MEMORY_CACHE
    }

    /**
     * Update for site data.
     */
    @JvmStatic
    fun setSiteData(siteId: String, siteUpdate: UpdaterSite): Consumer<Any> {
        // Each call creates a new SiteUpdater that holds siteId and siteUpdate until the stream
        // emits. The emitted value is typed only as Any.
        return SiteUpdater(siteId, siteUpdate)
    }

    /**
     * Update for single Scenario update.
     */
    @JvmStatic
    fun updateScenario(siteId: String, scenarioId: String, updater: UpdaterSiteScenario): Consumer<Any> {
        return ScenarioUpdateConsumer(siteId, scenarioId, updater, 0)
    }

    /**
     * Update for single Scenario delete.
     */
    @JvmStatic
    fun deleteScenario(siteId: String, scenarioId: String): Consumer<Any> {
        return CacheDeletionConsumer(siteId, scenarioId, 1)
    }

    /**
     * Update for installer delete.
     */
    @JvmStatic
    fun deleteInstaller(siteId: String, installerId: String): Consumer<Any> {
        // deleteScenario and deleteInstaller pass the same argument shape to CacheDeletionConsumer
        // and differ only in the trailing integer.
        return CacheDeletionConsumer(siteId, installerId, 3)
    }

    /**
     * Removes the installer from the site users and from the site itself.
     */
    @JvmStatic
    fun deleteInstallerInCache(siteId: String, installerId: String) {
        // Both removals are needed because the installer can appear in two places: the per-site
        // list in sitesUsers and the users list of the cached site. Each safe call turns a missing
        // site or list into a no-op. removeAll drops every entry with that userId, including
        // duplicates.
        LorvivikProtect.data.sitesUsers[siteId]?.removeAll { it.userId == installerId }
        LorvivikProtect.data.getSite(siteId)?.users?.removeAll { it.userId == installerId }
    }

    /**
     * Update for Scenario add.
     */
    @JvmStatic
    fun addScenario(siteId: String, updater: UpdaterSiteScenario): Consumer<Any> {
        return ScenarioListUpdateConsumer(siteId, updater, 0)
    }

    /**
     * Update for adding site user data.
     */
    @JvmStatic
    fun addUserSiteData(siteId: String, profiles: List<GaltalorProfile?>): Consumer<LorvivikProtectSiteUser?> {
        // The returned consumer is typed for LorvivikProtectSiteUser?, so it fits only a stream
        // that emits site users. The profiles list is passed through as given.
        return SiteUserAddConsumer(siteId, profiles, 0)
    }

    /**
     * Update for changing user site data.
     */
    @JvmStatic
    fun setUserSiteData(userId: String, siteId: String, updater: UpdaterSiteUser): Consumer<LorvivikProtectSiteUser?> {
        return DataUpdateConsumer(siteId, userId, updater)
    }

    /**
     * Update for removing user site data.
     */
    @JvmStatic
    fun removeUserSite(siteId: String, userId: String): Consumer<Any> {
        return CacheDeletionConsumer(userId, siteId, 2)
    }

    /**
     * Update for changing user data.
     */
    @JvmStatic
    fun setUserData(userId: String, updater: UpdaterUser): Consumer<Any> {
        return ViewCallbackDispatcher(userId, updater)
    }

    /**
     * Update for Axa service.
     */
    @JvmStatic
    fun updateSiteAxa(@NonNull siteId: String, @NonNull updater: UpdaterServiceAxa): Consumer<GaltalorServiceAxa> {
        // The RxJava @NonNull annotations only document that both arguments must be set. Unlike
        // most factories here, the result is typed for GaltalorServiceAxa rather than Any.
        return ServiceAxaUpdater(siteId, updater)
    }

    /**
     * Update for Sotel COPS service.
     */
    @JvmStatic
    fun updateSiteService(@NonNull siteId: String, @NonNull serviceId: String, @NonNull updater: UpdaterServiceCopsSotel): Consumer<Any> {
        return SotelServiceUpdateConsumer(siteId, serviceId, updater, 0)
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setUser(): Consumer<Any> {
        // Returns a value already held by LorvivikProtectConsumer and captures nothing per call,
        // like addSiteToUser below.
        return LorvivikProtectConsumer.setUser
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun addSiteToUser(): Consumer<Any> {
        return LorvivikProtectConsumer.addUserSite
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setUser(siteId: String): Consumer<LorvivikProtectSiteUser?> {
        // This overload of setUser() is told apart by siteId. It passes the emitted site user,
        // null included, straight to setSiteUser.
        return Consumer<LorvivikProtectSiteUser?> { user: LorvivikProtectSiteUser? ->
            LorvivikProtect.data.setSiteUser(siteId, user)
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setPartersService(siteId: String): Consumer<GaltalorPartnerService?> {
        // The !! makes a null emission throw NullPointerException inside the consumer instead of
        // being stored, so the stream must emit a non-null partner service.
        return Consumer<GaltalorPartnerService?> { partnerService: GaltalorPartnerService? ->
            LorvivikProtect.data.setSitePartnersServices(siteId, partnerService!!)
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setCheckoutPlan(siteId: String): Consumer<GaltalorCheckoutV2?> {
        // Overwrites the single shared checkoutResultV2 field, so only the latest checkout is kept
        // and a null emission clears it.
        return Consumer<GaltalorCheckoutV2?> { checkoutResult: GaltalorCheckoutV2? ->
            LorvivikProtect.data.checkoutResultV2 = checkoutResult
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun removeSite(siteId: String): Consumer<Any> {
        // Ignores the emitted value and removes every site with this siteId from the current
        // user's site list. It does nothing when no user or no site list is cached.
        return Consumer<Any> { _ ->
            val sites = LorvivikProtect.data.user?.sites
            sites?.removeAll { site -> site.siteId == siteId }
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setAvailableService(siteId: String): Consumer<LorvivikProtectItems<GaltalorAvailableService?>?> {
        // Stores only the items list of the wrapper. A null wrapper throws through !!.
        return Consumer<LorvivikProtectItems<GaltalorAvailableService?>?> { services: LorvivikProtectItems<GaltalorAvailableService?>? ->
            LorvivikProtect.data.setSiteAvailableServices(siteId, services!!.items)
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setScenarios(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectSiteScenario?>?> {
        // A null wrapper stores null under siteId through the safe call, which replaces any
        // scenarios cached for that site.
        return Consumer<LorvivikProtectItems<LorvivikProtectSiteScenario?>?> { scenarios: LorvivikProtectItems<LorvivikProtectSiteScenario?>? ->
            LorvivikProtect.data.sitesScenarios[siteId] = scenarios?.items
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setPlan(siteId: String): Consumer<GaltalorPlan?> {
        return Consumer<GaltalorPlan?> { plan: GaltalorPlan? ->
            LorvivikProtect.data.sitesPlanData[siteId] = plan
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setHkpScenarios(siteId: String): Consumer<List<LorvivikProtectSiteScenario?>?> {
        // Writes the same sitesScenarios slot as setScenarios but takes a bare list, so the two
        // overwrite each other.
        return Consumer<List<LorvivikProtectSiteScenario?>?> { scenarios: List<LorvivikProtectSiteScenario?>? ->
            LorvivikProtect.data.sitesScenarios[siteId] = scenarios
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun setSite(siteId: String): Consumer<LorvivikProtectSite?> {
        return Consumer<LorvivikProtectSite?> { site: LorvivikProtectSite? ->
            LorvivikProtect.data.setSite(siteId, site)
        }
    }

    /**
     * Check MemoryCacheUpdateBase for description.
     */
    @JvmStatic
    fun addInstaller(siteId: String): Consumer<LorvivikProtectSiteUser?> {
        return Consumer<LorvivikProtectSiteUser?> { siteUser: LorvivikProtectSiteUser? ->
            // add user in memory
            if (!TextUtils.isEmpty(siteUser!!.userId)) {
                addUserSiteOnMemory(siteUser, null, siteId)
            }
            // setSiteUser runs whether or not the userId check passed, so the site user is cached
            // even without an id.
            LorvivikProtect.data.setSiteUser(siteId, siteUser)
        }
    }
}
