/*
 * Holds Rx subjects that the Bluetooth page observes: each click lambda pushes true into its event
 * subject, and onStateChanged pushes each new install state.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Bluetooth activation step: the OK and close clicks, and the latest install state the page was given.
 */
class Page004_BleActivationViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page004_BleActivationVM"
    }

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after a click still
     * receives true.
     */
    val onBtnOkClickedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onBtnOkClick: () -> Unit = { onBtnOkClickedEvent.onNext(true) }

    val onLeftToolbarClickedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onLeftToolbarClick: () -> Unit = { onLeftToolbarClickedEvent.onNext(true) }

    val state: BehaviorSubject<InstallSocV2State> = BehaviorSubject.create()

    /**
     * Each call replaces the value that later subscribers get.
     */
    fun onStateChanged(newState: InstallSocV2State) {
        state.onNext(newState)
    }
}
