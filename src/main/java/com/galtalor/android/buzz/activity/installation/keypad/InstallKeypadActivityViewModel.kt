/*
 * Holds the exit signal for the keypad install activity. init takes the arguments but does nothing
 * with them.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class InstallKeypadActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "InstallKeypadActivityVM"
    }

    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the last exit request.
     * true asks for confirmation and false exits directly.
     */
    val exitWithConfirmation = BehaviorSubject.create<Boolean>()

    fun init(arguments: InstallKeypadArguments) {}
}
