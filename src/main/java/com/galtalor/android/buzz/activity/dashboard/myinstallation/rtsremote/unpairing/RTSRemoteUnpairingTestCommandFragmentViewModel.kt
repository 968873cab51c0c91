/*
 * Builds the screen model for the unpairing test-command step: a close toolbar icon, an animation,
 * a title with text, and a Next button. Each tap becomes a `true` emitted on one of two public
 * subjects, and the hosting fragment subscribes to these to navigate.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RTSRemoteUnpairingTestCommandFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    /**
     * BehaviorSubject keeps its latest value and hands it to any later subscriber, so a subscriber
     * attached after a tap still receives that `true`.
     */
    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onNextClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * These lambdas are passed as click callbacks into the component models below. The value is
     * always true and carries no data.
     */
    private val onNextButtonClicked = { onNextClickEvent.onNext(true) }
    private val onLeftToolbarButtonClicked = { onQuitClickEvent.onNext(true) }

    val testCommandViewModel = ContentButtonsViewModel(
        toolbar = ToolbarViewModel(
            leftIconClick = onLeftToolbarButtonClicked,
            leftIcon = R.drawable.ic_rsz_nav_close
        ),
        animationFile = "lorvivik_vr_remote_test.json",
        titleContent = TitleContentCellViewModel(
            title = R.string.Link2Plus_IO_RTS_Test_Device_1W_ttl,
            content = R.string.Link2Plus_IO_RTS_Test_Device_1W_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            buttonText = R.string.Link2Plus_IO_RTS_Test_Device_1W_Next_btn,
            onClickAction = onNextButtonClicked
        )
    )

    companion object {
        const val TAG: String = "UnpairingTestCommandFVM"
    }
}
