/*
 * Defines the static content for the close-cover step: a close toolbar, an advice illustration, a
 * title and text, and a circular loading cell. The close button emits on onQuitToolbarClickEvent
 * through SubjectNotifier, and the page subscribes to that subject.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class Page050_CloseViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page050_CloseViewModel"
    }

    val onQuitToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * Kept above contentButtonsViewModel because the toolbar captures this lambda during property
     * initialization, which runs from top to bottom.
     */
    val onQuitToolbarButtonClicked: () -> Unit = {
        SubjectNotifier.notifySubject(onQuitToolbarClickEvent)
    }

    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitToolbarButtonClicked),
        illustration = R.drawable.tag_close_advice_illustration,
        titleContent = TitleContentCellViewModel(R.string.intellitag_installation_close_ttl, R.string.IT_003b_txt),
        hasCircularLoadingCell = true,
    )


}
