/*
 * Holds the state of a screen that renames or deletes one room, or one outdoor area when isRoom is
 * false, through data-binding fields and subjects that the activity subscribes to. init must run
 * first: it stores the room, copies its name into the editable field and picks the description
 * text from isRoom. Deleting, or pressing the keyboard Done action after changing the name, calls
 * the room-management API on a new thread, mirrors loading into isLoading and emits on
 * onFinishActivity on success. A delete refused because the room still holds something emits
 * showErrorDialog instead, whose title and message also follow isRoom.
 */
package com.galtalor.android.buzz.activity.room

import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RoomEditionActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "RoomEditionActivityViewModel"
    }

    var title : String? = null
    var room : Room? = null

    val isLoading = ObservableBoolean(false)
    /**
     * Shows the empty string resource until init picks the indoor or outdoor text.
     */
    val description = ObservableInt(R.string.empty)
    var roomName = ObservableField<String>()
    var isRoom = ObservableBoolean(true)

    /**
     * A BehaviorSubject replays its last value, so a subscriber that attaches after the call
     * finishes still receives the event.
     */
    val onFinishActivity = BehaviorSubject.create<Any>()
    val showErrorDialog = BehaviorSubject.create<Any>()

    fun init(room : Room?, isRoom : Boolean, device: LorvivikProtectDevice?){
        // The site comes from the device, so a null device gives the base class a null site as
        // well.
        super.init(device, device?.site, null)
        this.isRoom.set(isRoom)
        this.room = room
        this.title = room?.name
        roomName.set(this.title)
        description.set(if(isRoom)R.string.room_naming_edit_text_indoor else R.string.room_naming_edit_text_outdoor)
    }

    val dialogErrorTitle : Int
        get() {
            return if(isRoom.get()){
                R.string.room_delete_warning_title_indoor
            }else{
                R.string.room_delete_warning_title_outdoor
            }
        }

    val dialogErrorMessage : Int
        get() {
            return if(isRoom.get()){
                R.string.room_delete_warning_text_indoor
            }else{
                R.string.room_delete_warning_text_outdoor
            }
        }

    fun onClickDelete(){
        AnalyticsHub.instance.event(R.string.Btn_Rooms_DeleteRoom)
        galtalorApi?.roomManagement
            ?.deleteRoom(currentDevice?.siteId, room)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object: ApiCallbackViewModel<Any>(){
                override fun onApiLoading(loading: Boolean) {
                    this@RoomEditionActivityViewModel.isLoading.set(loading)
                }

                override fun onApiSuccess(t: Any?) {
                    onFinishActivity.onNext(true)
                }

                override fun onApiError(ex: ApiException) {
                    // Only this exact message opens the not-empty dialog; every other error falls
                    // through to the base handling.
                    if(ex.message == "error.room.not_empty") {
                        showErrorDialog.onNext(true)
                    }else{
                        super.onApiError(ex)
                    }
                }
            })
    }

    fun onKeyListener(actionId : Int){
        if (actionId == EditorInfo.IME_ACTION_DONE){
            // The update runs only when the text differs from the stored name, so pressing Done on
            // an unchanged name sends nothing; a null room with a null name also sends nothing.
            if(roomName.get() != room?.name) {
                val newRoom = room?.copy()
                // If the field holds null, the name copied from the room stays as it was.
                roomName.get()?.let {
                    newRoom?.name = it
                }
                galtalorApi?.roomManagement
                    ?.updateRoom(currentDevice?.siteId, newRoom)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object: ApiCallbackViewModel<RoomList?>(){
                        override fun onApiLoading(loading: Boolean) {
                            this@RoomEditionActivityViewModel.isLoading.set(loading)
                        }

                        override fun onApiSuccess(t: RoomList?) {
                            onFinishActivity.onNext(true)
                        }
                    })
            }
        }
    }

    /**
     * Logs the screen event with the current device every time the screen resumes, not only the
     * first time.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Rooms_EditRoom, currentDevice)
    }
}
