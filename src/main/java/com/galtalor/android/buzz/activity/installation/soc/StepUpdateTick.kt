package com.galtalor.android.buzz.activity.installation.soc

/**
 * Tick that advances the install progress of the update every 5 seconds,
 * and fails the install once the progress is full but the update isn't finished.
 */
class StepUpdateTick(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // If progress is full but not FINISHED, the install is failed instead of ticking again.
        if (service.state.updateStatus != InstallSocState.UpdateStatus.FINISHED &&
            service.state.updateStatus.progress >= 1f) {
            // We got stuck somewhere
            service.fireEvent("firmware.install.failed", null)
        }
        else {
            // The tick is set again before advancing, so it repeats until progress is full or the
            // timeouts are cleared.
            service.timeoutEvent("fake.downloadProgress.tick", 5)
            service.state.setUpdateInstall()
        }
    }
}
