/*
 * Holds the pairing page's UI state: a content-and-buttons template with a toolbar, an
 * illustration, title text and an optional loading cell. A subject forwards left toolbar taps to
 * the fragment. init must run before contentButtonViewModel is read, because that field stays null
 * until then.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page030_PairViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }

    val onLeftToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    var contentButtonViewModel: ContentButtonsViewModel? = null
    /**
     * The toolbar calls this lambda on a left icon tap. Because a PublishSubject does not replay,
     * a tap made before the fragment subscribes is lost.
     */
    val leftToolbarClickAction: () -> Unit = {
        onLeftToolbarClickEvent.onNext(true)
    }

    val titleContentCellViewModel = TitleContentCellViewModel(
        title = R.string.MR_010_title,
        content = R.string.MR_010_explanation)


    fun init(isInstall: Boolean) {
        val toolbarViewModel = ToolbarViewModel(
            leftIcon = if (isInstall) {
                // In install mode the left icon is a close icon; otherwise it is a back icon, and
                // both call the same click action.
                R.drawable.ic_rsz_nav_close
            } else {
                R.drawable.ic_nav_back
            },
            leftIconClick = leftToolbarClickAction
        )

        contentButtonViewModel = ContentButtonsViewModel(
            toolbar = toolbarViewModel,
            illustration = R.drawable.keyfob_press_btn_advice_illustration,
            titleContent = titleContentCellViewModel,
            null,
            hasCircularLoadingCell = isInstall)
    }

}
