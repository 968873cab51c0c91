/*
 * Backs the alarm banner advice page of the installation flow: a close icon, an animation, a title
 * with body text and a Next button. Tapping Next posts the "button.next" install event on the
 * default EventBus. Tapping close pushes true into onQuitToolbarClickEvent for the hosting page to
 * observe. Both click lambdas are wired into contentButtonsViewModel when the instance is
 * constructed.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page083_AlarmBannerAdviceViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page083_AlarmBannerAdviceVM"
    }

    /**
     * A PublishSubject delivers a tap only to observers already subscribed at that moment, and no
     * earlier tap is replayed.
     */
    val onQuitToolbarClickEvent = PublishSubject.create<Boolean>()

    private val onBtnNextClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    private val onQuitToolbarButtonClicked: () -> Unit = {
        onQuitToolbarClickEvent.onNext(true)
    }

    /**
     * Built during construction, after the click lambdas above, because Kotlin runs property
     * initializers in declaration order.
     */
    var contentButtonsViewModel: ContentButtonsViewModel = run {
        ContentButtonsViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onQuitToolbarButtonClicked
            ),
            animationFile = "alarm_banner_advice.json",
            titleContent = TitleContentCellViewModel(
                title = FormatStringFormats.StringRes(R.string.SOC_02_installation_alert_ttl),
                content = FormatStringFormats.StringRes(R.string.settings_soc_siren_text)
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.btn_next,
                onClickAction = onBtnNextClicked
            )
        )
    }
}
