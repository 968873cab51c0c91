/*
 * Builds the fixed content of the keypad provisioning error screen. The primary button posts a
 * customer service install event, and the toolbar help button posts a help event, both on the
 * default EventBus. Quit from the toolbar or from the lower cell pushes true into onQuitClickEvent
 * for the fragment to subscribe to.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page110_NotProvisionnedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page110_NotProvisionnedViewModel"
    }

    /**
     * A PublishSubject sends only values emitted after subscribing and keeps none, so a quit click
     * made while no view is subscribed is not delivered.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()
    private val onQuitClick = { onQuitClickEvent.onNext(true) }

    private val onHelpClick = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
        Unit
    }
    /**
     * The lambda ends with Unit so its type is () -> Unit whatever postInstallEvent returns.
     */
    private val onCallCustomerServiceClick = {
        InstallEventPoster.postInstallEvent("button.contact.customer.service", EventBus.getDefault())
        Unit
    }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        onQuitClick,
        R.drawable.ic_header_help,
        onHelpClick,
        isAlternativeBackgroundMode = true
    )

    /**
     * This content is built once when the view model is created and is never replaced, so the
     * screen has no other state to show.
     */
    val errorViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            title = R.string.keypad_Error_provisioning_title,
            content = R.string.keypad_Error_provisioning_txt
        ),
        PrimaryButtonCellViewModel(
            R.string.keypad_Error_provisioning_help_btn,
            onCallCustomerServiceClick
        ),
        toolbarViewModel,
        BeltaDorViewModel(R.string.keypad_Error_provisioning_quit_btn, onQuitClick)
    )



}
