/*
 * Builds the content of the failure screen and exposes one quit event. Both the primary button and
 * the toolbar's close icon run the same lambda, which pushes true into onQuitClickEvent.
 * RTSRemoteUnpairingManipFailureFragment observes that subject to close the flow.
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
 *  ViewModel for RTS Remote Unpairing manip failure
 */
class RTSRemoteUnpairingManipFailureFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    companion object {
        const val TAG = "UnpairingManipFailureFVM"
    }

    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * This lambda is declared before manipFailureViewModel because initializers run top to bottom;
     * a later declaration would still be null when captured.
     */
    private val quitButtonAction: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * The title, content and button text are passed by position, so the order of these arguments
     * is significant.
     */
    var manipFailureViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_installation_fail,
        titleContentCellViewModel = TitleContentCellViewModel(
            R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_ttl,
            R.string.Link2Plus_IO_RTS_Detection_IO_None_1W_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.Link2Plus_IO_RTS_Detection_IO_None_Quit_btn,
            quitButtonAction
        ),
        toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = quitButtonAction)
    )
}
