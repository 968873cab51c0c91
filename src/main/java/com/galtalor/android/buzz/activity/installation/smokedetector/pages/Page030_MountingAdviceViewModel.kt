/*
 * View model for the mounting-advice step. It exposes Next button and loader visibility driven by
 * installation state, test identifiers for the Next button and two illustrations, and the third
 * advice picture and text. The picture and text are chosen once at construction between metric and
 * feet variants by Utils.isUsingMetricSystem(). A Next click is only published on
 * onNextClickedEvent; the page's subscriber turns it into the install event.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector.pages

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorState
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import io.reactivex.rxjava3.subjects.PublishSubject

class Page030_MountingAdviceViewModel() : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page030_MountingAdviceViewModel"
    }
    val btnNextVisibility = ObservableInt(View.VISIBLE)
    val btnNextLoaderVisibility = ObservableInt(View.INVISIBLE)
    val nextBtnTestId: ObservableField<LorvivikViewTestIdentifier> =
        ObservableField(LorvivikViewTestIdentifier(R.string.btnNext))

    val houseRoomsImgTestId: ObservableField<LorvivikViewTestIdentifier> =
        ObservableField(LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_ceiling_mounting_illustration))
    val ceilingMountImgTestId: ObservableField<LorvivikViewTestIdentifier> =
        ObservableField(LorvivikViewTestIdentifier(R.string.mountingAdvice_smokeDetector_house_mounting_illustration))

    /**
     * Evaluated once when the view model is created, so a later change of unit system is not
     * picked up by this instance. Metric gives the drawable without the _ft suffix; otherwise the
     * _ft drawable is used.
     */
    val adviceImage3: ObservableField<Int> = ObservableField(
                if (Utils.isUsingMetricSystem()) {
            R.drawable.illustration_daaf_cieling_mounting_advise
        } else {
            R.drawable.illustration_daaf_cieling_mounting_ft_advise
        })
    /**
     * Follows the same metric check as adviceImage3, so picture and text always agree on units.
     */
    val adviceText3: ObservableField<Int> = ObservableField(
        if (Utils.isUsingMetricSystem()) {
            R.string.smokedetector_installation_advice3
        } else {
            R.string.smokedetector_installation_advice3_ft
        })

    /**
     * A PublishSubject delivers only to observers subscribed at emission time, so a click emitted
     * while nothing is subscribed is not replayed.
     */
    val onNextClickedEvent = PublishSubject.create<Boolean>()

    fun onBtnNextClick() {
        onNextClickedEvent.onNext(true)
    }

    fun onStateChanged(newState: InstallSmokeDetectorState?) {
        // Same rule as the other steps: loading shows the loader and hides the button, and
        // anything else, null included, does the reverse.
        btnNextVisibility.set(if (newState?.isLoading == true) View.INVISIBLE else View.VISIBLE)
        btnNextLoaderVisibility.set(if (newState?.isLoading == true) View.VISIBLE else View.INVISIBLE)
    }
}
