/*
 * Holds exitWithConfirmation, a BehaviorSubject that replays its latest value to each new
 * subscriber, for the activity to observe.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class InstallSmokeDetectorActivityViewModel: ViewModel() {

    val exitWithConfirmation: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun init(arguments: InstallSmokeDetectorArguments) {

    }
}
