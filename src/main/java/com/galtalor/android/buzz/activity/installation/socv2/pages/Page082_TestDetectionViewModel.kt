/*
 * Holds the view state of the detection test page as a single ContentButtonsViewModel. It combines
 * a close toolbar, a motion animation file, a title and text, an OK primary button and a KO start
 * button. OK posts a "button.yes" install event and KO posts "button.no", both on the default
 * EventBus. The close icon emits on onQuitToolbarClickEvent for the fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page082_TestDetectionViewModel : LorvivikViewModel(TAG) {

    /**
     * Always emits true, so subscribers treat each emission as a click rather than reading its
     * value.
     */
    val onQuitToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    // region ON CLICK LISTENERS ///////////////////////////////////////////////////////////////////

    private val yesClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }

    private val noClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }

    /**
     * The click lambdas must stay above contentButtonsViewModel because property initializers run
     * in declaration order.
     */
    private val quitToolbarClicked: () -> Unit = {
        onQuitToolbarClickEvent.onNext(true)
    }

    // endregion ///////////////////////////////////////////////////////////////////////////////////
    // region PROPERTIES ///////////////////////////////////////////////////////////////////////////

    var contentButtonsViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = quitToolbarClicked,
        ),
        animationFile = "soc_motion_detection_test.json",
        titleContent = TitleContentCellViewModel(
            title = FormatStringFormats.StringRes(R.string.SOC_02_installation_test_detect_ttl),
            content = FormatStringFormats.StringRes(R.string.SOC_02_installation_test_detect_subtitle)
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.btn_global_ok,
            onClickAction = yesClicked,
        ),
        startButtonText = R.string.btn_global_ko,
        onStartButtonClick = noClicked,
    )

    // endregion  //////////////////////////////////////////////////////////////////////////////////

    companion object {
        // Passed to the LorvivikViewModel constructor.
        const val TAG = "Page082_TestDetectionVM"
    }
}
