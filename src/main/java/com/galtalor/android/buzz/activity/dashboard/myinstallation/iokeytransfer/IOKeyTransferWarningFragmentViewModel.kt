package com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.dispatch2.SubjectNotifier

class IOKeyTransferWarningFragmentViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "IOKeyTransferWarningFVM"
    }

    val onBackClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()
    /**
     * Subject without replay: a tap made before the fragment subscribes is dropped.
     */
    val onNextClickEvent: PublishSubject<Any> = PublishSubject.create<Any>()

    /**
     * Uses the illustration template instead of content-buttons; the arguments come in a different
     * order, which named arguments make harmless.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        backgroundDrawableRes = R.drawable.illustration_system_warning,
        titleContentCellViewModel = TitleContentCellViewModel(
            titleRes = R.string.linked_advanced_settings_more_alert_title,
            textRes = R.string.linked_advanced_settings_more_alert_text
        ),
        validateButtonViewModel = PrimaryButtonCellViewModel(
            textRes = R.string.linked_advanced_settings_more_alert_btn,
            onClickListener = { SubjectNotifier.notifySubject(onNextClickEvent) }
        ),
        toolbarViewModel = ToolbarViewModel(
            rightActionImageRes = R.drawable.ic_nav_back,
            onCloseClickListener = { SubjectNotifier.notifySubject(onBackClickEvent) },
            isToolbarBackground = true
        )
    )
}
