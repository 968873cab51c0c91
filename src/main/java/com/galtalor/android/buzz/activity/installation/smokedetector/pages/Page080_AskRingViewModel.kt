/*
 * Backs the ring question with a bound string resource id and yes/no handlers that each post their
 * own install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import org.greenrobot.eventbus.EventBus

class Page080_AskRingViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page080_AskRingViewModel"
    }

    /**
     * Starts on the first-sensor wording until a state arrives.
     */
    val text: ObservableInt = ObservableInt(R.string.smokedetector_installation_sound_check)

    fun onBtnNoClick() {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }

    fun onBtnYesClick() {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }

    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        // Only exactly one installed detector keeps the first-sensor text. Counts of 0 or 2, and a
        // null state (null != 1 is true), all select the second-sensor wording.
        text.set(if (newState?.nbDaafInstalled() != 1) R.string.smokedetector_installation_second_sensor_sound_check else R.string.smokedetector_installation_sound_check)
    }
}
