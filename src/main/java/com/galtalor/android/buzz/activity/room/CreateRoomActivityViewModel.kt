/*
 * Holds the state of the add-room screen and sends the request. init() records the device and
 * decides whether it counts as an indoor room device. onClickAdd() builds a Room from roomName,
 * creates it on the device's site and chains the device assignment. It toggles isLoading while the
 * call runs and emits on onFinish when the chain succeeds. The activity reads isRoomDevice and
 * isCreatingAnEmptyRoom when it turns an error from apiErrorEvent into a message.
 */
package com.galtalor.android.buzz.activity.room

import androidx.databinding.ObservableBoolean
import app.blur.ActionFunction
import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CreateRoomActivityViewModel : LorvivikViewModel(TAG) {

    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val isCreatingAnEmptyRoom: ObservableBoolean = ObservableBoolean(false)
    /**
     * Stays true until init() runs.
     */
    val isRoomDevice: ObservableBoolean = ObservableBoolean(true)
    val roomName = ObservableField<String>()

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so an activity that
     * subscribes again after a success is finished straight away.
     */
    val onFinish: BehaviorSubject<Any> = BehaviorSubject.create()

    override fun init(device: LorvivikProtectDevice?) {
        super.init(device)
        // Runs after super.init and reads currentDevice. Only Soc and outdoor siren devices are
        // not room devices. A null currentDevice passes both !is checks, so it counts as a room
        // device.
        isRoomDevice.set(currentDevice !is LorvivikProtectSoc && currentDevice !is LorvivikProtectSirenOutdoor)
    }

    fun onClickAdd() {
        val room = Room()
        // A null name leaves the Room's own default name, but an empty string is still copied.
        roomName.get()?.let {
            room.name = it
        }
        // This is set before the request so the flag is ready when an error message is chosen. It
        // is true for both null and "".
        isCreatingAnEmptyRoom.set(roomName.get().isNullOrEmpty())

        // The device goes into the new room (ActionFunction: setDeviceRoom) only after createRoom
        // succeeds, with the returned room. If
        // galtalorApi is null, nothing is sent and no callback fires.
        galtalorApi?.roomManagement
            ?.createRoom(currentDevice?.siteId, room)
            ?.flatMap(ActionFunction(this) as Function<Room, Single<Any>>)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackViewModel<Any>() {
                // Because of observeOn, these callbacks run on the main thread, so the observable
                // fields are updated from the UI thread.
                override fun onApiLoading(loading: Boolean) {
                    this@CreateRoomActivityViewModel.isLoading.set(loading)
                }

                override fun onApiSuccess(data: Any?) {
                    this@CreateRoomActivityViewModel.onFinish.onNext(true)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged, together with the current device, on every resume and not
        // only the first.
        AnalyticsHub.getInstance().event(R.string.Screen_Rooms_AddRoom, currentDevice)
    }

    companion object {
        /**
         * This is passed to the LorvivikViewModel constructor.
         */
        const val TAG = "CreateRoomActivityViewModel"
    }
}
