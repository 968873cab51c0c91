/*
 * View model for the Wi-Fi reset warning page, made of an illustration, a title and text, one
 * primary button and a close toolbar. Each click emits true on its own PublishSubject, and the
 * fragment subscribes to these subjects. Install state changes reach the template only as its
 * loading flag.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page120_ResetWifiViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page120_ResetWifiVM"
    }

    /**
     * Holds no click, so a later subscriber receives only clicks made after it subscribed.
     */
    val onNextButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The true value carries no data; the emission itself is the click signal.
     */
    private val onNextButtonClick: () -> Unit = {
        onNextButtonClickEvent.onNext(true)
    }

    /**
     * Like onNextButtonClickEvent, a close click made while nothing is subscribed is not kept.
     */
    val onLeftToolbarClickedEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val onLeftToolbarClick: () -> Unit = {
        onLeftToolbarClickedEvent.onNext(true)
    }

    /**
     * Declared after both click lambdas because initializers run in order, so an earlier
     * declaration would hand the cells lambdas that are not yet set.
     */
    val illustrationContentViewModel: IllustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_permission_wifi,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.SOC_02_Reset_wifi_warning_ttl,
            content = R.string.SOC_02_Reset_wifi_warning_txt,
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.SOC_02_Reset_wifi_warning_btn,
            onNextButtonClick
        ),
        toolbarViewModel = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onLeftToolbarClick)
    )

    /**
     * Only the loading flag is forwarded; for example, a state with isLoading true emits true on
     * the template's isLoading subject.
     */
    fun onStateChanged(newState: InstallSocV2State) {
        illustrationContentViewModel.isLoading.onNext(newState.isLoading)
    }

}
