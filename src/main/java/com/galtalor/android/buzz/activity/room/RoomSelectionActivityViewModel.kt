package com.galtalor.android.buzz.activity.room

import androidx.databinding.ObservableBoolean
import app.dispatch2.EventDispatchConsumer
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * View model of RoomSelectionActivity: lists the site's rooms (the default room last) and puts the
 * device in the room tapped. In editing mode a tap opens that room for editing instead. Request
 * errors reach the screen through apiErrorEvent.
 */
class RoomSelectionActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "RoomSelectionActivityViewModel"
    }

    private var galtalorData: GaltalorData? = null

    val isLoading = ObservableBoolean(false)
    var isRoomDevice = true // indoor or outdoor

    /** The rows shown; built from each RoomList by EventDispatchConsumer (default room last). */
    val roomList: BehaviorSubject<List<RoomRowModel>> = BehaviorSubject.create()
    val isEditing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val startEditRoom: PublishSubject<String> = PublishSubject.create()

    fun init(device: LorvivikProtectDevice?, galtalorData: GaltalorData?) {
        super.init(device, LorvivikProtect.getCurrentSite(), null)
        this.galtalorData = galtalorData
        isRoomDevice = Room.isRoomDevice(device)
    }

    private fun roomsCallback() = object : ApiCallbackViewModel<Any>() {
        override fun onApiLoading(loading: Boolean) {
            isLoading.set(loading)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cached rooms show at once; onStart replaces them with the server's list.
        galtalorData?.getRooms(currentSite?.siteId)?.let { rooms: RoomList -> EventDispatchConsumer(this).accept(rooms) }
        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_RoomSelection, currentDevice)
    }

    override fun onStart() {
        super.onStart()
        val siteId = currentSite?.siteId ?: return
        galtalorApi?.roomManagement?.rooms(siteId)
            ?.doOnSuccess(EventDispatchConsumer(this))
            ?.subscribe(roomsCallback())
    }

    fun onClickEdit() {
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_ChangeBegin)
        isEditing.onNext(true)
    }

    fun onClickDone() {
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_ChangeDone)
        isEditing.onNext(false)
    }

    /**
     * Editing: opens the room for editing. Otherwise the device is moved to the room, then the
     * rooms are fetched again so the tick follows the new room.
     */
    fun onRoomSelected(row: RoomRowModel) {
        if (isEditing.value == true) {
            startEditRoom.onNext(row.roomId)
            return
        }
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_RoomSelected)
        val device = currentDevice ?: return
        val siteId = currentSite?.siteId ?: return
        val api = galtalorApi ?: return
        val room = Room().apply { id = row.roomId }
        api.roomManagement.setDeviceRoom(device, room)
            .flatMap {
                device.setRoom(room.id)
                api.roomManagement.rooms(siteId)
            }
            .doOnSuccess(EventDispatchConsumer(this))
            .subscribe(roomsCallback())
    }
}
