/*
 * Holds the close step's screen model, built once when the object is constructed and never
 * replaced. The close-icon toolbar pushes true into onLeftToolbarClickEvent. The primary button
 * posts a "button.next" install event on the default EventBus, so the flow advances through
 * whatever is registered on that bus.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page015_CloseViewModel : LorvivikViewModel(TAG) {

    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    /**
     * This must stay declared above contentButtonViewModel, because property initializers run
     * top-down and a later declaration would still be null when the toolbar is built.
     */
    private val onLeftToolbarClick = {
        onLeftToolbarClickEvent.onNext(true)
    }


    var contentButtonViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClick),
        illustration = R.drawable.indoor_siren_close_advice_illustration,
        titleContent = TitleContentCellViewModel(
            title = R.string.indoorSiren_installation_close_ttl2,
            content = R.string.close_siren_text
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.indoorSiren_installation_close_btn,
            onClickAction = {
                InstallEventPoster.postInstallEvent(
                    "button.next",
                    EventBus.getDefault()
                )
            })
    )

    companion object {
        const val TAG = "Page015_CloseViewModel"
    }
}
