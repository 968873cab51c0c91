package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * LED setup step: the close click, and the latest install state the page was given.
 */
class Page010_SetupLedViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page010_SetupLedVM"
    }

    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onLeftToolbarClick: () -> Unit = { onLeftToolbarClickEvent.onNext(true) }

    val state: BehaviorSubject<InstallSocV2State> = BehaviorSubject.create()

    fun onStateChanged(newState: InstallSocV2State) {
        state.onNext(newState)
    }
}
