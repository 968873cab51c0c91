/*
 * Builds the view models for the install failure screen: an illustration template with title and
 * content text, a retry primary button, a quit secondary button and a toolbar with a close icon.
 * The toolbar icon and the secondary button share one quit lambda, which emits on onQuitClickEvent
 * for the fragment to handle. Retry does not go through the fragment; it posts an install event on
 * the default EventBus. All wiring happens once, in init.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor.
         */
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * Each quit click emits true, and the value itself is never checked. As a PublishSubject, it
     * does not replay earlier clicks to later subscribers.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()
    val illustrationContentViewModel: IllustrationContentViewModel

    init {
        val onQuitClick: () -> Unit = {
            onQuitClickEvent.onNext(true)
        }
        val onRetryClick: () -> Unit = {
            InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault())
        }
        val toolbarVM = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClick,
            isAlternativeBackgroundMode = true
        )

        // Assigned here because the val is declared without an initializer.
        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_installation_fail,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.Setup_product_fail,
                content = R.string.MHA_150619_13
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Setup_product_retry,
                onClickAction = onRetryClick
            ),
            toolbarViewModel = toolbarVM,
            secondaryButton = BeltaDorViewModel(
                buttonText = R.string.Setup_product_fail_quit_btn,
                onClickAction = onQuitClick
            )
        )
    }


}
