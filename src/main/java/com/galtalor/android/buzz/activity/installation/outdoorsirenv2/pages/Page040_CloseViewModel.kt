/*
 * Builds the display model for the close-the-batteries step: title, text, illustration, a Next
 * button and a toolbar close icon. Next posts the "button.next" install event on the default
 * EventBus directly. The close icon only emits true on a subject, which Page040_Close subscribes
 * to and answers with an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page040_CloseViewModel : LorvivikViewModel(TAG) {

    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = onLeftToolbarClickSubject

    private val onLeftToolbarClickSubject = PublishSubject.create<Boolean>()
    /**
     * The emitted value is always true; subscribers only learn that a tap happened.
     */
    private val leftToolbarClickAction = { onLeftToolbarClickSubject.onNext(true) }
    private val nextButtonAction = { InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault()) }

    /**
     * This must stay below the action lambdas it references, since properties initialise in
     * declaration order.
     */
    var contentButtonViewModel = ContentButtonsViewModel(
        titleContent = TitleContentCellViewModel(
            title = R.string.outdoorsiren_installation_closebatteries_ttl,
            content = R.string.outdoorsiren_installation_closebatteries_txt
        ),
        illustration = R.drawable.outdoor_siren_close_advice_illustration,
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.outdoorsiren_installation_next,
            onClickAction = nextButtonAction
        ),
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarClickAction
        ),
        hasCircularLoadingCell = false
    )

    companion object {
        const val TAG = "Page040_CloseViewModel"
    }
}
