package com.galtalor.android.buzz.activity.installation.pir

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

class InstallPirActivityViewModel : ViewModel() {

    var arguments: InstallPirArguments? = null

    /**
     * Different behavior to exit activity depending if test mode is on or off
     */
    val exitWithConfirmation: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    fun init(
        arguments: InstallPirArguments
    ) {
        this.arguments = arguments
    }

    /**
     * If init was never called, arguments is null and this counts as not being in test mode.
     */
    fun isTest(): Boolean = arguments?.test_mode == true

}
