/*
 * Builds the content of the location-permission screen and exposes its taps. The confirm and close
 * actions emit true on PublishSubjects that the fragment subscribes to. The secondary link posts
 * an install event on the default EventBus. All cells are assembled once in init into a single
 * IllustrationContentViewModel that the layout reads.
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

/**
 * The tag passed to LorvivikViewModel matches TAG below.
 */
class Page003_LocationPermissionViewModel : LorvivikViewModel("Page003_LocationPermissionVM") {
    companion object {
        const val TAG = "Page003_LocationPermissionVM"
    }

    //-----------------------------------------------
    // region EVENTS
    //-----------------------------------------------
    val onBtnOkClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Private, because only the primary button invokes it. Observers use onBtnOkClickedEvent,
     * which gives late subscribers no past click.
     */
    private val onBtnOkClick:() -> Unit = { onBtnOkClickedEvent.onNext(true) }

    /**
     * Private like onBtnOkClick, and its only way out is the EventBus post, so nothing here
     * subscribes to it.
     */
    private val onAlternativeInstallWayClick:() -> Unit = {
        InstallEventPoster.postInstallEvent("install.button.alternative.way", EventBus.getDefault())
    }

    /**
     * Unlike the warning page's BehaviorSubject, a PublishSubject replays nothing, so a close tap
     * made before the fragment subscribes is lost.
     */
    val onLeftToolbarClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClick:() -> Unit = { onLeftToolbarClickedEvent.onNext(true) }

    // endregion
    //-----------------------------------------------
    // region Layout Data
    //-----------------------------------------------
    val illustrationContentViewModel: IllustrationContentViewModel

    /**
     * Runs after the property initializers above, so onBtnOkClick, onLeftToolbarClick and
     * onAlternativeInstallWayClick are already assigned when they are handed to the cells. Each
     * tap then reaches the subjects through these lambdas.
     */
    init {

        // TOOLBAR SETTINGS
        val toolbarSettings = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClick)

        // TITLE SETTINGS
        val titleSettings = TitleContentCellViewModel(
            title = R.string.SOC_02_Permissions_Android_Geoloc_ttl,
            content = R.string.SOC_02_Permissions_Android_Geoloc_txt
        )

        // PRIMARY BUTTON SETTINGS
        val primaryButtonSettings = PrimaryButtonCellViewModel(
            buttonText = R.string.SOC_02_Permissions_Android_Geoloc_btn,
            onClickAction = onBtnOkClick
        )
        // SECONDARY BUTTON SETTINGS
        val secondaryButtonSettings = BeltaDorViewModel(
            buttonText = R.string.SOC_02_install_ble_qrcode_link,
            onClickAction = onAlternativeInstallWayClick
        )

        // ILLUSTRATION CONTENT SETTINGS
        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_permission_localisation,
            titleContentCellViewModel = titleSettings,
            primaryButton = primaryButtonSettings,
            toolbarViewModel = toolbarSettings,
            secondaryButton = secondaryButtonSettings
        )
    }
    // endregion
    //-----------------------------------------------
}
