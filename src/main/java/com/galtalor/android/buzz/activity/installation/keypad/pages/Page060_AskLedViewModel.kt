/*
 * ViewModel for the LED question page: it builds the ContentButtonsViewModel the layout shows and
 * turns taps into PublishSubject emissions that the fragment listens to. Yes and No taps first log
 * an analytics event, then emit true on their own subject. The close icon emits without analytics.
 * The emitted value is always true and carries no meaning beyond the tap itself.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Install keypad page 060: LED behaviour question - ViewModel
 */
class Page060_AskLedViewModel : LorvivikViewModel(TAG) {
    /**
     * A PublishSubject delivers only to observers subscribed at emission time, so a tap before the
     * fragment subscribes is dropped, not replayed.
     */
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    val onBtnNoEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * These lambdas must stay declared above the init block, because property initializers and
     * init run in source order; moving them below would hand the cells callbacks that are not yet
     * assigned.
     */
    val onBtnYesClicked: () -> Unit = {
        AnalyticsHub.getInstance().event(R.string.Btn_Installation_Keypad_CheckLeds_Ok)
        this.onBtnYesEvent.onNext(true)
    }

    val onBtnNoClicked: () -> Unit = {
        AnalyticsHub.getInstance().event(R.string.Btn_Installation_Keypad_CheckLeds_Ko)
        this.onBtnNoEvent.onNext(true)
    }

    val onLeftToolbarButtonClicked: () -> Unit = {
        this.onLeftToolbarClickEvent.onNext(true)
    }

    var contentButtonsViewModel: ContentButtonsViewModel

    init {
        val description = TitleContentCellViewModel(
            title = R.string.keypad_sha_reset_ledBehaviour_title,
            content = R.string.keypad_sha_reset_ledBehaviour_txt
        )
        val btnOk = PrimaryButtonCellViewModel(
            R.string.keypad_sha_reset_ledBehaviour_ok,
            onClickAction = this.onBtnYesClicked
        )

        // Yes goes in as the primary button cell, while No is passed only as a string resource and
        // callback after it.
        this.contentButtonsViewModel = ContentButtonsViewModel(
            ToolbarViewModel(
                R.drawable.ic_rsz_nav_close,
                this.onLeftToolbarButtonClicked
            ),
            R.drawable.clavier_sha_led_advice_illustration,
            description,
            btnOk,
            R.string.keypad_sha_reset_ledBehaviour_ko,
            this.onBtnNoClicked
        )
    }

    /**
     * This is kept apart from the constructor, so the screen event is logged each time the
     * fragment calls it, not only when a new instance is created.
     */
    fun init() {
        AnalyticsHub.getInstance().event(R.string.Screen_Installation_Keypad_CheckLeds)
    }

    companion object {
        const val TAG = "Page060_AskLedViewModel"
    }
}
