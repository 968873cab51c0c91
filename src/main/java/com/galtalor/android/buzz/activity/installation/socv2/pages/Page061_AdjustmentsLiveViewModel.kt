/*
 * Holds the toolbar, header and button setup for the live adjustments page. The close icon pushes
 * true into onLeftToolbarClickEvent, which the fragment turns into an exit confirmation. The Next
 * button posts a "button.next" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.smallheadercontainer.SmallHeaderContainerViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page061_AdjustmentsLiveViewModel : LorvivikViewModel(TAG) {
    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so a click recorded before
     * the view is recreated is delivered again on resubscription.
     */
    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val onBtnOkClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }
    private val onLeftToolbarButtonClicked = {
        onLeftToolbarClickEvent.onNext(true)
    }

    /**
     * Built when the view model is constructed, before the fragment reads its containerId and
     * pushes the player into its childView.
     */
    val smallHeaderContainerViewModel = SmallHeaderContainerViewModel(
            toolbar = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, title = R.string.SOC_02_installation_live_title, leftIconClick = onLeftToolbarButtonClicked),
            headerBackground = R.drawable.header_bg,
            subTitle = R.string.SOC_02_installation_live_subtitle,
            primaryButton = PrimaryButtonCellViewModel(buttonText = R.string.btn_next, onClickAction = onBtnOkClicked)
    )

    companion object {
        const val TAG = "Page061_AdjustmentsLiveVM"
    }
}
