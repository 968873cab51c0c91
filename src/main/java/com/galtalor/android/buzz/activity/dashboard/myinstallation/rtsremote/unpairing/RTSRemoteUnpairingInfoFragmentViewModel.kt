/*
 * Defines the warning screen's content and turns its two controls into events. The Next button and
 * the toolbar's left icon each push true into their own BehaviorSubject, which
 * RTSRemoteUnpairingInfoFragment observes to navigate. The screen model is built once, when the
 * view model is created, and keeps references to the private lambdas.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 *  📜 Description:
 *  ViewModel for RTS Remote Unpairing - Info
 */
class RTSRemoteUnpairingInfoFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingInfoFVM"
    }

    /**
     * Only emissions matter here; the Boolean value is always true.
     */
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val onNextClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Both lambdas must be declared above infoViewModel. Kotlin runs property initializers in
     * order, so if they were moved below, they would still be null when captured.
     */
    private val onNextButtonAction: () -> Unit = {
        onNextClickEvent.onNext(true)
    }

    private val onQuitButtonAction: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * The primary button leads forward and the toolbar's close icon quits, each through its own
     * subject.
     */
    val infoViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_system_warning,
        titleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.Link2Plus_unpairing_RTS_Prog_1W_Warning_ttl,
            content = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.Link2Plus_IO_RTS_Prog_1W_Warning_Next_btn,
            onClickAction = onNextButtonAction
        ),
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onQuitButtonAction)
    )
}
