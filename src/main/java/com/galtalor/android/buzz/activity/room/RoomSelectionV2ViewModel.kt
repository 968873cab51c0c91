/*
 * Drives a screen where the user picks the room a device belongs to, or switches into an editing
 * mode to manage rooms. One of the two init overloads records the device's id, definition id and
 * current room, and chooses between the user-settings API and the automation API. onStart fetches
 * the site's rooms from the API, and onResume replays the rooms already held in galtalorData. Both
 * feed roomListConsumer, which rebuilds roomCells with the default room last. Tapping a cell
 * either saves that room and reloads the list, or, in editing mode, emits the room id on
 * editRoomClickEvent.
 */
package com.galtalor.android.buzz.activity.room

import androidx.databinding.ObservableField
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import app.rx.ApiChainFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale

class RoomSelectionV2ViewModel : LorvivikViewModel("RoomSelectionV2ViewModel") {
    companion object {
        const val TAG = "RoomSelectionV2ViewModel"
    }

    private var galtalorData: GaltalorData? = null
    internal var defaultRoomCell: TitleCellViewModel? = null
    private var selectedRoomCell: TitleCellViewModel? = null
    var deviceID: String? = null
    private var automationDevice = false
    private var deviceDefinitionId: String? = null
    internal var roomId: String? = null
    internal val roomCells = ArrayList<TitleCellViewModel>()
    /**
     * Has no value until init or onResume emits false, so every read treats null as "not editing".
     */
    private val editingState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private var toolbarViewModel: ToolbarViewModel
    var smallHeaderViewModel = ObservableField<JalsaDexViewModel>()
    val onLeftToolbarIconClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val editRoomClickEvent: PublishSubject<String> = PublishSubject.create()
    var isRoomDevice = true // indoor or outdoor

    init {
        // Runs before any init call, when editingState.value is still null, so the right icon
        // always starts as the edit icon.
        toolbarViewModel = ToolbarViewModel(
            R.drawable.ic_back_android,
            { onLeftToolbarIconClickEvent.onNext(true) },
            if (editingState.value == true) R.drawable.ic_rsz_nav_validate else R.drawable.ic_android_edit,
            { toggleEditing() }
        )
    }

    private fun toggleEditing() {
        // Flips the mode, with null counted as not editing: null or true gives false, and false
        // gives true.
        val editing = editingState.value?.not() ?: false
        editingState.onNext(editing)
        // The last checked cell is remembered before its checkmark is hidden, so it can be shown
        // again when editing ends.
        roomCells.lastOrNull { it.isIconRightVisible.value == true }?.let {
            selectedRoomCell = it
        }
        selectedRoomCell?.isIconRightVisible?.onNext(!editing)
        for (cell in roomCells) {
            cell.isChevronVisible.onNext(editing)
        }

        // Entering edit mode drops the last cell, which roomListConsumer fills with the default
        // room while not editing. Leaving edit mode appends the default cell again.
        if (editing && roomCells.size > 0) {
            roomCells.removeAt(roomCells.size - 1)
        } else {
            defaultRoomCell?.let { roomCells.add(it) }
        }

        toolbarViewModel.rightIconRes.onNext(if (editing) R.drawable.ic_rsz_nav_validate else R.drawable.ic_android_edit)

        refreshSmallHeader()
        AnalyticsHub.instance.event(if (editing) R.string.Btn_Rooms_ChangeDone else R.string.Btn_Rooms_ChangeBegin)
    }

    internal fun onRoomSelected(roomId: String) {
        if (editingState.value != true) {
            AnalyticsHub.instance.event(R.string.Btn_Rooms_RoomSelected)

            // The analytics event above has already fired when these returns happen without saving
            // anything.
            val deviceId = deviceID ?: return
            val siteId = currentSite?.siteId ?: return
            this.roomId = roomId

            // Automation devices store the room through the automation deviceInfo call, and all
            // other devices through user device settings.
            val update: Single<*>? = if (!automationDevice) {
                galtalorApi?.user?.deviceChangeSettings(siteId, deviceId, UpdaterDeviceSettings().setRoom(roomId))
            } else {
                galtalorApi?.automation?.deviceInfo(siteId, deviceId, DeviceInfo(roomId = roomId))
            }
            // When galtalorApi is null, update is null and nothing is sent. On success, the
            // chained RoomList goes through roomListConsumer, which moves the checkmark to the new
            // roomId.
            update
                ?.flatMap(ApiChainFunction(this, siteId) as Function<Any?, Single<RoomList>>)
                ?.doOnSuccess(roomListConsumer)
                ?.subscribe(roomsCallbackViewModel)
        } else {
            editRoomClickEvent.onNext(roomId)
        }
    }

    fun refreshSmallHeader() {
        // Each call builds a new JalsaDexViewModel over the same roomCells list, so the list must
        // already be in its final order.
        toolbarViewModel.rightIconRes.onNext(if (editingState.value == true) R.drawable.ic_rsz_nav_validate else R.drawable.ic_android_edit)
        smallHeaderViewModel.set(
            JalsaDexViewModel(
                toolbarViewModel,
                R.drawable.header_bg,
                roomCells,
                if(isRoomDevice) R.string.room_selection_list_text_indoor else R.string.room_selection_list_text_outdoor,
                null,
                null,
                false,
                null,
                false,
                false,
                true
            )
        )
    }


    fun refreshTitleAndHeader() {
        toolbarViewModel.titleRes.onNext(if(isRoomDevice) R.string.room_installation_title_indoor else R.string.room_installation_title_outdoor)
        refreshSmallHeader()
    }

    /**
     * Overload for SDK devices. It does not set automationDevice, so that flag keeps its default
     * of false unless the other overload ran.
     */
    fun init(
        device: LorvivikProtectDevice?,
        site: LorvivikProtectSite?,
        user: LorvivikProtectUser?,
        galtalorData: GaltalorData?
    ) {
        super.init(device, site, user)
        editingState.onNext(false)
        isRoomDevice = Room.isRoomDevice(device)
        this.galtalorData = galtalorData
        deviceID = device?.deviceId
        deviceDefinitionId = device?.deviceDefinition?.deviceDefinitionId
        roomId = device?.roomId
        refreshTitleAndHeader()
    }

    /**
     * Re-reads the device's room from the current site before rebuilding, so that a room changed
     * elsewhere shows as selected. The cached room list is then replayed at once through
     * Single.just.
     */
    override fun onResume() {
        super.onResume()
        editingState.onNext(false)
        currentSite?.let { site ->
            if (automationDevice) {
                val dataDevice = site.dataModelDevices.firstOrNull { it.deviceInfo?.deviceId == deviceID }
                roomId = dataDevice?.deviceInfo?.roomId
            } else {
                val lorvivikDevice = site.getDevice(deviceID.orEmpty())
                roomId = lorvivikDevice?.roomId
            }
        }
        val roomList = galtalorData?.getRooms(currentSite?.siteId)
        if (roomList != null) {
            Single.just(roomList).subscribe(roomListConsumer)
        }
        AnalyticsHub.instance.event(R.string.Screen_Rooms_RoomSelection, deviceDefinitionId)
    }

    override fun onStart() {
        super.onStart()
        // With no current site, no room list is requested.
        val siteId = currentSite?.siteId ?: return
        galtalorApi?.roomManagement?.rooms(siteId)
            ?.doOnSuccess(roomListConsumer)
            ?.subscribe(roomsCallbackViewModel)
    }

    /**
     * Overload for data-model devices. It sets automationDevice, which routes both the room lookup
     * in onResume and the save in onRoomSelected to the automation path.
     */
    fun init(device: Device?, site: LorvivikProtectSite?, galtalorData: GaltalorData?) {
        super.init(site)
        editingState.onNext(false)
        isRoomDevice = Room.isRoomDevice(device)
        this.galtalorData = galtalorData
        deviceID = device?.deviceInfo?.deviceId
        deviceDefinitionId = device?.deviceInfo?.deviceDefinitionId
        roomId = device?.deviceInfo?.roomId
        automationDevice = true
        refreshTitleAndHeader()
    }

    private val roomsCallbackViewModel = object : ApiCallbackViewModel<RoomList>() {
        override fun onApiLoading(loading: Boolean) {
            // When no header has been set yet, the loading flag is lost.
            smallHeaderViewModel.get()?.isLoading?.onNext(loading)
        }

        override fun onApiSuccess(t: RoomList?) {
            super.onApiSuccess(t)
            refreshSmallHeader()
        }
    }

    /**
     * Rebuilds every cell from scratch on each emission, so selection and default-room state
     * always come from roomId and rooms.default.
     */
    private val roomListConsumer = Consumer<RoomList> { rooms ->
        roomCells.clear()
        defaultRoomCell = null

        var found = false
        // The sort ignores case, so "attic", "Bedroom" and "kitchen" keep that order.
        for (room in rooms.rooms.sortedWith(compareBy<Room> { it.name.lowercase(Locale.getDefault()) })) {
            val selected = roomId != null && roomId == room.id
            val roomCell = TitleCellViewModel(LabelStringFormats.StringSimple(room.name), isChevronVisible = false,
                iconRight = com.lorvivik.protect.sdk.R.drawable.ic_mfa_ok, isIconRightVisible = selected, isTitleBold = true,
                onClickAction = { onRoomSelected(room.id) })
            if (selected) {
                selectedRoomCell = roomCell
                found = true
            }

            // The default room is kept out of the list at this point, so it can be appended at the
            // end.
            if (room.id == rooms.default) {
                defaultRoomCell = roomCell
            } else {
                roomCells.add(roomCell)
            }
        }

        // When roomId is null or matches no room, the default room shows as selected instead.
        if (!found) {
            defaultRoomCell?.isIconRightVisible?.onNext(true)
            selectedRoomCell = defaultRoomCell
        }

        // The default room cell is kept last so that editing mode can drop it
        if (editingState.value != true) {
            defaultRoomCell?.let { roomCells.add(it) }
        }
        refreshSmallHeader()
    }
}
