/*
 * Holds the state of a yes/no screen in the RTS remote unpairing flow. It builds one
 * ContentButtonsViewModel template and turns each of its three taps (toolbar close, yes, no) into
 * a true pushed on its own BehaviorSubject. A fragment subscribes to those subjects to move on, so
 * this class makes no navigation decision itself.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RTSRemoteUnpairingManipFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingManipFVM"
    }

    /**
     * Each subject only ever receives true, so any value means the button was tapped; as a
     * BehaviorSubject it also replays the last tap to a later subscriber.
     */
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onYesClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onNoClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * These lambdas are declared before the init block, so Kotlin has already set them when the
     * template captures them below.
     */
    private val onYesButtonClicked: () -> Unit = { onYesClickEvent.onNext(true) }
    private val onNoButtonClicked: () -> Unit = { onNoClickEvent.onNext(true) }
    private val onLeftToolbarButtonClicked: () -> Unit = { onQuitClickEvent.onNext(true) }
    val manipViewModel: ContentButtonsViewModel

    init {
        // Yes goes through the primary button cell, while no is given as start button text plus
        // its callback.
        manipViewModel = ContentButtonsViewModel(ToolbarViewModel(
                R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked),
                illustration = R.drawable.lorvivik_press_prog_advice_illustration,
                titleContent = TitleContentCellViewModel(R.string.Link2Plus_unpairing_RTS_Prog_1W_Warning_ttl, R.string.Link2Plus_IO_RTS_Prog_Process_1W_txt),
                primaryButton = PrimaryButtonCellViewModel(R.string.Link2Plus_IO_RTS_Prog_Info_1W_Yes_btn, onYesButtonClicked),
                startButtonText = R.string.Link2Plus_IO_RTS_Prog_Info_1W_No_btn,
                onStartButtonClick = onNoButtonClicked)
    }

}
