/*
 * Packs many unrelated RxJava mapping steps into one Function. Each public constructor stores a
 * target object and fixes an integer kind, and apply switches on that kind to cast both the target
 * and the incoming value to the types that branch expects. Branches read or update state on the
 * target view model, fragment or activity. They return either a plain value or a Single or
 * Observable for the surrounding chain to subscribe to. The input type is not checked when the
 * function is built, so a value of the wrong type reaching apply fails with a ClassCastException.
 */
package app.blur

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import com.galtalor.android.buzz.activity.dashboard.myaccount.ChangePasswordFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragmentViewModel
import com.galtalor.android.buzz.activity.dashboard.users.EditUserFragment
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceInfoNameViewModel
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel
import com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel
import com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel
import com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel
import com.galtalor.android.buzz.startup.MainActivityViewModel
import com.galtalor.android.buzz.startup.RxInitSession
import com.galtalor.android.buzz.startup.TermsActivity
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.ApiRequestsUserCommon
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.CameraManagerFragmentBaseViewModel
import com.lorvivik.protect.sdk.LibraryDailyFragmentViewModel
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.VideoProvider
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.room.Room
import com.lorvivik.protect.sdk.model.room.RoomList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File

class ActionFunction : Function<Any, Any> {

  /**
   * Fixed per constructor from 0 to 16; it only selects a branch in apply, and 16 (the event list)
   * lands in the else branch.
   */
  val kind: Int
  val target: Any

  constructor(target: ChangePasswordFragmentViewModel) : this(0, target)

  constructor(target: AddCalendarEntrySettingsFragmentViewModel) : this(1, target)

  constructor(target: EditUserFragment) : this(2, target)

  constructor(target: AbstractDeviceInfoNameViewModel) : this(3, target)

  constructor(target: AbstractDeviceNameViewModel) : this(4, target)

  constructor(target: CreateRoomActivityViewModel) : this(5, target)

  constructor(target: RoomCreationV2ViewModel) : this(6, target)

  constructor(target: Observable<Any>) : this(7, target)

  constructor(target: AbstractSignInFragmentViewModel) : this(8, target)

  constructor(target: MainActivityViewModel) : this(9, target)

  constructor(target: TermsActivity) : this(10, target)

  constructor(target: Room) : this(11, target)

  constructor(target: ApiRequestsUserCommon<*, *>) : this(12, target)

  constructor(target: ApiRequestsUserGaltalor) : this(13, target)

  internal constructor(target: CameraManagerFragmentBaseViewModel) : this(14, target)

  internal constructor(target: LibraryDailyFragmentViewModel) : this(15, target)

  constructor(target: List<GaltalorTimelineGenericEvent>) : this(16, target)

  /**
   * This is the only place kind and target are assigned, so every instance pairs a kind with the
   * target type its public constructor accepted.
   */
  private constructor(kind: Int, target: Any) {
    this.kind = kind
    this.target = target
  }

  @Throws(Exception::class)
  override fun apply(
    input: Any,
  ): Any {
    when (this.kind) {
      // Kinds 0, 8 and 9 all pass the signed-in user to RxInitSession.init; only kind 9 supplies a
      // site id (siteIdIntent), the other two pass null.
      0 -> {
        var viewModel: ChangePasswordFragmentViewModel = this.target as ChangePasswordFragmentViewModel
        val user: LorvivikProtectUser = input as LorvivikProtectUser
        return RxInitSession.init(user, null, viewModel.TAG)
      }
      1 -> {
        var viewModel: AddCalendarEntrySettingsFragmentViewModel =
            this.target as AddCalendarEntrySettingsFragmentViewModel
        val it: Boolean = input as Boolean
        // 4 when no day is selected, 0 otherwise
        return if (viewModel.mondayStatus.value == true ||
            viewModel.tuesdayStatus.value == true ||
            viewModel.wednesdayStatus.value == true ||
            viewModel.thursdayStatus.value == true ||
            viewModel.fridayStatus.value == true ||
            viewModel.saturdayStatus.value == true ||
            viewModel.sundayStatus.value == true
        ) {
          0
        } else {
          4
        }
      }
      2 -> {
        var fragment: EditUserFragment = this.target as EditUserFragment
        val device: LorvivikProtectDevice = input as LorvivikProtectDevice
        // A badge whose global settings user id matches the fragment's user becomes initialBadge,
        // and any other device with a matching id becomes initialRemote. A device that matches
        // neither changes nothing. The device is returned cast to HkpRemote, so the input must be
        // one.
        val userId: String? = fragment.userId
        if (device is HkpRemoteRfidBadge && userId != null &&
            userId == device.settings.global.userId
        ) {
          fragment.initialBadge = device.deviceId
        } else if (fragment.userId != null &&
            fragment.userId == device.settings.global.userId
        ) {
          fragment.initialRemote = device.deviceId
        }
        return device as HkpRemote
      }
      3 -> {
        var viewModel: AbstractDeviceInfoNameViewModel =
            this.target as AbstractDeviceInfoNameViewModel
        val list: List<Device> = input as List<Device>
        // first throws NoSuchElementException when no device shares the view model's id. If the
        // view model's device or id is null, the first device with a null id matches. The found
        // device replaces viewModel.device before the Single is built.
        return Single.just(list.first({ dev ->
          dev.deviceInfo?.deviceId == viewModel.device?.deviceInfo?.deviceId
        }).also({ viewModel.device = it }))
      }
      4 -> {
        var viewModel: AbstractDeviceNameViewModel = this.target as AbstractDeviceNameViewModel
        val devices: LorvivikProtectItems<LorvivikProtectDevice> = input as LorvivikProtectItems<LorvivikProtectDevice>
        // Same lookup by deviceId as kind 3, but it also refreshes the isRoom flag from
        // Room.isRoomDevice for the matched device.
        return Single.just(devices.items.first({ dev ->
          (dev as LorvivikProtectDevice).deviceId == viewModel.currentDevice?.deviceId
        }).also({
          viewModel.currentDevice = it
          viewModel.isRoom().set(Room.isRoomDevice(it))
        }))
      }
      5 -> {
        var viewModel: CreateRoomActivityViewModel = this.target as CreateRoomActivityViewModel
        val room: Room = input as Room
        // A null galtalorApi or roomManagement yields a Single that fails with a bare Throwable,
        // so the chain gets onError rather than a null source.
        return viewModel.galtalorApi?.roomManagement?.setDeviceRoom(viewModel.currentDevice, room) ?:
            Single.error<Any>(Throwable())
      }
      6 -> {
        var viewModel: RoomCreationV2ViewModel = this.target as RoomCreationV2ViewModel
        val room: Room = input as Room
        // With a data-model device set, the room is assigned through it together with the current
        // site's id; otherwise currentDevice is used with no site id.
        if (viewModel.`dataModelDevice` == null) {
          return viewModel.galtalorApi?.roomManagement?.setDeviceRoom(viewModel.currentDevice, room) ?:
              Single.error<Any>(Throwable())
        } else {
          return viewModel.galtalorApi?.roomManagement?.setDeviceRoom(viewModel.`dataModelDevice`, room,
              viewModel.currentSite?.siteId ?: "") ?: Single.error<Any>(Throwable())
        }
      }
      7 -> {
        var intentObserver: Observable<Any> = this.target as Observable<Any>
        val `it`: Unit = input as Unit
        // The Unit input only triggers this step. Errors from the stored observable are replaced
        // by an empty completion, so they end this inner stream quietly instead of failing the
        // outer chain.
        return intentObserver.onErrorResumeWith(Observable.empty())
      }
      8 -> {
        var viewModel: AbstractSignInFragmentViewModel = this.target as AbstractSignInFragmentViewModel
        val user: LorvivikProtectUser = input as LorvivikProtectUser
        return RxInitSession.init(user, null, viewModel.TAG)
      }
      9 -> {
        var viewModel: MainActivityViewModel = this.target as MainActivityViewModel
        val user: LorvivikProtectUser = input as LorvivikProtectUser
        return RxInitSession.init(user, viewModel.siteIdIntent, viewModel.TAG)
      }
      10 -> {
        var activity: TermsActivity = this.target as TermsActivity
        val integers: ArrayList<Int> = input as ArrayList<Int>
        var out: String = ""
        // Looks up each resource id in list order and joins the strings with no separator, so the
        // ids [a, b] give getString(a) followed directly by getString(b).
        for (stringId: Int in integers) {
          out += activity.getString(stringId)
        }
        return out
      }
      11 -> {
        var room: Room = this.target as Room
        val rooms: RoomList = input as RoomList
        return Single.just(room)
      }
      12 -> {
        // Kinds 12 and 13 use the input only as a trigger and return the target's userData call.
        return (this.target as ApiRequestsUserCommon<*, *>).userData()
      }
      13 -> {
        return (this.target as ApiRequestsUserGaltalor).userData()
      }
      14 -> {
        var viewModel: CameraManagerFragmentBaseViewModel =
            this.target as CameraManagerFragmentBaseViewModel
        val myBitmapFile: File = input as File
        val blurredBitmap: Bitmap?
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // Decodes at half the width and half the height, a quarter of the pixels, so a 1920×1080
        // image becomes 960×540 before blurring.
        options.inSampleSize = 2
        if (viewModel.blurTransformation == null) {
          blurredBitmap = null
        } else {
          val originalBitmap: Bitmap = BitmapFactory.decodeFile(myBitmapFile.path, options)
          // A mutable ARGB_8888 copy is needed because the blurred pixels are written back into
          // it, and ARGB_8888 matches the four-byte U8_4 element the blur intrinsic is created
          // with.
          blurredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
          // The input allocation shares the copy's memory, and the output allocation has the same
          // type. The blur runs at radius 15, within the intrinsic's maximum of 25, and copyTo
          // then overwrites the copy with the result.
          val tmpIn: Allocation = Allocation.createFromBitmap(viewModel.blurTransformation!!.renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
          val tmpOut: Allocation = Allocation.createTyped(viewModel.blurTransformation!!.renderScript, tmpIn.type)
          val theIntrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(viewModel.blurTransformation!!.renderScript, Element.U8_4(viewModel.blurTransformation!!.renderScript))
          theIntrinsic.setInput(tmpIn)
          theIntrinsic.setRadius(15f)
          theIntrinsic.forEach(tmpOut)
          tmpOut.copyTo(blurredBitmap)
          // Only the decoded original is recycled; the blurred copy is what gets returned.
          originalBitmap.recycle()
        }

        // check throws IllegalStateException when there is no blurTransformation, so the branch
        // never returns null and the chain receives an error instead.
        check(value = blurredBitmap != null) {
          "No blurTransformation"
        }

        return blurredBitmap
      }
      15 -> {
        var viewModel: LibraryDailyFragmentViewModel =
            this.target as LibraryDailyFragmentViewModel
        val videoProvider: VideoProvider = input as VideoProvider
        // The provider is emitted to videoStorage as a side effect, and Single.just(Unit) lets a
        // flatMap continue.
        viewModel.videoStorage.onNext(videoProvider)
        return Single.just(Unit)
      }
      else -> {
        // Starts from a copy of the old events, so the target list itself is not modified.
        var oldEvents: List<GaltalorTimelineGenericEvent> = this.target as List<GaltalorTimelineGenericEvent>
        val newEvents: List<GaltalorTimelineGenericEvent> = input as List<GaltalorTimelineGenericEvent>
        val outEvents: MutableList<GaltalorTimelineGenericEvent> = ArrayList<GaltalorTimelineGenericEvent>(oldEvents)
        for (newEvent: GaltalorTimelineGenericEvent in newEvents) {
          // For each new event, the first old event with the same id is dropped, and the new event
          // keeps the later of the two end times. Example: old [A end 100, B end 50], new [A end
          // 80] gives [B, A end 100]. setEndTime changes the caller's new event object.
          for (oldEvent: GaltalorTimelineGenericEvent in outEvents) {
            if (oldEvent.id.equals(newEvent.id)) {
              if (newEvent.getEndTime() < oldEvent.getEndTime()) {
                newEvent.setEndTime(oldEvent.getEndTime().toInt())
              }
              outEvents.remove(oldEvent)
              // The break is required because outEvents was just modified, and continuing this
              // loop would throw ConcurrentModificationException.
              break
            }
          }
        }

        // New events are appended after the remaining old ones. Two new events with the same id
        // are both kept, and only the first is compared with the old event.
        outEvents.addAll(newEvents)
        return outEvents
      }
    }
  }
}
