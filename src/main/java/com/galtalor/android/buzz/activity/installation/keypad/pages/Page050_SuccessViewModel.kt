/*
 * Holds the component view models for the keypad installation success screen, combined into one
 * AnimatedHeaderContentViewModel with a close toolbar, a header drawable, the name
 * animation_install_success.json, a title and text cell, and a done button. The done button posts
 * "button.done" on the default EventBus, and the close icon emits true on
 * leftToolbarButtonClickEvent.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page004_SuccessViewModel"
    }

    /**
     * A BehaviorSubject keeps its latest value, so a subscriber added after a click, such as a
     * rebuilt view on the retained view model, receives that true at once.
     */
    val leftToolbarButtonClickEvent = BehaviorSubject.create<Boolean>()

    // Button entry callback listener
    private val onNextButtonClicked = {
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }

    // LeftToolbarButton callback listener
    private val onLeftToolbarButtonClicked = {
        leftToolbarButtonClickEvent.onNext((true))
    }

    private val model = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked)

    private val model1 = TitleContentCellViewModel(R.string.keypad_sha_installation_succes_title,R.string.keypad_sha_installation_succes_txt)
    private val model2 = PrimaryButtonCellViewModel(R.string.keypad_sha_installation_succes_btn, onNextButtonClicked)

    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(model, R.drawable.clavier_sha_3d_medium, "animation_install_success.json", model1, model2)

}
