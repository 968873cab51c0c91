/*
 * Holds the UI model for the install success screen: a header with a close toolbar, illustration,
 * animation, title and text, and a primary button. The close action is not handled here; it pushes
 * true into leftToolbarButtonClickEvent for the fragment to observe. The done button posts the
 * "button.done" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page080_SuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page080_SuccessViewModel"
    }

    /**
     * Posts to the default EventBus and does not touch the fragment.
     */
    private val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }


    /**
     * Because this is a BehaviorSubject, a new subscriber, such as the fragment after its view is
     * recreated, receives the last true at once and runs its handler again.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    private val leftToolbarButtonClickAction: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Declared after the two lambdas on purpose: Kotlin initializes properties top to bottom, so
     * moving this above them would pass null actions into the toolbar and button.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbar = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftToolbarButtonClickAction
        ),
        illustration = R.drawable.lp_3d_medium,
        animationFile = "animation_install_success.json",
        titleContent = TitleContentCellViewModel(
            R.string.Link2Plus_Installation_End_ttl,
            R.string.Link2Plus_Installation_End_txt
        ),
        primaryButton = PrimaryButtonCellViewModel(
            R.string.Link2Plus_Installation_End_btn,
            onNextButtonClicked
        )
    )

}
