/*
 * Holds the fixed content for the open step: a close toolbar, an open-advice illustration, a title
 * and text, and a circular loading cell in place of a button. Its only reaction to state is in
 * onStateChanged, which replaces the body text when learning fails.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.activity.installation.tagv2.TagErrorType
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class Page040_OpenViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page040_OpenViewModel"
    }

    val onQuitToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()
    /**
     * This must precede contentButtonsViewModel, whose ToolbarViewModel receives this lambda while
     * properties initialize in order.
     */
    val onQuitToolbarButtonClicked: () -> Unit = {
        SubjectNotifier.notifySubject(onQuitToolbarClickEvent)
    }

    val titleContentCellViewModel = TitleContentCellViewModel(
        R.string.intellitag_installation_paste_garage_ttl,
        R.string.intellitag_installation_paste_garage_txt
    )

    val contentButtonsViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitToolbarButtonClicked),
        illustration = R.drawable.tag_open_advice_illustration,
        titleContent = TitleContentCellViewModel(R.string.intellitag_installation_open_ttl, R.string.IT_003a_txt),
        hasCircularLoadingCell = true,
    )


    /**
     * A state whose errorType is LEARN_FAIL pushes IT_003err_txt through the content subject, so
     * the shown text changes. Any other errorType does nothing, so once the error text is set,
     * nothing here restores IT_003a_txt.
     */
    fun onStateChanged(newState: InstallTagV2State) {
        when (newState.errorType) {
            TagErrorType.LEARN_FAIL -> {
                contentButtonsViewModel.titleContent.getContentRes().onNext(R.string.IT_003err_txt)
            }
            else -> null
        }
    }
}
