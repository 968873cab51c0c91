/*
 * Holds the state behind a device settings screen and the two backend calls it makes. init records
 * the site and device, pushes the device into the device subject, stores the data cache and
 * fetches the device's room to fill roomName. onResume later reads the device and its room again
 * from that cache. The three switch cells and onClickRoom emit on subjects that the view observes.
 * handlePowerAction reports its loading, error and success states through isLoadingEvent,
 * apiErrorEvent and deviceActionSuccessEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Settings screen state for one device on one site. init must run before onResume, which reads the
 * lateinit galtalorData.
 */
open class DeviceSettingsFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "DeviceSettingsFragmentViewModel"
    }

    lateinit var galtalorData: GaltalorData

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a subscriber attached
     * after onClickRoom still receives that last emission.
     */
    val openRoomSelection: BehaviorSubject<Any> = BehaviorSubject.create()
    /**
     * Starts as a string resource id and is replaced with the result of getRoomName once a room is
     * known, which is why it is typed as Any.
     */
    val roomName = ObservableField<Any>(R.string.room_location_naming_indoor)
    val hasFeatureRoomManagement = ObservableBoolean(true)

    /**
     * Stays empty until init receives a non-null device; onResume reads its current value to
     * decide whether there is anything to refresh.
     */
    val device: BehaviorSubject<LorvivikProtectDevice> = BehaviorSubject.create()
    val isLoadingEvent = BehaviorSubject.create<Boolean>()
    val deviceActionSuccessEvent = BehaviorSubject.create<Boolean>()
    val refreshToolbarEvent = BehaviorSubject.create<Boolean>()

    /**
     * Each of the three switch cells emits true on refreshToolbarEvent when its callback fires.
     */
    val autoprotectTitleSwitch =
        TitleSwitchDescriptionCellViewModel(
            TitleWeldeViaViewModel(R.string.settings_autoprotection) { refreshToolbarEvent.onNext(true) },
            R.string.settings_autprotection_text
        )
    val soundTitleSwitch =
        TitleSwitchDescriptionCellViewModel(
            TitleWeldeViaViewModel(R.string.settings_soundnotifications) { refreshToolbarEvent.onNext(true) },
            R.string.settings_sound_description
        )
    val lightTitleSwitch =
        TitleSwitchDescriptionCellViewModel(
            TitleWeldeViaViewModel(R.string.settings_lightnotifiations) { refreshToolbarEvent.onNext(true) },
            R.string.settings_led_description
        )

    val progressBarVisibility = ObservableInt(View.INVISIBLE)
    val editName = ObservableField("")

    val informationTitleSection =
        SimpleTextCellViewModel(R.string.settings_information_section, SimpleTextCell.Style.TITLE_SECTION)
    val behaviorTitleSection =
        SimpleTextCellViewModel(R.string.settings_behavior_section, SimpleTextCell.Style.TITLE_SECTION)
    val securityTitleSection =
        SimpleTextCellViewModel(R.string.settings_security_section, SimpleTextCell.Style.TITLE_SECTION)
    val detectionTitleSection =
        SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION)
    val testTitleSection =
        SimpleTextCellViewModel(R.string.settings_test_section, SimpleTextCell.Style.TITLE_SECTION)
    val videoTitleSection =
        SimpleTextCellViewModel(R.string.settings_video_section, SimpleTextCell.Style.TITLE_SECTION)

    /**
     * Does nothing when currentSite, currentDevice, galtalorApi or its user is null. On success
     * the reboot flag itself is emitted, so observers get true after a reboot request and false
     * after a halt.
     */
    open fun handlePowerAction(reboot: Boolean) {
        currentSite?.let { site ->
            currentDevice?.let { device ->
                // The device either restarts or shuts down
                val action = if (reboot) "reboot" else "halt"
                galtalorApi?.user?.deviceAction(site.siteId, device.deviceId, action)?.subscribe(
                    object : ApiCallback<Any>() {
                        override fun onApiSuccess(`object`: Any) {
                            deviceActionSuccessEvent.onNext(reboot)
                        }

                        override fun onApiError(error: ApiException) {
                            apiErrorEvent.onNext(error)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            isLoadingEvent.onNext(isLoading)
                        }

                        override fun getTag(): String = "Buzz/ValidateFragment"
                    })
            }
        }
    }

    /**
     * A null device leaves the device subject untouched, but the room request below still goes
     * out, with a null room id and possibly a null site id.
     */
    fun init(site: LorvivikProtectSite?, device: LorvivikProtectDevice?, data: GaltalorData) {
        super.init(device, site, null)
        if(device != null) {
            this.device.onNext(device)
        }
        galtalorData = data
        // A null device is not a LorvivikProtectLink, so room management stays enabled.
        hasFeatureRoomManagement.set(device !is LorvivikProtectLink)

        // The room is fetched on a new thread and delivered on the main thread, so roomName is set
        // from the main thread. Only success is handled, and on any other outcome roomName keeps
        // its previous value.
        galtalorApi?.roomManagement?.room(site?.siteId, device?.roomId)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackViewModel<Room>() {
                override fun onApiSuccess(room: Room) {
                    roomName.set(room.getRoomName(device))
                }
            })
    }

    fun onClickRoom() {
        openRoomSelection.onNext(true)
    }

    override fun onResume() {
        super.onResume()
        val instanceDevice = device.value
        // Returns early when no device has been emitted yet, since there is no id to look up.
        val deviceId = instanceDevice?.deviceId ?: return
        // Looks up a newer copy of the device in the cached data. If none is found, both device
        // and roomName keep their current values.
        val updatedDevice = galtalorData.getSiteDevice(currentSite?.siteId, deviceId)
        if (updatedDevice != null) {
            device.onNext(updatedDevice)
            val room = galtalorData.getRoom(updatedDevice.roomId)
            // A room missing from the cache leaves the name shown before in place.
            if (room != null) {
                roomName.set(room.getRoomName(updatedDevice))
            }
        }
    }
}
