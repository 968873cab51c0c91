/*
 * Holds the bindable state of the smoke detector settings screen and decides which diagnosis, if
 * any, the screen should show. fillFormField copies the device label, version, last test date,
 * battery, signal and two global settings into observable fields and subjects that the view binds
 * to or subscribes to. checkIfNoDiag refreshes the site's devices through the API, then emits one
 * diagnosis State on diagEvent or a bare signal on testModeEvent. onTrashClicked tells the view
 * whether the device being removed is the coordinator. All three work from currentDevice, not from
 * their arguments.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.lorvivik.protect.components.helper.formatter.StringReplaceFormatter
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetectorRole
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.DateFormat
import java.util.Locale

class DeviceSettingsSmokeDetectorFragmentViewModel : DeviceSettingsFragmentViewModel() {

  // ###########################################################################
  // Variables
  // ###########################################################################

  /**
   * Edition des champs
   */
  val editVersion = ObservableField("")

  /**
   * Last test
   */
  val lastTest = ObservableField<Any>(Any())
  /**
   * Stays GONE until fillFormField finds a non-empty last test timestamp.
   */
  val lastTestVisibility: ObservableInt = ObservableInt(View.GONE)

  /**
   * Battery state
   */
  val batteryIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create()

  /**
   * Signal
   */
  val signalIndicatorEvent: BehaviorSubject<Int> = BehaviorSubject.create()

  /**
   * Test reminder
   */
  val testReminderEnabled = ObservableBoolean(false)

  /**
   * Extended alarm
   */
  val extendedAlarmEnabled = ObservableBoolean(false)

  /**
   * Trash click
   */
  val trashEvent: PublishSubject<Boolean> = PublishSubject.create()
  /**
   * Carries the single diagnosis picked by checkIfNoDiag; as a PublishSubject it reaches only
   * subscribers present when it is emitted.
   */
  val diagEvent: PublishSubject<State> = PublishSubject.create()

  /**
   * Emitted with an empty payload when checkIfNoDiag finds nothing to diagnose.
   */
  val testModeEvent: PublishSubject<Any> = PublishSubject.create()

  // ###########################################################################
  // Public methods
  // ###########################################################################

  fun checkIfNoDiag() {
    // Unless a site, an API object and its user are all present, nothing is requested and no event
    // or loading change happens.
    if ((currentSite != null) && (galtalorApi != null) && galtalorApi?.user != null) {
      (galtalorApi?.user as ApiRequestsUserGaltalor).siteDevices(currentSite!!.siteId)
        ?.subscribe(object : ApiCallbackViewModel<Any>() {
          override fun onApiError(ex: ApiException) {
            apiErrorEvent.onNext(ex)

          }

          // The response itself is not read. The choice uses currentDevice's status and stops at
          // the first match in this order: low battery, lost, poor signal, then chamber or
          // mainboard error. For example, a device that is both low on battery and lost yields
          // only DiagBattery.
          override fun onApiSuccess(t: Any?) {
            if (currentDevice?.status?.isLowBattery == true) {
              diagEvent.onNext(State.DiagBattery)
            } else if (currentDevice?.status?.isDeviceLost == true) {
              diagEvent.onNext(State.DiagLost)
            } else if (currentDevice?.status?.isPoorSignal == true) {
              diagEvent.onNext(State.DiagWeakRadio)
            } else {
              if (currentDevice?.status?.spSmokeDetectorErrorChamber == true || currentDevice?.status?.spSmokeDetectorErrorMainboard == true) {
                // A coordinator with a hardware error maps to DiagMasterReplace, and any other
                // role maps to DiagSlaveReplace.
                if (currentDevice?.status?.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator) {
                  diagEvent.onNext(State.DiagMasterReplace)
                } else {
                  diagEvent.onNext(State.DiagSlaveReplace)
                }
              } else {
                testModeEvent.onNext(Any())
              }
            }
          }

          override fun getTag(): String {
            return TAG
          }

          // After loading the progress bar becomes INVISIBLE rather than GONE, so it keeps its
          // space in the layout.
          override fun onApiLoading(isLoading: Boolean) {
            if (isLoading) {
              progressBarVisibility.set(View.VISIBLE)
            } else {
              progressBarVisibility.set(View.INVISIBLE)
            }
          }

        })
    }
  }

  fun fillFormField(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
    // Runs before any field is set, because every step below reads currentDevice instead of the
    // device argument.
    init(device, currentSite, user)

    //1. General part
    editName.set(currentDevice?.label)
    editVersion.set(currentDevice?.version)

    // last test
    currentDevice?.status?.let { status ->
      if (status.spSmokeDetectorLastTestOccurredAt.isNullOrEmpty()) {
        // A null or empty timestamp hides the last test row.
        lastTestVisibility.set(View.GONE)
      } else {
        lastTestVisibility.set(View.VISIBLE)
        // The ISO-8601 timestamp becomes a short date in the default locale and replaces %1$s in
        // the test date resource. lastTest receives the formatter itself, not a finished string.
        val d = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
          .format(Utils.iso8601ToCalendar(status.spSmokeDetectorLastTestOccurredAt).time)
        lastTest.set(StringReplaceFormatter(R.string.smokedetector_settings_test_date, "%1\$s", d))
      }
    }

    // Battery
    currentDevice?.status?.batteryLevel?.toInt()
      ?.let {
        // Emitted only when the level is non-null. The BehaviorSubject replays it to a view that
        // subscribes later.
        batteryIndicatorEvent.onNext(it)
      }

    // Signal
    currentDevice?.status?.rlinkQualityPercent?.let {
      signalIndicatorEvent.onNext(it)
    }

    //2. Settings
    testReminderEnabled.set(currentDevice?.settings?.global?.isTestReminderEnabled == true)

    // A missing settings or global block reads as false for both switches.
    extendedAlarmEnabled.set(currentDevice?.settings?.global?.isExtendedAlarmEnabled == true)
  }

  fun onTrashClicked() {
    currentDevice?.let {
      // Emits true when the device is the coordinator and false otherwise. Nothing is emitted when
      // there is no current device.
      trashEvent.onNext(it.status.spSmokeDetectorRole == LorvivikProtectSmokeDetectorRole.coordinator)
    }
  }

  companion object {
    const val TAG = "DeviceSettingsSmokeDetectorFragmentVM"
  }
}
