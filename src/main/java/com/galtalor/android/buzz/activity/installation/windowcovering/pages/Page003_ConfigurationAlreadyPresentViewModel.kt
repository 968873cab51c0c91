/*
 * Builds the content for a page reporting that a configuration is already present. It has a close
 * toolbar in alternative background mode, an unavailable-feature illustration, a title and text,
 * and one primary button. The button posts the "button.next" install event straight to the default
 * EventBus. The close icon only emits on a subject, which the owning page handles.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page003_ConfigurationAlreadyPresentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page003_ConfigurationAlreadyPresentVM"
    }

    val illustrationContentViewModel: IllustrationContentViewModel

    /**
     * BehaviorSubject keeps its latest value, so once the close icon has been tapped, any later
     * subscriber immediately receives true again.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * Declared before init so it is already initialized when the primary button model is built
     * there.
     */
    private val nextButtonAction = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }

    private val leftToolbarButtonClickedAction = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    init {
        illustrationContentViewModel = IllustrationContentViewModel(
            toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = leftToolbarButtonClickedAction,
                isAlternativeBackgroundMode = true
            ),
            illustration = R.drawable.illustration_unavailable_feature,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_WarningScreen_2W_ttl,
                content = R.string.Link2Plus_IO_RTS_WarningScreen_2W_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_IO_RTS__WarningScreen_2W_btn,
                onClickAction = nextButtonAction
            )
        )
    }
}
