/*
 * Writes one value received from a reactive stream into the SDK data store for a single site, with
 * caseId fixing both the expected type of the value and the setter used. Case 0 alone persists to
 * a private file, by serializing the dictionary. Every other case changes in-memory site data.
 * Each cast fails with ClassCastException if the stream emits another type, and most cases use
 * siteId!!, so they throw on a null siteId.
 */
package app.library

import android.content.Context

import com.lorvivik.protect.sdk.FileCacheDictionary
import com.lorvivik.protect.sdk.GaltalorLog
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.GaltalorAvailableService
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2
import com.lorvivik.protect.sdk.model.GaltalorCurrentService
import com.lorvivik.protect.sdk.model.GaltalorNestInfo
import com.lorvivik.protect.sdk.model.GaltalorNestStructures
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.room.RoomList

import io.reactivex.rxjava3.functions.Consumer

import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

// Stores a received value in the SDK's cache for the site; caseId selects which value it is.
class SiteCacheConsumer(@JvmField val siteId: String?, @JvmField val caseId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (caseId) {
            0 -> {
                // The map has to hold serializable contents, or writeObject fails with an
                // IOException.
                val dictionary = t as Map<*, *>
                val dictionaryFileName = FileCacheDictionary.getDictionaryFileName(siteId)
                try {
                    // MODE_PRIVATE replaces any earlier file with this name, so each save
                    // overwrites the site's cached dictionary.
                    val fos: FileOutputStream = LorvivikProtectAbstract.getAppContext().openFileOutput(dictionaryFileName, Context.MODE_PRIVATE)
                    val os = ObjectOutputStream(fos)
                    os.writeObject(dictionary)
                    // Closing the object stream flushes buffered data into fos before fos itself
                    // is closed.
                    os.close()
                    fos.close()
                } catch (e: IOException) {
                    // A failed save is logged and swallowed, so the stream keeps running and no
                    // file is guaranteed.
                    GaltalorLog.logErrorWithException("DictionaryManager", "Error during dictionary save in file for cache $dictionaryFileName", e)
                }
            }
            1 -> LorvivikProtect.getData().setSiteUser(siteId!!, t as LorvivikProtectSiteUser)
            // Here the value is a plain list, whereas cases 10 and 23 unwrap the items of a
            // LorvivikProtectItems.
            2 -> LorvivikProtect.getData().setSiteScenario(siteId!!, t as List<LorvivikProtectSiteScenario>)
            3 -> {
                // Case 3 appends a user to the site's list, starting an empty list when the site
                // has none yet.
                var users: MutableList<LorvivikProtectSiteUser>? = LorvivikProtect.getData().sitesUsers[siteId]
                if (users == null) {
                    users = ArrayList()
                }
                val writeUser = t as LorvivikProtectSiteUser
                // The added user always gets the installer write profile
                val siteWriteProfile = GaltalorProfile.create("installer_write", true)
                val profiles = writeUser.getProfiles().copy()
                // The contains check keeps the profile from being added twice, and it relies on
                // the profile type's equality.
                if (!profiles.contains(siteWriteProfile)) {
                    profiles.add(siteWriteProfile)
                }
                writeUser.setProfiles(profiles)
                users.add(writeUser)
                val usersMap = LorvivikProtect.getData().sitesUsers
                // The list is put back into the map, which matters when it was newly created
                // above.
                usersMap[siteId] = users
            }
            4 -> LorvivikProtect.getData().setSiteAvailableServices(siteId!!, (t as LorvivikProtectItems<GaltalorAvailableService>).items)
            5 -> LorvivikProtect.getData().setSitePartnersServices(siteId!!, t as GaltalorPartnerService)
            6 -> LorvivikProtect.getData().setSitePlan(siteId!!, t as GaltalorPlan)
            7 -> LorvivikProtect.getData().setSite(siteId!!, t as LorvivikProtectSite)
            8 -> {
                val checkout = t as GaltalorCheckoutV2
                val plan = checkout.plan
                // A checkout without a plan leaves the stored plan untouched.
                if (plan != null) {
                    LorvivikProtect.getData().setSitePlan(siteId!!, plan)
                }
            }
            9 -> {
                // Every site with a matching id is dropped from the current user. Nothing happens
                // when there is no user or no site list.
                LorvivikProtect.getData().user?.sites?.removeAll { it.siteId == siteId }
            }
            10 -> LorvivikProtect.getData().setSiteScenario(siteId!!, (t as LorvivikProtectItems<LorvivikProtectSiteScenario>).items)
            11 -> LorvivikProtect.getData().setSitePartnersServices(siteId!!, t as GaltalorPartnerService)
            // Emergency data is stored only when the partner service yields some; otherwise the
            // site's emergency entry is not touched.
            12 -> {
                (t as GaltalorPartnerService)
                    .extractAxaEmergencyData()?.let {
                        LorvivikProtect.getData().setSiteEmergency(siteId!!, it)
                    }
            }
            13 -> LorvivikProtect.getData().setSiteUsers(siteId!!, (t as LorvivikProtectItems<LorvivikProtectSiteUser>).items)
            14 -> LorvivikProtect.getData().setSiteDataModelDevices(siteId!!, t as List<Device>)
            // The received value is ignored; only the site's alarm is marked as ended now. This is
            // skipped if the site or its alarm is missing.
            15 -> LorvivikProtect.getData().getSite(siteId)?.getAlarm()?.setAlarmEndNow()
            16 -> LorvivikProtect.getData().setSiteNestInfo(siteId!!, t as GaltalorNestInfo)
            17 -> LorvivikProtect.getData().setSiteUser(siteId!!, t as LorvivikProtectSiteUser)
            18 -> LorvivikProtect.getData().setSiteDevices(siteId!!, (t as LorvivikProtectItems<LorvivikProtectDevice>).items)
            19 -> LorvivikProtect.getData().setSiteCurrentServices(siteId!!, t as GaltalorCurrentService)
            20 -> LorvivikProtect.getData().setSiteScenario(siteId!!, t as List<LorvivikProtectSiteScenario>)
            21 -> LorvivikProtect.getData().setSiteAvailableServices(siteId!!, (t as LorvivikProtectItems<GaltalorAvailableService>).items)
            // Same handling as case 12, but the emergency data comes from a pro service
            // configuration.
            22 -> {
                (t as GaltalorServiceV2ProConfig).extractAxaEmergencyData()
                    ?.let {
                        LorvivikProtect.getData().setSiteEmergency(siteId!!, it)
                    }
            }
            23 -> LorvivikProtect.getData().setSiteScenario(siteId!!, (t as LorvivikProtectItems<LorvivikProtectSiteScenario>).items)
            24 -> LorvivikProtect.getData().setSiteNestStructures(siteId!!, t as GaltalorNestStructures)
            else -> {
                // The cast runs before the null check, so a value of the wrong type throws even
                // when siteId is null.
                val rooms = t as RoomList
                // Unlike the other cases, a null siteId skips the write instead of throwing.
                if (siteId != null) {
                    LorvivikProtect.getData().setSiteRooms(siteId, rooms)
                }
            }
        }
    }
}
