/*
 * Forwards the close action to the activity's view model. It emits true (ask before exiting)
 * unless the flow is in test mode, and without init nothing is emitted.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivityViewModel

class Page050_TestProgress1ViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page050_TestProgress1ViewModel"
    }

    private var mainViewModel: InstallPirActivityViewModel? = null

    fun init(mainViewModel: InstallPirActivityViewModel) {
        this.mainViewModel = mainViewModel
    }

    fun onClickClose() {
        mainViewModel?.exitWithConfirmation?.onNext(mainViewModel?.isTest() != true)
    }
}
