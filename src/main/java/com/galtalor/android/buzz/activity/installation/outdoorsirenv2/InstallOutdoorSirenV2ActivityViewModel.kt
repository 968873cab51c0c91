package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.galtalor.android.buzz.activity.LorvivikViewModel

import io.reactivex.rxjava3.subjects.PublishSubject

class InstallOutdoorSirenV2ActivityViewModel: LorvivikViewModel(TAG) {
    /**
     * PublishSubject keeps no value, so an emission before onGaltalorCreate subscribes is lost.
     */
    val exitWithConfirmation = PublishSubject.create<Boolean>()
    companion object {
        const val TAG = "InstallOutdoorSirenV2VM"
    }

    fun init(arguments: InstallOutdoorSirenV2Arguments) {
        // Nothing
    }
}
