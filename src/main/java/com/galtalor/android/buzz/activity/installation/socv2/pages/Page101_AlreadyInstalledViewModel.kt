/*
 * Holds the fixed content of the already-installed screen. Its quit button and close icon run the
 * same lambda, which pushes true into onQuitClickEvent for the page fragment to act on. The
 * content is a plain value built once with the view model, not an observable field, because
 * nothing here ever replaces it.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class Page101_AlreadyInstalledViewModel : LorvivikViewModel(TAG) {
    /**
     * BehaviorSubject replays its latest value, so a click made before the fragment subscribes is
     * still delivered to it.
     */
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val onQuitClick = {
        onQuitClickEvent.onNext(true)
    }
    val errorViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_installation_fail,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.SOC_02_install_error_alreadyInstalled_ttl,
            content = R.string.SOC_02_install_error_alreadyInstalled_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.SOC_02_install_error_alreadyInstalled_quit_btn,
            onClickAction = onQuitClick
        ),
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitClick),
    )

    companion object {
        const val TAG = "Page101_AlreadyInstalledVM"
    }
}
