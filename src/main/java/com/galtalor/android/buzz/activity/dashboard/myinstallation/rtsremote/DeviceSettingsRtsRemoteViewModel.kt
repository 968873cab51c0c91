/*
 * Holds the test cell for the RTS remote settings screen and turns each tap on it into an
 * onTestCellEvent emission; as a PublishSubject it reaches only current subscribers, so taps made
 * before the fragment subscribes are lost.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class DeviceSettingsRtsRemoteViewModel : AbstractDeviceSettingsDataModelViewModel() {

    val onTestCellEvent: PublishSubject<Any> = PublishSubject.create<Any>()

    /*
     * cells
     */
    val testCellViewModel = TitleCellViewModel(R.string.settings_io_rts_device_test_btn, null, false, true) { onTestCellEvent.onNext(Unit) }
}
