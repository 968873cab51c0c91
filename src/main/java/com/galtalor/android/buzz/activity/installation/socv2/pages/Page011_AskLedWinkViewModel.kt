package com.galtalor.android.buzz.activity.installation.socv2.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * LED wink question step: the close click.
 */
class Page011_AskLedWinkViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page011_AskLedWinkVM"
    }

    val onLeftToolbarClickEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onLeftToolbarClick: () -> Unit = { onLeftToolbarClickEvent.onNext(true) }
}
