/*
 * Exposes exitWithConfirmation, a PublishSubject the activity subscribes to: true asks for a
 * confirmed exit, false for an immediate one.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class InstallSirenV2ActivityViewModel() : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "InstallSirenV2ActivityVM"
    }

    val exitWithConfirmation: PublishSubject<Boolean> = PublishSubject.create()

    fun init(arguments: InstallSirenV2Arguments) {

    }
}
