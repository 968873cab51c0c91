/*
 * Holds the data for the success screen shown at the end of window covering installation. Nothing
 * is displayed until init runs: before that, animatedHeaderContentViewModel holds null. init picks
 * the body text from the pairing type, then wraps the toolbar, the title and content cell and both
 * buttons into one animated header model. The done and add-device buttons post install events on
 * the default EventBus. The close icon emits true on leftToolbarButtonClickEvent for whichever
 * screen subscribes to it.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import androidx.databinding.ObservableField
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page080_SuccessViewModel : LorvivikViewModel(TAG)
{

    companion object {
        const val TAG = "Page080_SuccessViewModel"
    }

    /**
     * This is a BehaviorSubject, so it keeps the last value: a subscriber attached after the close
     * icon was tapped still receives true.
     */
    val leftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * The click lambdas must be declared above the toolbar and button models that use them,
     * because Kotlin runs property initializers in declaration order.
     */
    val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }

    val onAddButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.new.device", EventBus.getDefault())
    }

    val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * The toolbar is created once with the view model and is reused by every header model that
     * init builds.
     */
    val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onLeftToolbarButtonClicked
    )

    var titleContentCellViewModel: ObservableField<TitleContentCellViewModel?> = ObservableField()

    val primaryButtonCellViewModel =
        PrimaryButtonCellViewModel(
            buttonText = R.string.Link2Plus_IO_RTS_Installation_Success_End_btn,
            onClickAction = onNextButtonClicked
        )

    val beltaDorViewModel =
        BeltaDorViewModel(
            buttonText = R.string.Link2Plus_IO_RTS_Installation_Success_AddNew_btn,
            onClickAction = onAddButtonClicked
        )

    var animatedHeaderContentViewModel: ObservableField<AnimatedHeaderContentViewModel?> = ObservableField()

    /**
     * Each call creates a new header model and sets it into the observable field, which notifies
     * bound views. Calling it again with a different pairing type therefore swaps the text shown
     * on screen.
     */
    fun init(pairingType: InstallWindowCoveringState.PairingType){
        // All three branches share the same title; only the content text changes. For example,
        // MULTIPLE_IO selects the multiple-IO text.
        val titleContentCellViewModel = when(pairingType){
            InstallWindowCoveringState.PairingType.SINGLE_IO -> {
                TitleContentCellViewModel(title = R.string.Link2Plus_IO_RTS_Installation_Success_ttl,
                    content = R.string.Link2Plus_Single_IO_Installation_Succes_txt)

            }
            InstallWindowCoveringState.PairingType.MULTIPLE_IO -> {
                TitleContentCellViewModel(title = R.string.Link2Plus_IO_RTS_Installation_Success_ttl,
                    content = R.string.Link2Plus_Multiple_IO_Installation_Succes_txt)
            }
            else -> {
                TitleContentCellViewModel(title = R.string.Link2Plus_IO_RTS_Installation_Success_ttl,
                    content = R.string.Link2Plus_RTS_Installation_Succes_txt)
            }
        }

        // The local title/content model built above is passed in here as titleContent. The button
        // models are the property instances, so their click lambdas stay the ones defined on this
        // class.
        animatedHeaderContentViewModel.set(
            AnimatedHeaderContentViewModel(
                toolbarViewModel, illustration = R.drawable.lorvivik_vr_3d_medium,
                animationFile = "animation_install_success.json",
                titleContent = titleContentCellViewModel,
                primaryButton = primaryButtonCellViewModel,
                secondaryButton = beltaDorViewModel
            )
        )
    }
}
