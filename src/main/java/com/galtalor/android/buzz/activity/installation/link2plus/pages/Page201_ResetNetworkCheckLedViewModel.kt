/*
 * Builds a single screen with an illustration, a title and a text about the LED, a "yes" primary
 * button and a "no" start button. The yes and close taps are emitted on subjects for the fragment
 * to act on. The no tap posts "button.no" on the default EventBus directly. The screen model is
 * fully built at construction, and no init call is needed.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page201_ResetNetworkCheckLedViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page201_ResetNetworkCheckLedVM"
    }
    /**
     * Both subjects emit true with no replay, so a tap is lost if the fragment has not subscribed
     * yet.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onYesButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Kept above contentButtonsViewModel because that initializer passes this lambda as
     * onStartButtonClick. Declared below it, the value passed would be null.
     */
    private val onBtnKoClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent(
            "button.no",
            EventBus.getDefault()
        )
    }

    /**
     * The start button is the "no" answer and the primary button is "yes", as shown by the string
     * resources attached to each.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = {
                onLeftToolbarClickEvent.onNext(true)
            }
        ),
        illustration = R.drawable.link_advanced_reset_wifi_advice_illustration,
        titleContent = TitleContentCellViewModel(
            R.string.ResetWifi_Link2Plus_screen3_title,
            R.string.ResetWifi_Link2Plus_screen3_text
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.Link2Plus_A3_troubleshooting_ledOnCheck_yes_btn,
            onClickAction = {
                onYesButtonClickEvent.onNext(true)
            }
        ),
        startButtonText = R.string.Link2Plus_A3_troubleshooting_ledOnCheck_no_btn,
        onStartButtonClick = onBtnKoClicked
    )

}
