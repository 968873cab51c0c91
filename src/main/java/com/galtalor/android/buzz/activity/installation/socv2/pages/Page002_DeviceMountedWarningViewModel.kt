/*
 * Builds the state behind a warning screen of the SOC v2 install flow: a close icon, a title and
 * text, a confirm button and a second button for the user guide, all bundled into one
 * IllustrationContentViewModel. Close and confirm taps are pushed into BehaviorSubjects for an
 * observer to react to. The guide button instead posts an install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page002_DeviceMountedWarningViewModel : LorvivikViewModel("DeviceMountedWarningVM") {

    companion object {
        const val TAG = "DeviceMountedWarningVM"
    }

    //-----------------------------------------------
    // region Events
    //-----------------------------------------------
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * BehaviorSubject keeps its last value, so a subscriber that attaches after a tap still
     * receives that true once.
     */
    val onQuitClick:() -> Unit = { onQuitClickEvent.onNext(true) }

    val onNextButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onNextButtonClick:() -> Unit = { onNextButtonClickEvent.onNext(true) }

    /**
     * Goes out through EventBus rather than a subject, so no observer of this view model sees this
     * tap.
     */
    val onDownloadInstructionsButtonClick:() -> Unit = {
        InstallEventPoster.postInstallEvent(
            "button.download",
            EventBus.getDefault()
        )
    }

    //endregion
    //-----------------------------------------------
    // region Layout Data
    //-----------------------------------------------

    var illustrationContentViewModel: IllustrationContentViewModel

    /**
     * Property initializers and init run in source order, so the click lambdas above are already
     * set when they are passed to the cells here; this block must stay below them.
     */
    init {
        // Toolbar Settings
        val toolbarSettings = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClick)
        // Title content cell model
        val titleContentSettings = TitleContentCellViewModel(
            title = R.string.SOC_02_install_soc_start_warning_title,
            content = R.string.install_soc_start_warning
        )
        val primaryButtonSettings = PrimaryButtonCellViewModel(
            buttonText = R.string.SOC_02_install_soc_start_warning_ok_btn,
            onClickAction = onNextButtonClick
        )

        // Passed below as the fifth argument without a name, which Kotlin accepts only while every
        // named argument before it sits in its own position.
        val secondaryButtonSettings = BeltaDorViewModel(
            buttonText = R.string.SOC_02_install_soc_start_download_userguide_btn,
            onClickAction = onDownloadInstructionsButtonClick
        )

        // ILLUSTRATION CONTENT SETTINGS
        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_system_warning,
            titleContentCellViewModel = titleContentSettings,
            primaryButton = primaryButtonSettings,
            toolbarViewModel = toolbarSettings,
            secondaryButtonSettings
        )
    }


    //endregion

}
