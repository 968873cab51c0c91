/*
 * Builds the state for a screen that renames or deletes one room, with an indoor or outdoor flag
 * choosing every label. init stores the room and flag, then assembles a header model from a
 * back-arrow toolbar, a single name text field and a delete button. Delete and rename each call
 * the room management API on a new thread and observe on the main thread. Both send their loading
 * state to the header's isLoading and, on success, emit on onLeftToolbarIconClickEvent, the same
 * subject the back arrow uses. Until init runs, room, nameField and smallHeaderViewModel are null,
 * so Done and loading updates do nothing.
 */
package com.galtalor.android.buzz.activity.room

import android.view.inputmethod.EditorInfo
import app.editor.actions.EditorActionListener
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RoomEditingV2ViewModel : LorvivikViewModel(TAG) {

    /**
     * Set by init; its name seeds the text field and is what Done compares the typed value
     * against.
     */
    private var room: Room? = null
    private var nameField: FormTextFieldCellViewModel? = null
    var smallHeaderViewModel: JalsaDexViewModel? = null
    /**
     * Chooses between the indoor and outdoor string resources for title, hint, footer and the
     * delete warning dialog; true until init says otherwise.
     */
    private var isRoom: Boolean = true

    private val titleResId = ObservableInt(R.string.empty)
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a view that subscribes
     * after the delete error still gets the dialog request.
     */
    val showErrorDialog = BehaviorSubject.create<Any>()

    /**
     * Fed by the back arrow, a successful delete and a successful rename alike, so observers see
     * one "leave" signal without knowing its cause.
     */
    val onLeftToolbarIconClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * The analytics event fires before the request, so a tap is counted even when the delete fails
     * or never gets sent.
     */
    private fun deleteRoom() {
        AnalyticsHub.getInstance().event(R.string.Btn_Rooms_DeleteRoom)

        // If galtalorApi or roomManagement is null, the safe-call chain stops here: no request, no
        // loading state, no event.
        galtalorApi?.roomManagement?.deleteRoom(currentSite?.siteId, room)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackViewModel<Any>() {
                    override fun onApiSuccess(t: Any?) {
                        onLeftToolbarIconClickEvent.onNext(true)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        smallHeaderViewModel?.isLoading?.onNext(loading)
                    }

                    // Only the exact message "error.room.not_empty" opens the warning dialog; any
                    // other error falls through to the base callback's handling.
                    override fun onApiError(ex: ApiException) {
                        if (ex.message == "error.room.not_empty") {
                            showErrorDialog.onNext(true)
                        } else {
                            super.onApiError(ex)
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not once per screen opening.
        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_EditRoom, currentDevice)
    }

    fun init(room: Room?, isRoom: Boolean, device: LorvivikProtectDevice?) {
        // The site comes from the device, so a null device leaves currentSite, and the siteId sent
        // with delete and rename, null.
        super.init(device, device?.site, null)

        this.isRoom = isRoom
        this.room = room

        titleResId.set(if (isRoom) R.string.room_naming_edit_text_indoor else R.string.room_naming_edit_text_outdoor)

        val header = ToolbarViewModel(
                R.drawable.ic_back_android,
                { onLeftToolbarIconClickEvent.onNext(true) }
        )
        // The toolbar title is only pushed when the room has a name; otherwise it keeps the
        // toolbar's default.
        room?.name?.let { header.titleString.onNext(it) }

        val  hintText = SimpleStringFormats.StringRes(if (this.isRoom) R.string.room_location_title_indoor else R.string.room_location_title_outdoor)
        // A missing room or name starts the field as an empty string.
        val editText = SimpleStringFormats.StringSimple(room?.name ?: "")

        val nameCell = FormTextFieldCellViewModel(
                hintText,
                null,
                editText,
                onEditorActionListener = EditorActionListener(this)
        )
        // Kept so onKeyListener can read what the user has typed when Done is pressed.
        nameField = nameCell

        val sections = listOf(nameCell)

        // Uses the same resource pair as titleResId, so footer and title read the same for a given
        // flag.
        val footerText = if (isRoom) R.string.room_naming_edit_text_indoor else R.string.room_naming_edit_text_outdoor

        val removeRoomButton = DeleteButtonCellViewModel(R.string.room_delete, { deleteRoom() })

        // Created last; the API callbacks reach its isLoading through a safe call, so loading
        // changes are dropped while it is null.
        smallHeaderViewModel = JalsaDexViewModel(
                header,
                R.drawable.header_bg_small,
                sections,
                footerText,
                null,
                removeRoomButton
        )

    }

    /**
     * Done saves the typed name when it differs from the room's; the screen closes once the room
     * list comes back.
     */
    fun onKeyListener(actionId: Int) {
        // Any other IME action is ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val name = nameField?.value
            // With a room named "Kitchen", typing "Kitchen" sends nothing, while "Kitchen 2" sends
            // an update; a null field value sends nothing.
            if (name != null && name != room?.name) {
                // The new name goes on a copy, so the held room keeps its old name; on success the
                // screen leaves instead of refreshing it.
                val newRoom = room?.copy()
                newRoom?.name = name
                galtalorApi?.roomManagement
                        ?.updateRoom(currentSite?.siteId, newRoom)
                        ?.subscribeOn(Schedulers.newThread())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(RoomListCallback(this))
            }
        }
    }

    /**
     * Both dialog getters follow isRoom, matching the labels chosen in init.
     */
    fun getDialogErrorTitle(): Int {
        return if (isRoom) R.string.room_delete_warning_title_indoor else R.string.room_delete_warning_title_outdoor
    }

    fun getDialogErrorMessage(): Int {
        return if (isRoom) R.string.room_delete_warning_text_indoor else R.string.room_delete_warning_text_outdoor
    }

    /**
     * Room list callback: leaves the screen on success and forwards the loading state to the header list.
     */
    internal inner class RoomListCallback(private val roomViewModel: RoomEditingV2ViewModel) :
            ApiCallbackViewModel<RoomList>() {

        /**
         * The returned list is ignored; success only signals the screen to close.
         */
        override fun onApiSuccess(roomList: RoomList?) {
            roomViewModel.onLeftToolbarIconClickEvent.onNext(true)
        }

        override fun onApiLoading(loading: Boolean) {
            roomViewModel.smallHeaderViewModel?.isLoading?.onNext(loading)
        }
    }

    companion object {
        const val TAG = "RoomEditingV2ViewModel"
    }

}
