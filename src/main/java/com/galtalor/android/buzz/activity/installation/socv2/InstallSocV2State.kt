/*
 * Extends the BLE install state with firmware update progress, which starts at WAITING with
 * progress 0.
 */
package com.galtalor.android.buzz.activity.installation.socv2

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState

class InstallSocV2State: InstallBLEDeviceState() {
    var updateStatus: UpdateStatus = UpdateStatus.WAITING;
    var progress: Int = 0;

    enum class UpdateStatus {
        WAITING,
        DOWNLOAD,
        INSTALL,
        FINISHED
    }
}
