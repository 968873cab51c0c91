/*
 * Builds RxJava Consumer and Action callbacks that edit the in-memory cache from
 * Galtalor.getData(). Each factory captures its site id, user id or updater and reads the cache
 * only when the callback runs, so it edits whatever objects are cached at that moment. The Updater
 * types copy their fields onto cached models through writeTo, while the set callbacks replace a
 * cached value with the emitted one. Callbacks that reach a site, user or partner service through
 * a nullable lookup skip the edit when it is not cached.
 */
package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.GaltalorAvailableService
import com.galtalor.android.mss.sdk.model.GaltalorCheckoutV2
import com.galtalor.android.mss.sdk.model.GaltalorItems
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService
import com.galtalor.android.mss.sdk.model.GaltalorPlan
import com.galtalor.android.mss.sdk.model.GaltalorProfile
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxa
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel
import com.galtalor.android.mss.sdk.model.GaltalorSite
import com.galtalor.android.mss.sdk.model.GaltalorSiteScenario
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser
import com.galtalor.android.mss.sdk.model.GaltalorUser
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxa
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel
import com.galtalor.android.mss.sdk.model.UpdaterSite
import com.galtalor.android.mss.sdk.model.UpdaterSiteScenario
import com.galtalor.android.mss.sdk.model.UpdaterSiteUser
import com.galtalor.android.mss.sdk.model.UpdaterUser
import io.reactivex.annotations.NonNull
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Each member builds an RxJava callback that edits the shared cache from Galtalor.getData() only when
 * it is invoked; building one changes nothing.
 */
object MemoryCacheUpdate : MemoryCacheUpdateBase() {

    @JvmStatic
    @get:JvmName("addSiteToUser")
    val addSiteToUser: Consumer<GaltalorSite> = Consumer { Galtalor.getData().user?.sites?.add(it) }

    @JvmStatic
    @get:JvmName("callApiDataListener")
    val callApiDataListener: Action = Action { Galtalor.getApi().refresh() }

    @JvmStatic
    fun addScenario(siteId: String, updater: UpdaterSiteScenario): Consumer<Any> {
        return Consumer {
            // The emitted value is ignored; only siteId and updater drive the edit.
            val listScenario: MutableList<GaltalorSiteScenario>? = Galtalor.getData().sitesScenarios[siteId]
            // A site with no scenario list yet gets a new list, which is stored back afterwards so
            // the first scenario added is kept.
            val siteScenarios = listScenario ?: ArrayList()
            val newScenario = GaltalorSiteScenario()
            // A fresh scenario is filled from the updater, so each run appends another entry even
            // when an equal one is already cached.
            updater.writeTo(newScenario)
            siteScenarios.add(newScenario)
            Galtalor.getData().sitesScenarios[siteId] = siteScenarios
        }
    }

    @JvmStatic
    fun addUserSiteData(siteId: String, profiles: List<GaltalorProfile>): Consumer<GaltalorSiteUser> {
        return Consumer {
            val siteUsers: MutableList<GaltalorSiteUser>? = Galtalor.getData().sitesUsers[siteId]
            val users = siteUsers ?: ArrayList()

            // The status comes from the emitted user's own profiles before the next line replaces
            // them, so this order matters: a community profile gives "pending", any other gives
            // "accepted".
            it.invitationStatus = if (it.getProfiles().isCommunity) "pending" else "accepted"
            it.setProfiles(profiles)
            users.add(it)
            Galtalor.getData().sitesUsers[siteId] = users
        }
    }

    @JvmStatic
    fun deleteScenario(siteId: String, scenarioId: String): Consumer<Any> {
        return Consumer {
            // Removes every scenario with that id; a site that is not cached is left alone.
            Galtalor.getData().getSite(siteId)?.scenarios?.removeAll { it.scenarioId == scenarioId }
        }
    }

    @JvmStatic
    fun removeSite(siteId: String): Consumer<Any> {
        return Consumer {
            Galtalor.getData().user?.sites?.removeAll { it.siteId == siteId }
        }
    }

    @JvmStatic
    fun removeUserSite(siteId: String, userId: String): Consumer<Any> {
        return Consumer {
            // When the removed member is the signed-in user, the site is also dropped from that
            // user's own site list.
            if (Galtalor.getData().user?.userId == userId) {
                removeSite(siteId).accept(Any())
            }
            // The member is then removed from the site's member list, whether or not it was the
            // signed-in user.
            Galtalor.getData().sitesUsers[siteId]?.removeAll { it.userId == userId }
        }
    }

    @JvmStatic
    fun setAvailableService(siteId: String): Consumer<GaltalorItems<GaltalorAvailableService>> {
        return Consumer { Galtalor.getData().setSiteAvailableServices(siteId, it.items) }
    }

    @JvmStatic
    fun setCheckoutPlan(siteId: String): Consumer<GaltalorCheckoutV2> {
        // A checkout without a plan leaves the cached plan unchanged.
        return Consumer { checkout -> checkout.plan?.let { Galtalor.getData().setSitePlan(siteId, it) } }
    }

    @JvmStatic
    fun setHkpScenarios(siteId: String): Consumer<List<GaltalorSiteScenario>> {
        return Consumer {
            Galtalor.getData().setSiteScenario(siteId, it)
        }
    }

    @JvmStatic
    fun setPartersService(siteId: String): Consumer<GaltalorPartnerService> {
        return Consumer {
            Galtalor.getData().setSitePartnersServices(siteId, it)
        }
    }

    @JvmStatic
    fun setPlan(siteId: String): Consumer<GaltalorPlan> {
        return Consumer { Galtalor.getData().setSitePlan(siteId, it) }
    }

    @JvmStatic
    fun setScenarios(siteId: String): Consumer<GaltalorItems<GaltalorSiteScenario>> {
        return Consumer { Galtalor.getData().setSiteScenario(siteId, it.items) }
    }

    @JvmStatic
    fun setSite(siteId: String): Consumer<GaltalorSite> {
        return Consumer { Galtalor.getData().setSite(siteId, it) }
    }

    @JvmStatic
    fun setSiteData(siteId: String, siteUpdate: UpdaterSite): Consumer<Any> {
        return Consumer {
            // The updater edits the cached site object in place; an uncached site is skipped.
            Galtalor.getData().getSite(siteId)?.let { siteUpdate.writeTo(it) }
        }
    }

    @JvmStatic
    @get:JvmName("setUser")
    val setUser: Consumer<GaltalorUser> = Consumer { Galtalor.getData().setUser(it) }

    @JvmStatic
    fun setUserData(userId: String, updater: UpdaterUser): Consumer<Any> {
        return Consumer {
            val authUser = Galtalor.getData().user
            // The signed-in user is updated when ids match, then every member entry with that id
            // in every site, so one edit shows in all the user's sites.
            if (authUser != null && authUser.userId == userId) {
                updater.writeTo(authUser)
            }
            Galtalor.getData().sitesUsers.values.iterator().forEach { siteUsers ->
                siteUsers.forEach { siteUser ->
                    if (siteUser.userId == userId) {
                        updater.writeTo(siteUser)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun setUserSiteData(userId: String, siteId: String, updater: UpdaterSiteUser): Consumer<Any> {
        return Consumer {
            val authUser = Galtalor.getData().user
            val site = Galtalor.getData().getSite(siteId)

            // Nothing changes when no user is signed in or the site is not cached.
            if (authUser != null && site != null) {

                val isMe = authUser.userId == userId
                // The site's own invitation and profiles describe the signed-in user, so they
                // change only for that user's id and only for fields the updater carries.
                if (isMe && updater.invitationStatus != null) {
                    site.invitation.invitationStatus = updater.invitationStatus
                }
                if (isMe && updater.getProfiles() != null) {
                    site.setProfiles(updater.getProfiles())
                }

                // The member entry for userId is updated for any user, signed in or not.
                site.getUser(userId)?.let { updater.writeTo(it) }
            }
        }
    }

    @JvmStatic
    fun updateScenario(siteId: String, scenarioId: String, updater: UpdaterSiteScenario): Consumer<Any> {
        return Consumer {
            Galtalor.getData().getSite(siteId)?.let { site ->
                site.scenarios.forEach {
                    // Every scenario with a matching id is updated, not only the first.
                    if (it.scenarioId == scenarioId) {
                        updater.writeTo(it)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun updateSiteAxa(@NonNull siteId: String, @NonNull updater: UpdaterServiceAxa): Consumer<GaltalorServiceAxa> {
        return Consumer {
            val partnerService: GaltalorPartnerService? = Galtalor.getData().getSite(siteId)?.partnerService
            if (partnerService != null) {
                // Only the existing axa object is edited; nothing happens when the site, its
                // partner service or axa is missing.
                partnerService.axa?.let { updater.writeTo(it) }
            }
        }
    }

    @JvmStatic
    fun updateSiteService(@NonNull siteId: String, @NonNull serviceId: String, @NonNull updater: UpdaterServiceCopsSotel): Consumer<GaltalorServiceCopsSotel> {
        return Consumer {
            val sitePartnerService = Galtalor.getData().getSite(siteId)?.partnerService
            // Ids other than "cops" and "sotel" match no branch, so the callback then changes
            // nothing.
            if (sitePartnerService != null) {
                // serviceId selects which partner service gets updated
                when (serviceId) {
                    "cops" -> {
                        sitePartnerService.cops?.let { updater.writeTo(it) }
                    }
                    "sotel" -> {
                        sitePartnerService.sotel?.let { updater.writeTo(it) }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun setUser(siteId: String): Consumer<GaltalorSiteUser> {
        return Consumer {
            Galtalor.getData().setSiteUser(siteId, it)
        }
    }
}
