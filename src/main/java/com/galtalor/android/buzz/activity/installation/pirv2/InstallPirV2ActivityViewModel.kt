/*
 * Gives the PIR v2 activity a stream for exit requests.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class InstallPirV2ActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "InstallPirV2ActivityVM"
    }

    /**
     * A PublishSubject does not replay, so a value emitted before the activity subscribes is lost.
     */
    val exitWithConfirmation : PublishSubject<Boolean> = PublishSubject.create()

    fun init(arguments: InstallPirV2Arguments) {
        // The arguments are not used here.
    }

}
