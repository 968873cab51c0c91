/*
 * Describes the location-permission screen with an illustration, title and text, an OK button, and
 * a close toolbar in alternative background mode. Each button's lambda pushes true into its own
 * PublishSubject. Page002_LocationPermission subscribes to those subjects to move to the next
 * permission step or to ask for exit. The model is built once in the property initializer.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page002_LocationPermissionViewModel :
    LorvivikViewModel(TAG) {
    companion object {
        /**
         * This is passed to the LorvivikViewModel constructor and is independent of the fragment's
         * own TAG.
         */
        const val TAG = "Page002_LocationPermissionVM"
    }
    
    /**
     * Each subject only ever carries true. Only clicks made after subscribing arrive, so a view
     * created anew does not act on an old click.
     */
    val onBtnOkClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * This is public, so calling it has the same effect as tapping OK.
     */
    val onBtnOkClick = { onBtnOkClickedEvent.onNext(true) }

    val onLeftToolbarClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClick = { onLeftToolbarClickedEvent.onNext(true) }

    /**
     * Both lambdas are declared above this, because initializers run top to bottom and these
     * values are captured here at construction.
     */
    val illustrationContentViewModel =
        IllustrationContentViewModel(
            illustration = R.drawable.illustration_permission_localisation,
            titleContentCellViewModel = TitleContentCellViewModel(
                R.string.Link2Plus_02_Permissions_Geoloc_E1_ttl,
                R.string.Link2Plus_02_Permissions_Geoloc_E1_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_02_Permissions_Geoloc_E1_btn,
                onClickAction = onBtnOkClick
            ),
            toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarClick,
                isAlternativeBackgroundMode = true
            )
        )
}
