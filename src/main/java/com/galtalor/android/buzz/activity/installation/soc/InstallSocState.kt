/*
 * Tracks firmware update progress on top of InstallBLEDeviceState. Each UpdateStatus constant
 * carries its own mutable progress values, so the setters write into a constant and then assign
 * that constant. Every setter except resetUpdateStatus then calls invalidate.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.activity.installation.common.InstallBLEDeviceState
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate

class InstallSocState : InstallBLEDeviceState() {

    var updateStatus = UpdateStatus.DOWNLOAD
        private set

    /**
     * Firmware update progress shown on the update step, 0 to 100.
     */
    var firmwareUpdateProgress = 0

    fun resetUpdateStatus() {
        // Both constants are reset because enum state is shared by every instance; the first
        // assignment is overwritten, but the install progress it zeroed stays zero.
        updateStatus = UpdateStatus.INSTALL.setInstallFakeProgress(0f)
        updateStatus = UpdateStatus.DOWNLOAD.setDownloadProgress(0f)
    }

    /**
     * Example: total 4, remaining 2 and progress 50 give (200 + 50) / 400 = 0.625, which progress
     * reports as 0.3125.
     */
    fun setUpdateDownload(wsMsg: WsMsgFirmwareUpdate) {
        // Overall download fraction: completed parts plus the current part's percentage
        updateStatus = UpdateStatus.DOWNLOAD.setDownloadProgress(
            ((wsMsg.total - wsMsg.remaining).toFloat() * 100 + wsMsg.progress) / (wsMsg.total.toFloat() * 100)
        )
        invalidate()
    }

    fun setUpdateFinished() {
        updateStatus = UpdateStatus.FINISHED
        invalidate()
    }

    /**
     * The value is not capped: from zero, 30 calls give 0.5 (overall 0.75), and calls past 60 push
     * it above 1.
     */
    fun setUpdateInstall() {
        // Advances the simulated install progress by 1/60 per call
        updateStatus = UpdateStatus.INSTALL.setInstallFakeProgress(updateStatus.installFakeProgress + 1.0f / 60)
        invalidate()
    }

    enum class UpdateStatus {
        DOWNLOAD, INSTALL, FINISHED;

        private var downloadProgress: Float = 0f

        internal var installFakeProgress: Float = 0f
            private set

        /**
         * Download fills 0 to 0.5 and install fills 0.5 to 1; FINISHED is always 1.
         */
        val progress: Float
            get() = when (this) {
                DOWNLOAD -> {
                    downloadProgress / 2f
                }
                INSTALL -> {
                    installFakeProgress / 2f + 0.5f
                }
                FINISHED -> 1f
            }

        fun setDownloadProgress(downloadProgress: Float) = apply { this.downloadProgress = downloadProgress }

        fun setInstallFakeProgress(installFakeProgress: Float) = apply { this.installFakeProgress = installFakeProgress }
    }
}
