/*
 * Holds the install activity's exit event, a BehaviorSubject whose latest Boolean (true to
 * confirm, false to leave directly) reaches each new subscriber; init does nothing with its
 * arguments.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.galtalor.android.buzz.activity.LorvivikViewModel

import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class InstallWindowCoveringActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "InstallWindowCoveringVM"
    }

    // Event de sortie, avec ou sans confirmation
    val exitWithConfirmation: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    fun init(arguments: InstallWindowCoveringArguments) {
    }
}
