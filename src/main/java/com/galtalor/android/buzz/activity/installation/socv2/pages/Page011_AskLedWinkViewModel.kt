/*
 * Builds the content-and-buttons screen model for the LED wink question once, at construction,
 * from fixed drawables, strings and three click lambdas. The page subscribes to
 * onLeftToolbarClickEvent for the close icon. Yes and no go to the install flow through
 * InstallEventPoster on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

/**
 * LED wink question step: yes (the LED winks) and no post to the install flow, the close click goes to the page.
 */
class Page011_AskLedWinkViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page011_AskLedWinkVM"
    }

    /**
     * Replays its last value, so a late subscriber still sees a close click that already happened.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onLeftToolbarClick: () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    // Declared before contentButtonsViewModel, which reads them when it is built.
    private val onYesClick = { InstallEventPoster.postInstallEvent("button.yes", EventBus.getDefault()) }
    /**
     * The bus is fetched on each click, not stored in the view model.
     */
    private val onNoClick = { InstallEventPoster.postInstallEvent("button.no", EventBus.getDefault()) }

    /**
     * Built once when the view model is created, holding the lambdas above.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClick),
        illustration = R.drawable.soc_new_illustration,
        titleContent = TitleContentCellViewModel(R.string.SOC_02_install_ask_led_wink_ttl, R.string.SOC_02_install_ask_led_wink_txt),
        primaryButton = PrimaryButtonCellViewModel(R.string.SOC_02_install_ask_led_wink_yes_btn, onYesClick),
        startButtonText = R.string.SOC_02_install_ask_led_wink_no_btn,
        onStartButtonClick = onNoClick,
    )
}
