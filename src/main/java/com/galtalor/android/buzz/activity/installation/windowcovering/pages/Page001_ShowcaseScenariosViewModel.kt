/*
 * Builds the content for the first window-covering install page as one
 * ScenarioOnboardingViewModel, made of a close toolbar, an illustration, a title with two texts
 * and a Continue button. Close emits true on onLeftToolbarClickEvent, which the page turns into an
 * exit confirmation. Continue posts "button.next" on the default EventBus, leaving the next step
 * to whatever handles that event.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentBoldInformationCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

import app.analytics.InstallEventPoster

class Page001_ShowcaseScenariosViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_ShowcaseScenariosVM"
    }

    // Clique du bouton continuer
    private val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    /**
     * A PublishSubject keeps no value, so taps made before the page subscribes are lost.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val onLeftToolbarButtonClicked : () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    // Vue des scénarios
    val scenarioOnboardingViewModel: ScenarioOnboardingViewModel

    /**
     * Property initializers and init run in declaration order, so both lambdas above are already
     * set here; declared below init they would still be null.
     */
    init {

        val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close,
            onLeftToolbarButtonClicked)

        // Continue button
        val continueButtonViewModel = PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_Pairing_Scene_info_Continue_btn, onNextButtonClicked)

        scenarioOnboardingViewModel = ScenarioOnboardingViewModel(
                toolbarViewModel,
                R.drawable.lorvivik_scenario_illustration,
                TitleContentBoldInformationCellViewModel(TitleContentCellViewModel(R.string.Link2Plus_IO_RTS_Pairing_Scene_info_ttl, R.string.Link2Plus_IO_RTS_Pairing_Scene_info1_txt), R.string.Link2Plus_IO_RTS_Pairing_Scene_info2_txt),
                primaryButton = continueButtonViewModel
        )

    }
}
