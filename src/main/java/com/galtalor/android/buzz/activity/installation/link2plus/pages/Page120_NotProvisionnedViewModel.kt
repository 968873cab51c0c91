/*
 * Builds the content for the not-provisioned error page and exposes the actions behind it. The
 * primary button posts a customer-service install event, and the toolbar help icon posts a help
 * event. The toolbar's left slot and the bottom BeltaDor quit button both push true into the quit
 * stream, which the fragment turns into an exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page120_NotProvisionnedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page120_NotProvisionnedVM"
    }

    /**
     * Only clicks made after subscribing arrive, so a re-created view does not ask again.
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()
    val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    val onHelpClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.help", EventBus.getDefault())
    }
    /**
     * This posts to the default EventBus and does not touch the quit stream. So this button does
     * not close the page by itself.
     */
    val onCallCustomerServiceClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("error.install.link_two_plus.contact.customer.service", EventBus.getDefault())
    }

    /**
     * This is kept below the three click lambdas because Kotlin initializes properties in
     * declaration order. Placed above them, these cells would receive null callbacks.
     */
    val errorViewModel = IllustrationContentViewModel(
        R.drawable.illustration_installation_fail,
        TitleContentCellViewModel(
            R.string.Link2Plus_F2_Error_provisioning_ttl,
            R.string.Link2Plus_F2_Error_provisioning_txt
        ),
        PrimaryButtonCellViewModel(R.string.Link2Plus_F2_Error_provisioning_help_btn, onCallCustomerServiceClick),
        ToolbarViewModel(
            // The left icon is hidden (null): the quit button below closes the page.
            null, onQuitClick,
            R.drawable.ic_header_help, onHelpClick
        ),
        BeltaDorViewModel(
            R.string.Link2Plus_F2_Error_provisioning_quit_btn, onQuitClick
        )
    )

}
