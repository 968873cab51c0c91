/*
 * Backs a Bluetooth permission screen by building one IllustrationContentViewModel with an
 * illustration, title, text, primary button and toolbar. Clicks on the button and on the toolbar's
 * left icon become true values on two PublishSubjects that a screen subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page003_BleActivationViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page003_BleActivationVM"
    }

    /*
     * start btn clicked
     */
    val onBtnOkClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Handed to the primary button. A PublishSubject passes each value only to observers
     * subscribed at that moment, so a click made before anyone subscribes is dropped.
     */
    private val onNextClickAction: () -> Unit = {onBtnOkClickedEvent.onNext(true)}

    /*
     * left toolbar clicked
     */
    val onLeftToolbarClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val onLeftToolbarClickAction: () -> Unit = {onLeftToolbarClickedEvent.onNext(true)}

    /**
     * Properties initialise in declaration order, so this must stay below the two click lambdas it
     * captures; moved above them, it would receive null actions.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_permission_bluetooth,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.Link2Plus_02_Permissions_BLE_E8_ttl,
            content = R.string.Link2Plus_02_Permissions_BLE_E8_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(R.string.Link2Plus_02_Permissions_BLE_E8_btn,
            onNextClickAction),
        toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarClickAction, isAlternativeBackgroundMode = true)
    )
}
