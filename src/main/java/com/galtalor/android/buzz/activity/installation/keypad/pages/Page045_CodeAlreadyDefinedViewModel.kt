/*
 * Assembles an illustration screen with a title, a text, a next button and a close toolbar button.
 * Next posts an install event named "button.next" on the default EventBus, while close emits true
 * on leftToolbarButtonClickEvent, which the Page045_CodeAlreadyDefined fragment watches and
 * answers with an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page045_CodeAlreadyDefinedViewModel : LorvivikViewModel(TAG) {
    val illustrationContentViewModel: IllustrationContentViewModel
    /**
     * A BehaviorSubject keeps its last value, so after one click every later subscriber gets true
     * as soon as it subscribes.
     */
    val leftToolbarButtonClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Next does not go through this view model's subjects; it reaches listeners only through the
     * EventBus default instance.
     */
    val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }
    val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so both click lambdas
     * declared above are already set when passed here; moving them below this block would pass
     * nulls.
     */
    init {
        illustrationContentViewModel = IllustrationContentViewModel(
            R.drawable.illustration_advice_code_keyboard,
            TitleContentCellViewModel(
                R.string.keypad_sha_installation_severalKeypad_existingCode_title,
                R.string.keypad_sha_installation_severalKeypad_existingCode_txt
            ),
            com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel(
                R.string.keypad_sha_installation_severalKeypad_existingCode_next,
                onNextButtonClicked
            ),
            ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = onLeftToolbarButtonClicked,
                isAlternativeBackgroundMode = true
            )
        )
    }

    companion object {
        const val TAG = "Page004_SuccessViewModel"
    }
}
