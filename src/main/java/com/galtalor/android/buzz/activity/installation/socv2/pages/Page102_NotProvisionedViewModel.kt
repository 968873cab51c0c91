/*
 * Builds the not-provisioned error screen once, in init, as a single IllustrationContentViewModel
 * holding an illustration, a title and text, a help button, a quit button and a close icon. The
 * close icon and the quit button share onQuitClick, which pushes true into onQuitClickEvent for
 * the fragment to act on. The help button only posts an install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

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

class Page102_NotProvisionedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page120_NotProvisionedVM"
    }

    /**
     * ViewEffect events
     */
    val onQuitClickEvent = PublishSubject.create<Boolean>()

    /**
     * ViewModel objects
     */
    val errorViewModel: IllustrationContentViewModel

    /**
     * Click functions
     */
    val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    /**
     * Keeps no state for this click here; the event name is the only thing passed on.
     */
    private val onCallCustomerServiceClick: () -> Unit  =  {
        InstallEventPoster.postInstallEvent("button.contact.customer.service", EventBus.getDefault())
    }


    /**
     * Property initializers run in declaration order before this block, so both click lambdas are
     * already set here; declared below init they would still be null when handed to the cell view
     * models.
     */
    init {
        val illustrationId = R.drawable.illustration_installation_fail
        val topBarViewModel = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onQuitClick)
        val contentViewModel = TitleContentCellViewModel(
            R.string.SOC_02_install_error_provisionning_ttl,
            R.string.SOC_02_install_error_provisionning_txt)
        val primaryButtonViewModel = PrimaryButtonCellViewModel(
            R.string.SOC_02_install_error_provisionning_help_btn,
            onCallCustomerServiceClick
        )
        val secondaryButtonViewModel = BeltaDorViewModel(
            R.string.SOC_02_install_error_provisionning_quit_btn,
            onQuitClick
        )
        errorViewModel = IllustrationContentViewModel(
            illustrationId,
            contentViewModel,
            primaryButtonViewModel,
            topBarViewModel,
            secondaryButtonViewModel
        )
    }
}
