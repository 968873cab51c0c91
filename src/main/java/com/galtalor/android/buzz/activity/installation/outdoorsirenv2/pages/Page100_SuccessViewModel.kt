/*
 * Holds the click handlers and the prebuilt animated header content for the outdoor siren success
 * screen. The done and siren-test buttons post install events on the default EventBus. The close
 * toolbar button only emits on leftToolbarButtonClickEvent, which Page100_Success turns into an
 * exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel

import app.analytics.InstallEventPoster

import io.reactivex.rxjava3.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page100_SuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page100_SuccessViewModel"
    }

    /**
     * The "button.done" and "button.siren.test" keys go to InstallEventPoster with the default
     * bus, and neither handler reads or changes any state.
     */
    val onButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }
    val onDiscoverButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.siren.test", EventBus.getDefault())
    }

    /**
     * A PublishSubject replays nothing, so a click emitted before the fragment subscribes is lost.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    val leftToolbarButtonClick: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Property initialisers run in declaration order, so the click lambdas above are already set
     * when this header is built. If they were declared below it, null would be passed instead.
     */
    val animatedHeaderContentViewModel: AnimatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            ToolbarViewModel(R.drawable.ic_rsz_nav_close, leftToolbarButtonClick),
            R.drawable.outdoor_siren_3d_medium,
            "animation_install_success.json",
            TitleContentCellViewModel(R.string.outdoorsiren_installation_end_ttl, R.string.outdoorsiren_installation_end_txt),
            PrimaryButtonCellViewModel(R.string.outdoorsiren_installation_end_btn, onButtonClicked),
            BeltaDorViewModel(R.string.outdoorsiren_installation_triggersiren, onDiscoverButtonClicked)
    )
}
