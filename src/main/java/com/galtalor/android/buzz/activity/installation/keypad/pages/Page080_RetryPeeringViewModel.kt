/*
 * ViewModel for the retry-peering page: it configures a ContentButtonsViewModel with a close icon,
 * an illustration and text but no start button, and exposes the close tap as a PublishSubject.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Install keypad page 080: retry peering - ViewModel
 */
class Page080_RetryPeeringViewModel : LorvivikViewModel(TAG) {
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClick: () -> Unit = {
        this.onLeftToolbarClickEvent.onNext(true)
    }

    var contentButtonViewModel: ContentButtonsViewModel

    init {
        val description = TitleContentCellViewModel(
            title = R.string.keypad_sha_reset_push_cancel_title,
            content = R.string.keypad_sha_reset_push_cancel_text
        )

        // onStartButtonClick is null and hasCircularLoadingCell is true, so the template receives
        // a loading cell and no start-button callback. The property is spelled
        // contentButtonViewModel, unlike the other pages' contentButtonsViewModel, so any binding
        // to it must use this spelling.
        this.contentButtonViewModel = ContentButtonsViewModel(
            ToolbarViewModel(
                R.drawable.ic_rsz_nav_close,
                this.onLeftToolbarClick
            ),
            R.drawable.clavier_sha_press_key_cancel_advice_illustration,
            description,
            onStartButtonClick = null,
            hasCircularLoadingCell = true
        )
    }

    companion object {
        const val TAG = "Page080_RetryPeeringViewModel"
    }
}
