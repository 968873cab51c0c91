/*
 * Exposes a test title cell whose click emits on onTestCellEvent, which the fragment subscribes to
 * in order to launch the test screen.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering

import app.dispatch2.SubjectNotifier
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class DeviceSettingsWindowCoveringViewModel : AbstractDeviceSettingsDataModelViewModel() {

    /**
     * A PublishSubject reaches only current subscribers, so a click before the fragment subscribes
     * is dropped.
     */
    val onTestCellEvent = PublishSubject.create<Any>()
    val testCellViewModel = TitleCellViewModel(R.string.settings_io_rts_device_test_btn) {
        SubjectNotifier.notifySubject(onTestCellEvent)
    }
}
