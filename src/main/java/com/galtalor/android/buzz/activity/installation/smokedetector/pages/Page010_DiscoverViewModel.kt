/*
 * Backs the discovery step's layout with observable fields. It holds three icon-and-title cells
 * with fixed drawables and strings, and two visibility values that swap the Next button for a
 * loader while the installation state reports loading. A Next click posts the install event
 * "button.next" on the default EventBus rather than calling the host.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.view.View
import androidx.databinding.ObservableInt
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import org.greenrobot.eventbus.EventBus

class Page010_DiscoverViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page010_DiscoverViewModel"
    }

    /**
     * These two are always set as opposites: VISIBLE/INVISIBLE while idle and INVISIBLE/VISIBLE
     * while loading. INVISIBLE keeps the hidden view's space, so the layout does not shift.
     */
    val btnNextVisibility = ObservableInt(View.VISIBLE)
    val btnNextLoaderVisibility = ObservableInt(View.INVISIBLE)

    val mkg1ViewModel = IconTitleCellViewModel(
        iconLeft = R.drawable.btn_alarm,
        title = R.string.smokedetector_installation_mkg1
    )

    val mkg2ViewModel = IconTitleCellViewModel(
        iconLeft = R.drawable.btn_linked,
        title = R.string.smokedetector_installation_mkg2
    )

    val mkg3ViewModel = IconTitleCellViewModel(
        iconLeft = R.drawable.ic_services_basic,
        title = R.string.smokedetector_installation_mkg3
    )

    fun onBtnNextClick() {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        // A null state and isLoading false both count as not loading, so the button shows and the
        // loader hides.
        btnNextVisibility.set(if (newState?.isLoading == true) View.INVISIBLE else View.VISIBLE)
        btnNextLoaderVisibility.set(if (newState?.isLoading == true) View.VISIBLE else View.INVISIBLE)
    }
}
