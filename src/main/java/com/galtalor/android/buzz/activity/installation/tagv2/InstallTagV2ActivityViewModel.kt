/*
 * Holds the v2 tag activity's exit requests in a PublishSubject. The subject is exposed as
 * exitWithConfirmation. Subscribers only receive values emitted after they subscribe.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import com.galtalor.android.buzz.activity.LorvivikViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class InstallTagV2ActivityViewModel : LorvivikViewModel(TAG) {


    private val exitSubject = PublishSubject.create<Boolean>()

    fun init(arguments: InstallTagV2Arguments) {

    }

    val exitWithConfirmation: PublishSubject<Boolean>
        get() = exitSubject

    companion object {

        const val TAG = "InstallTagV2ActivityVM"
    }

}
