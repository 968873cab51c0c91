/*
 * Base dialog fragment that passes its pause and resume calls to an optional alarm view model and
 * reacts to two of its events. A successful cancel hides the alarm toolbar and a minimize request
 * shrinks the dialog, while subclasses decide how each is done.
 */
package com.galtalor.android.buzz.common.alarm

import android.os.Bundle
import android.view.View

import com.galtalor.android.buzz.activity.LorvivikAbstractDialogFragment
import com.galtalor.android.buzz.common.helper.subscribe

abstract class AbstractAlarmOptionsFragment : LorvivikAbstractDialogFragment() {
    /**
     * Must be set before onViewCreated runs, since the two event subscriptions read it only there.
     */
    var alarmViewModel: AbstractAlarmOptionsFragmentViewModel? = null
    override fun onPause() {
        super.onPause()
        alarmViewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        alarmViewModel?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(
            alarmViewModel?.cancelAlarmSuccessEvent,
            compositeDisposable
        ) { _ -> hideAlarmToolbar() }

        subscribe(
            alarmViewModel?.minimizeAlarmDialogEvent,
            compositeDisposable
        ) { _ -> minimizeAlarmDialog() }
    }

    abstract fun hideAlarmToolbar()
    abstract fun minimizeAlarmDialog()

    companion object {
        const val TAG = "AbstractAlarmOptionsFragment"
    }
}
