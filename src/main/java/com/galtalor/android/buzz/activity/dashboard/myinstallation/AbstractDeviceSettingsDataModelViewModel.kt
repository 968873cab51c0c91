/*
 * Holds the state of a device settings screen and makes its server calls for one site and device.
 * init must run first: it stores the device and the GaltalorData cache, then fetches the device's
 * room name. onResume refreshes the device, its name and its room from that cache. Rename and
 * delete requests go through galtalorApi, show progressBarVisibility while loading, and report
 * results through PublishSubjects that the fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

open class AbstractDeviceSettingsDataModelViewModel : LorvivikDataModelViewModel(TAG) {

    /**
     * Set only by init; onResume reads it, so calling onResume before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: GaltalorData
    val openRoomSelection: PublishSubject<Any> = PublishSubject.create()
    val deleteDevice: PublishSubject<Any> = PublishSubject.create()
    val deviceDeleted: PublishSubject<Any> = PublishSubject.create()
    val deleteDeviceError: PublishSubject<ApiException> = PublishSubject.create()

    val editName: ObservableField<String> = ObservableField("")
    /**
     * Typed Any so it can hold either the default string resource id or whatever getRoomName
     * returns.
     */
    val roomName: ObservableField<Any> = ObservableField<Any>(R.string.room_location_naming_indoor)
    val progressBarVisibility = ObservableInt(View.INVISIBLE)

    fun init(site: LorvivikProtectSite, device: Device?, data: GaltalorData) {
        super.init(device, site, null)
        currentDevice = device
        this.data = data
        // The room is fetched on a new thread and roomName is set on the main thread; if
        // galtalorApi or roomManagement is null, no request is made and the default label stays.
        galtalorApi?.roomManagement?.room(site.siteId, device?.deviceInfo?.roomId)?.subscribeOn(Schedulers.newThread())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackViewModel<Room>() {
            override fun onApiSuccess(room: Room) {
                roomName.set(room.getRoomName(device))
            }
        })
    }

    open fun deleteDevice() {
        // Runs only when both the site id and the device id are known; otherwise the request is
        // skipped without any event.
        currentSite?.siteId?.let { siteId ->
            currentDevice?.deviceInfo?.deviceId?.let { deviceId ->
                galtalorApi?.site?.deleteDevice(siteId, deviceId)?.subscribe(object : ApiCallbackViewModel<Any?>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    }

                    override fun onApiSuccess(aVoid: Any?) {
                        super.onApiSuccess(aVoid)
                        // The fragment reacts to this event by leaving the screen.
                        deviceDeleted.onNext(true)
                    }
                })
            }
        }
    }

    fun onClickRoom() {
        openRoomSelection.onNext(true)
    }

    override fun onResume() {
        super.onResume()
        // Replaces currentDevice with the cached copy when one exists, so the name and room shown
        // reflect the cache.
        currentDevice?.deviceInfo?.deviceId?.let { deviceId ->
            data.getSiteDataModelDevice(currentSite?.siteId, deviceId)?.let {
                currentDevice = it
            }
        }
        editName.set(currentDevice?.deviceInfo?.name)
        // If the cache has no such room, roomName keeps its previous value.
        data.getRoom(currentDevice?.deviceInfo?.roomId)?.let {
            roomName.set(it.getRoomName(currentDevice))
        }
    }

    /**
     * Sends a DeviceInfo carrying only the new name; nothing is emitted on success, and editName
     * is not updated here.
     */
    fun renameDevice(name: String) {
        currentSite?.siteId?.let { siteId ->
            currentDevice?.deviceInfo?.deviceId?.let { deviceId ->
                galtalorApi?.automation?.deviceInfo(
                    siteId,
                    deviceId,
                    DeviceInfo(name = name))?.subscribe(object : ApiCallbackViewModel<Any?>() {
                    override fun onApiLoading(loading: Boolean) {
                        progressBarVisibility.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    }

                    override fun onApiError(ex: ApiException) {
                        super.onApiError(ex)
                        // Rename failures are sent on deleteDeviceError, so the fragment passes
                        // them to handleServerFailure.
                        deleteDeviceError.onNext(ex)
                    }
                })
            }
        }
    }

    companion object {
        const val TAG = "ADeviceSettingsDataModelVM"
    }
}
