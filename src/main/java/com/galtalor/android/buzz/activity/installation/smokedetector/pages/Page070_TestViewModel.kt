/*
 * Backs the smoke-detector test step by exposing a string resource id for the warning text and
 * posting a "button.next" install event on the default EventBus. Each non-null install state picks
 * between two warning texts.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import org.greenrobot.eventbus.EventBus

class Page070_TestViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page070_TestViewModel"
    }

    /**
     * Holds a resource id rather than text, and starts on the single-sensor warning so the page
     * has text before any state arrives.
     */
    val warning: ObservableInt = ObservableInt(R.string.smokedetector_installation_test_warning)

    fun onBtnPrimaryClicked() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        // A null state leaves the current warning as it is.
        if (newState != null) {
            // A count of 2 or more selects the several-sensors text, while 0 or 1 fall back to the
            // default.
            if (newState.nbDaafInstalled() > 1) {
                warning.set(R.string.smokedetector_installation_test_several_sensors_warning)
            } else {
                warning.set(R.string.smokedetector_installation_test_warning)
            }
        }
    }
}
