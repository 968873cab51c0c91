/*
 * Builds the model for the unpairing failure screen: a failure illustration, a title with text, a
 * Retry primary button, a Quit secondary button and a close toolbar icon. Each click becomes a
 * `true` emitted on one of two subjects, which RTSRemoteUnpairingTimeOutFragment subscribes to.
 * The close icon and the Quit button share one callback, so both send the same quit event.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikDataModelViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RTSRemoteUnpairingTimeOutFragmentViewModel : LorvivikDataModelViewModel(TAG) {

    val onQuitClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Like the quit subject, this BehaviorSubject replays its latest value to anyone who
     * subscribes later.
     */
    val onRetryClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val onRetryButtonClicked = { onRetryClickEvent.onNext(true) }
    private val onQuitButtonClicked = { onQuitClickEvent.onNext(true) }

    /**
     * This property is declared without an initializer. The init block below assigns it during
     * construction, before any outside code can read it.
     */
    var timeOutViewModel: IllustrationContentViewModel

    /**
     * This block relies on the click lambdas above already being initialized. Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        val toolbarViewModel = ToolbarViewModel(
                leftIconClick = onQuitButtonClicked,
                leftIcon = R.drawable.ic_rsz_nav_close)

        timeOutViewModel = IllustrationContentViewModel(
                illustration = R.drawable.illustration_installation_fail,
                titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.Link2Plus_IO_RTS_TechnicalError_1W_ttl,
                        content = R.string.Link2Plus_IO_RTS_TechnicalError_1W_txt),
                primaryButton = PrimaryButtonCellViewModel(
                        buttonText = R.string.Link2Plus_IO_RTS_TechnicalError_1W_Retry_btn,
                        onClickAction = onRetryButtonClicked),
                toolbarViewModel = toolbarViewModel,
                secondaryButton = BeltaDorViewModel(
                        buttonText = R.string.Link2Plus_IO_RTS_TechnicalError_1W_Quit_btn,
                        onClickAction = onQuitButtonClicked))
    }

    companion object {
        const val TAG: String = "UnpairingTimeOutFVM"
    }
}
