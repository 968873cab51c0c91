/*
 * Builds the fixed adjustments-info screen from a close toolbar, an illustration, title and body
 * text, and a Next button. Next posts a "button.next" install event on the default EventBus, and
 * close emits true on onLeftToolbarClickEvent, which the fragment turns into an exit confirmation.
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

class Page060_AdjustmentsInfoViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page060_AdjustmentsInfoVM"
    }

    /**
     * As a BehaviorSubject it replays its latest value, so a subscriber added after a close click
     * gets that true straight away.
     */
    val onLeftToolbarClickEvent = BehaviorSubject.create<Boolean>()

    private val onBtnOkClicked = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClicked = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Property initialisers run in declaration order, so both click lambdas above must be declared
     * before this line or they would still be null when passed in.
     */
    val contentButtonsViewModel = ContentButtonsViewModel(
            ToolbarViewModel(
                    R.drawable.ic_rsz_nav_close,
                    onLeftToolbarButtonClicked
            ),
            R.drawable.soc_orientation_new_illustration,
            TitleContentCellViewModel(
                    R.string.SOC_02_installation_adjust_title,
                    R.string.install_soc_live_text
            ),
            PrimaryButtonCellViewModel(
                    R.string.btn_next,
                    onBtnOkClicked
            )
    )
}
