/*
 * Builds the screen state for adding a room and sends the create request to the server. One of the
 * two init overloads sets the base state and the indoor flag, then initTemplate builds a toolbar,
 * one name field and a bottom button, and publishes them as a JalsaDexViewModel in
 * smallHeaderViewModel. Tapping the button runs addRoom, which reads the name field, reports
 * whether the name is blank, and calls createRoom on the current site. The view talks back through
 * two subjects: a close signal and the blank-name flag.
 */
package com.galtalor.android.buzz.activity.room

import android.util.Log
import androidx.databinding.ObservableField
import app.blur.ActionFunction
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RoomCreationV2ViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "RoomCreationV2ViewModel"
    }

    /**
     * Chooses between the indoor and outdoor string resources in initTemplate; it stays true until
     * an init overload sets it from Room.isRoomDevice.
     */
    var isIndoorDevice = true
    var dataModelDevice: Device? = null
    private var nameField: FormTextFieldCellViewModel? = null
    var smallHeaderViewModel = ObservableField<JalsaDexViewModel>()

    /**
     * Emits true both when the back icon is tapped and after a room is created, so one subscriber
     * closes the screen in either case.
     */
    val onLeftToolbarIconClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isCreatingAnEmptyRoom = BehaviorSubject.create<Boolean>()

    private fun addRoom() {
        val room = Room()
        nameField?.value?.let {
            room.name = it
        }

        // Pushed before the request starts; true when the field is missing or holds no text, in
        // which case the room is sent without a name being set.
        isCreatingAnEmptyRoom.onNext(nameField?.value.isNullOrEmpty())

        galtalorApi?.roomManagement?.apply {
            // The created room goes through ActionFunction before it reaches the callback; the
            // request runs on a new thread and the callbacks run on the main thread, where the
            // subjects and header state are updated.
            createRoom(currentSite?.siteId, room)?.flatMap(ActionFunction(this@RoomCreationV2ViewModel) as Function<Room, Single<Any>>)
                ?.subscribeOn(Schedulers.newThread())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                    object : ApiCallbackViewModel<Any?>() {
                        override fun onApiSuccess(response: Any?) {
                            onLeftToolbarIconClickEvent.onNext(true)
                        }

                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                            Log.e(TAG, ex.message ?: "")
                        }

                        override fun onApiLoading(loading: Boolean) {
                            // Shows and hides the header's loading indicator while the request is
                            // running.
                            smallHeaderViewModel.get()?.isLoading?.onNext(loading)

                        }
                    }
                )
        }
    }

    fun initTemplate() {
        val toolbarViewModel = ToolbarViewModel(R.drawable.ic_back_android, {
            onLeftToolbarIconClickEvent.onNext(true)
        }, null, null, if (isIndoorDevice) R.string.room_add_indoor else R.string.room_add_outdoor)

        // Must exist before addRoom runs, because addRoom reads the field's current value when the
        // button is tapped.
        nameField = FormTextFieldCellViewModel(
            hintRes = if (isIndoorDevice) R.string.room_location_title_indoor else R.string.room_location_title_outdoor,
            labelRes = if (isIndoorDevice) R.string.room_add_name_indoor else R.string.room_add_name_outdoor,
            hasInitialFocus = true,
        )

        val button = PrimaryButtonCellViewModel(
            R.string.room_add_button, {
                addRoom()
            })

        smallHeaderViewModel.set(
            JalsaDexViewModel(
                toolbar = toolbarViewModel,
                headerBackground = R.drawable.header_bg_small,
                componentList = listOf(nameField!!),
                subTitle = if (isIndoorDevice) R.string.room_adding_text_indoor else R.string.room_adding_text_outdoor,
                bottomButton = button
            )
        )
    }

    fun init(site: LorvivikProtectSite, dataModelDevice: Device?) {
        super.init(site)
        // The indoor flag has to be set before initTemplate, which reads it to pick every title,
        // hint and label.
        isIndoorDevice = Room.isRoomDevice(dataModelDevice)
        this.dataModelDevice = dataModelDevice
        initTemplate()
    }

    /**
     * Overload for an SDK device object: it passes the device to the base init and then builds the
     * same template.
     */
    fun init(site: LorvivikProtectSite, device: LorvivikProtectDevice?) {
        super.init(device, site, null)
        isIndoorDevice = Room.isRoomDevice(device)

        initTemplate()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(
            R.string.Screen_Rooms_AddRoom,
            currentDevice
        )
    }

}
