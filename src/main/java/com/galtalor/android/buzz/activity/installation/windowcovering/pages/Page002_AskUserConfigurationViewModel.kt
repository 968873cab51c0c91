/*
 * Builds the view model for a yes/no question page: a ContentButtonsViewModel with a close
 * toolbar, an illustration, a title and text, a primary Yes button and a secondary No button. Each
 * button click records an analytics event and then emits true on its own subject. The toolbar
 * close icon emits on a third subject. Whatever subscribes to these subjects decides where the
 * flow goes next.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class Page002_AskUserConfigurationViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page002_AskUserConfigurationVM"
    }

    /**
     * PublishSubject does not replay, so a click reaches only the subscribers present at that
     * moment. The value is always true and serves purely as a signal.
     */
    val onBtnYesEvent = PublishSubject.create<Boolean>()
    val onBtnNoEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent = PublishSubject.create<Boolean>()

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * textual order. If these lambdas were placed after init, they would not yet be initialized
     * when handed to the button and toolbar models.
     */
    private val btnYesClickedAction = {
        AnalyticsHub.getInstance().event(R.string.Btn_Ask_Home_Automation_Config_Yes)
        onBtnYesEvent.onNext(true)
    }

    private val btnNoClickedAction = {
        AnalyticsHub.getInstance().event(R.string.Btn_Ask_Home_Automation_Config_No)
        onBtnNoEvent.onNext(true)
    }

    private val leftToolbarClickedAction = {
        onLeftToolbarClickEvent.onNext(true)
    }

    var contentButtonsViewModel: ContentButtonsViewModel

    init {
        contentButtonsViewModel = ContentButtonsViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = leftToolbarClickedAction
            ),
            illustration = R.drawable.lorvivik_remote_ask_illustration,
            titleContent = TitleContentCellViewModel(
                title = R.string.Link2Plus_IO_RTS_Warning_2W_ttl,
                content = R.string.Link2Plus_IO_RTS_Warning_2W_txt
            ),
            primaryButton = PrimaryButtonCellViewModel(
                buttonText = R.string.Link2Plus_IO_RTS_Warning_2W_Yes_btn,
                onClickAction = btnYesClickedAction
            ),
            startButtonText = R.string.Link2Plus_IO_RTS_Warning_2W_No_btn,
            onStartButtonClick = btnNoClickedAction
        )
    }

}
