/*
 * Holds the subject the fob V2 activity listens to for exits: true means exit with confirmation,
 * false means exit without it.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import com.galtalor.android.buzz.activity.LorvivikViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

class InstallFobV2ActivityViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "InstallFobV2ActivityVM"
    }

    val exitWithConfirmation: PublishSubject<Boolean> = PublishSubject.create()

    fun init(arguments: InstallFobV2Arguments) {

    }
}
