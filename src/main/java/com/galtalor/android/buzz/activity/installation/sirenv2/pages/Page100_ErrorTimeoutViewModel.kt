/*
 * Describes the pairing-timeout error screen: an illustration, a failure title and message, a
 * retry button, a quit button and a toolbar close icon. The close icon and the quit button both go
 * through one subject that the page observes. Retry does not go through the page; it posts an
 * install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_ErrorTimeoutViewModel() : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page100_ErrorTimeoutViewModel"
    }

    /**
     * Fed true by quitClickHandler. PublishSubject does not replay, so only taps made after the
     * page subscribes reach it.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val quitClickHandler = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * Posts the "button.error.retry" install event on the global EventBus, where its listeners
     * decide what retrying means.
     */
    val retryClickHandler = {
        InstallEventPoster.postInstallEvent("button.error.retry", EventBus.getDefault())
    }

    /**
     * Built once in init. The handlers it references are declared above init because initializers
     * run in source order, and later declarations would still be null here.
     */
    var illustrationContentViewModel : IllustrationContentViewModel

    init {
        val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = quitClickHandler,
            isAlternativeBackgroundMode = true
        )

        illustrationContentViewModel = IllustrationContentViewModel(
            illustration =  R.drawable.illustration_installation_fail,
            titleContentCellViewModel = TitleContentCellViewModel(title =  R.string.Setup_product_fail, content = R.string.MHA_150619_12),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Setup_product_retry,
                onClickAction = retryClickHandler
            ),
            toolbarViewModel = toolbarViewModel,
            secondaryButton = BeltaDorViewModel(
                buttonText = R.string.Setup_product_fail_quit_btn,
                onClickAction = quitClickHandler
            )
        )

    }

}
