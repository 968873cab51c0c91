/*
 * Builds the fixed content of the success screen as one animated header: a close toolbar, a 3D
 * image with a JSON animation, a title with advice text, and a done button. The close icon pushes
 * true into leftToolbarButtonClickEvent, which the page turns into an exit confirmation. The done
 * button posts a "button.done" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page080_SuccessViewModel : LorvivikViewModel(TAG) {
    /**
     * A PublishSubject delivers only to current subscribers, so a click made before the page
     * subscribes is lost. The value is always true and acts only as a signal.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    val onButtonClicked: () -> Unit = {
        //done
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }

    private val onLeftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    /**
     * Declared after both click lambdas because properties initialize in order. Declared earlier,
     * the lambdas would not yet be set.
     */
    private val animatedHeaderContent = AnimatedHeaderContentViewModel(
        ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarButtonClicked
        ),
        R.drawable.motion_sensor_3d_medium,
        "animation_install_success.json",
        TitleContentCellViewModel(
            R.string.pir_installation_end_ttl,
            R.string.pir_advice_link
        ),
        PrimaryButtonCellViewModel(
            R.string.pir_installation_end_btn,
            onButtonClicked
        )
    )

    fun getAnimatedHeaderContentViewModel() = animatedHeaderContent

    companion object {
        const val TAG = "Page080_SuccessViewModel"
    }
}
