/*
 * Builds the detection-test failure screen once, in init, as one IllustrationContentViewModel with
 * an illustration, a title and text, a retry button, a next button and a close icon. Only the
 * close icon emits onQuitClickEvent; retry and next each post a named install event on the default
 * EventBus instead. The events are BehaviorSubjects, so a subscriber that attaches later, such as
 * a recreated view, first receives the latest value already emitted.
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
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus

class Page104_NotDetectedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page104_NotDetectedVM"
    }

    /**
     * ViewEffect events
     */
    val onQuitClickEvent = BehaviorSubject.create<Boolean>()
    val onRetryClickEvent = BehaviorSubject.create<Boolean>()
    val onNextClickEvent = BehaviorSubject.create<Boolean>()
    /**
     * ViewModel objects
     */
    val errorViewModel: IllustrationContentViewModel

    /**
     * Click functions
     */
    val onQuitClick: () -> Unit =  { onQuitClickEvent.onNext(true) }
    /**
     * Only posts an event; nothing in this view model changes on retry.
     */
    private val onRetryClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.retry", EventBus.getDefault())
    }
    private val onNextClick: () -> Unit = {
        InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
    }


    /**
     * Runs after the click lambdas are initialized, since properties initialize in declaration
     * order.
     */
    init {
        val illustrationId = R.drawable.illustration_network_not_found
        val topBarViewModel = ToolbarViewModel(
            R.drawable.ic_rsz_nav_close,
            onQuitClick)
        val contentViewModel = TitleContentCellViewModel(
            R.string.SOC_02_install_error_test_ttl,
            R.string.SOC_02_install_error_test_txt)
        val primaryButtonViewModel = PrimaryButtonCellViewModel(
            R.string.SOC_02_install_error_test_retry_btn,
            onRetryClick
        )
        // Unlike Page102, the secondary button moves forward via onNextClick rather than quitting.
        val secondaryButtonViewModel = BeltaDorViewModel(
            R.string.SOC_02_install_error_test_next_btn,
            onNextClick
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
