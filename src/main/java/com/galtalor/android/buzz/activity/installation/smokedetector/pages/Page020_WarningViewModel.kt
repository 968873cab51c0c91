/*
 * Holds the warning step's Next button state. The button and its loader are toggled opposite each
 * other from the installation state, and a click posts "button.next" to the default EventBus for
 * whatever listens to install events.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.view.View
import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import org.greenrobot.eventbus.EventBus

class Page020_WarningViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_WarningViewModel"
    }

    val btnNextVisibility = ObservableInt(View.VISIBLE)
    val btnNextLoaderVisibility = ObservableInt(View.INVISIBLE)

    fun onBtnNextClick() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        // The comparison with true treats a null state as idle.
        btnNextVisibility.set(if (newState?.isLoading == true) View.INVISIBLE else View.VISIBLE)
        btnNextLoaderVisibility.set(if (newState?.isLoading == true) View.VISIBLE else View.INVISIBLE)
    }



}
