/*
 * Builds the success screen's content: a close toolbar, the siren image, a named animation file, a
 * title and text, a done button and a test button. Button taps post string-keyed install events on
 * the default EventBus through InstallEventPoster. The close tap is exposed as a subject for the
 * fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {
    companion object{
        const val TAG = "Page050_SuccessViewModel"
    }
    /**
     * A BehaviorSubject hands its latest item to each new subscriber, so a close tap that has
     * already been emitted also reaches a subscription made later.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    /**
     * The action lambdas must stay above animatedHeaderContentViewModel. Properties initialize in
     * declaration order, so a lambda declared later would still be null when it is passed in.
     */
    private val nextButtonAction: () -> Unit = {
         InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }
    private val discoverButtonAction: () -> Unit = {
         InstallEventPoster.postInstallEvent("button.siren.test", EventBus.getDefault())
    }
    private val leftToolbarButtonAction = { leftToolbarButtonClickEvent.onNext(true) }

    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarButtonAction
        ),
        R.drawable.indoor_siren_3d_medium,
        "animation_install_success.json",
        TitleContentCellViewModel(
            R.string.indoorSiren_endInstall_ttl,
            R.string.indoorSiren_endInstall_txt
        ),
        PrimaryButtonCellViewModel(R.string.IS_004_btn_end, nextButtonAction),
        BeltaDorViewModel(R.string.IS_004_btn_test, discoverButtonAction)
    )
}
