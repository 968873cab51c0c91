/*
 * Holds the success screen's content as one AnimatedHeaderContentViewModel: a close toolbar, an
 * illustration with an animation file, a title with body text, and one primary button. A close tap
 * is pushed into a PublishSubject that the fragment subscribes to, while the primary button posts
 * a "button.done" install event onto the default EventBus rather than going through the fragment.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

/**
 * Success Page
 */
class Page090_SuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page090_SuccessViewModel"
    }

    /**
     * A PublishSubject emits only to subscribers that already exist, so a close tap before the
     * fragment subscribes is not replayed, and the emitted true carries no meaning beyond the tap.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    val onLeftToolbarButtonClicked = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    val onButtonClicked = {
        InstallEventPoster.postInstallEvent("button.done", EventBus.getDefault())
    }

    /**
     * This is built once at construction from the two lambdas above, so they must stay declared
     * before it because properties initialize in declaration order.
     */
    val animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbar = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onLeftToolbarButtonClicked),
        illustration = R.drawable.intellitag_3d_medium,
        animationFile = "animation_install_success.json",
        titleContent = TitleContentCellViewModel(R.string.intellitag_installation_success_ttl, R.string.intellitag_installation_success_txt),
        primaryButton = PrimaryButtonCellViewModel(R.string.intellitag_installation_success_btn, onButtonClicked)
    )
}
