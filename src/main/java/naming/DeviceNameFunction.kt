/*
 * Implements an RxJava Function whose behaviour is fixed by the constructor used: an info-name
 * step, a room-fetch step or a room-name step. The room-fetch step takes a device and requests its
 * room through the room management API. It then flatMaps the result into a new instance built with
 * the third constructor, so the room-name step receives the fetched Room. Unless the flag is true,
 * both name steps write the room name into the view model's room field title. When the flag is
 * true they call initFlexibleHeaderViewModel instead. Each returns a Single of a device.
 */
package naming

import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceInfoNameViewModel
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.room.Room
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class DeviceNameFunction : Function<Any?, Any?> {

    private val switchCase: Int
    private val deviceInfoNameViewModel: AbstractDeviceInfoNameViewModel?
    private val deviceNameViewModel: AbstractDeviceNameViewModel?
    private val someSite: LorvivikProtectSite?
    private val someDevice: LorvivikProtectDevice?
    private val isKidsValues: Boolean

    constructor(
        deviceInfoNameViewModel: AbstractDeviceInfoNameViewModel?,
        someSite: LorvivikProtectSite?,
        values: Boolean
    ) {

        this.switchCase = INFO_NAME_CASE
        this.deviceInfoNameViewModel = deviceInfoNameViewModel
        this.deviceNameViewModel = null
        this.someSite = someSite
        this.someDevice = null
        this.isKidsValues = values
    }

    constructor(
        deviceNameViewModel: AbstractDeviceNameViewModel,
        someSite: LorvivikProtectSite,
        values: Boolean
    ) {

        this.switchCase = FETCH_ROOM_CASE
        this.deviceInfoNameViewModel = null
        this.deviceNameViewModel = deviceNameViewModel
        this.someSite = someSite
        this.someDevice = null
        this.isKidsValues = values
    }

    constructor(
        adapterItems: AbstractDeviceNameViewModel?,
        data: Boolean,
        someDevice: LorvivikProtectDevice?
    ) {

        this.switchCase = ROOM_NAME_CASE
        this.deviceNameViewModel = adapterItems
        this.deviceInfoNameViewModel = null
        this.someSite = null
        this.someDevice = someDevice
        this.isKidsValues = data
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    override fun apply(input: Any?): Any? {

        when (switchCase) {

            INFO_NAME_CASE -> {

                // The input must be a non-null Device, and the view model and site must be set, or
                // the !! operators throw.
                val deviceInfo: Device? = input as Device?
                deviceInfoNameViewModel!!.getRoom(deviceInfo!!, someSite!!.siteId)

                if (!isKidsValues) {

                    val room = deviceInfoNameViewModel.room
                    if (room != null && room.name != null) {

                        val title = deviceInfoNameViewModel.roomField.title
                        // getRoomName turns the room into label formats for this device, and an
                        // empty StringSimple is emitted if that yields null.
                        val roomName: LabelStringFormats? = if (deviceInfoNameViewModel.room != null) {

                            deviceInfoNameViewModel.room!!.getRoomName(deviceInfo)
                        } else {

                            null
                        }
                        title.onNext(roomName ?: LabelStringFormats.StringSimple(""))

                        if (deviceInfoNameViewModel.onTextFieldValueChangedEvent.value != null
                            && deviceInfoNameViewModel.onTextFieldValueChangedEvent.value!!.length > 0
                        ) {

                            deviceInfoNameViewModel.onTextFieldValueChangedEvent.value.toString()
                        }
                    }
                } else {

                    deviceInfoNameViewModel.initFlexibleHeaderViewModel()
                }

                // The device is emitted again unchanged, so the chain continues with it.
                return Single.just(deviceInfo)
            }

            FETCH_ROOM_CASE -> {

                // Loads the device's room, then continues with the room-based update
                val device = input as LorvivikProtectDevice
                // If the view model, its API or its room management is null, result is null and
                // this step returns null instead of a Single.
                val deviceService = deviceNameViewModel?.galtalorApi?.roomManagement
                val result = deviceService
                    ?.room(someSite?.siteId, device.roomId)

                // The unchecked cast lets the room-name instance act as the flatMap mapper, so the
                // fetched Room arrives as its input.
                return result?.flatMap(

                    DeviceNameFunction(deviceNameViewModel,
                    isKidsValues,
                    device) as Function<Any?, Single<Any>>)
            }

            else -> {

                // The fetched room, possibly null, is stored on the view model before either
                // branch runs, including when the flag is true.
                val room = input as Room?
                deviceNameViewModel!!.room = room

                if (!isKidsValues) {

                    if (room != null) {

                        var localRoomName = room.name
                        if (localRoomName != null) {

                            deviceNameViewModel.roomField.title.
                            onNext(LabelStringFormats.StringSimple(localRoomName))

                            if (deviceNameViewModel.onTextFieldValueChangedEvent.value != null
                                && deviceNameViewModel.onTextFieldValueChangedEvent.value!!.length > 0
                            ) {

                                // For a room named Kitchen and a text field value of Motion, the
                                // subtitle argument becomes Kitchen "Motion", while the title
                                // keeps the bare name.
                                localRoomName = localRoomName + " \"" +
                                        deviceNameViewModel.onTextFieldValueChangedEvent.value.toString() + "\""
                            }

                            // The subtitle is only updated when the movement alert field and its
                            // subtitle exist. alertDescription is the format that receives the
                            // room text as its single argument.
                            deviceNameViewModel.movementAlertField?.
                            subtitle?.onNext(LabelStringFormats.StringSimpleArgument(
                                deviceNameViewModel.alertDescription,
                                arrayOf(localRoomName)))
                        }
                    }
                } else {

                    deviceNameViewModel.initFlexibleHeaderViewModel()
                }

                // Returns the device given to the constructor, not the input room, and that device
                // must be non-null.
                return Single.just(someDevice!!)
            }
        }
    }

    companion object {

        /**
         * Case ids set by the constructors. FETCH_ROOM_CASE builds a ROOM_NAME_CASE instance at
         * run time.
         */
        private const val INFO_NAME_CASE = 0
        private const val FETCH_ROOM_CASE = 1
        private const val ROOM_NAME_CASE = 2
    }

}
