/*
 * Backs one page of the InstallPirV2 flow with a single ContentButtonsViewModel whose close icon
 * pushes true into onLeftToolbarClickEvent for an outside observer to handle. onStateChanged then
 * reacts to each new InstallPirV2State by changing that same model through its subjects.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.R
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

class Page020_PairViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_PairViewModel"
    }

    /**
     * Emits true on each close-icon tap; a PublishSubject does not replay, so only subscribers
     * already attached at tap time see it.
     */
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    private val onLeftToolbarClick: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }


    /**
     * Built once, with a close-icon toolbar, an illustration, a title and text pair and a loading
     * cell; later changes go through its subjects rather than replacing it.
     */
    var contentButtonViewModel =
        ContentButtonsViewModel(
            ToolbarViewModel(
                R.drawable.ic_rsz_nav_close,
                onLeftToolbarClick
            ),
            R.drawable.motion_detector_open_advice_illustration,
            TitleContentCellViewModel(
                R.string.pir_installation_detection_ttl,
                R.string.pir_installation_detection_txt
            ),
            null,
            hasCircularLoadingCell = true
        )


    fun onStateChanged(newState: InstallPirV2State) {
        // Only a reached learn timeout changes the page; other states leave it as built, and a
        // repeated timeout state just re-emits the same animation and text.
        if (newState.isPirLearnTimeoutReached) {
            contentButtonViewModel.setAnimationEvent.onNext("pir_flip_advice.json")
            contentButtonViewModel.titleContent.getContentRes().onNext(R.string.pir_return)
        }
    }

}
