/*
 * Describes the light setup question page: a close icon, an illustration, a title and text, an OK
 * button and a KO start button. OK posts the "button.yes" install event and KO posts "button.no",
 * both on the default EventBus. The close icon emits true into onLeftToolbarClickEvent, which
 * Page084_AskLightSetup turns into an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page084_AskLightSetupViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page084_AskLightSetupVM"
    }

    /**
     * A BehaviorSubject keeps its latest value and hands it to each new subscriber, so a tap made
     * before the page resubscribes is delivered again on subscription.
     */
    val onLeftToolbarClickEvent = BehaviorSubject.create<Boolean>()

    private val onBtnOkClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault())
    }

    private val onBtnKoClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClicked: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Initialized after the lambdas it refers to, since property initializers run in declaration
     * order.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked
        ),
        illustration = R.drawable.soc_new_illustration,
        titleContent = TitleContentCellViewModel(
            title = R.string.SOC_02_installation_lights_ttl,
            content = R.string.SOC_02_installation_lights_text
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.btn_global_ok,
            onClickAction = onBtnOkClicked
        ),
        startButtonText = R.string.btn_global_ko,
        onStartButtonClick = onBtnKoClicked
    )
}
