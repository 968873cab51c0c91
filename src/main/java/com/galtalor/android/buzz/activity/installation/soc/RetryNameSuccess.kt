/*
 * Any successful rename retry, whatever the list holds, moves to step 110.
 */
package com.galtalor.android.buzz.activity.installation.soc

class RetryNameSuccess(private val service: InstallSocService) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        service.switchStep(110)
    }
}
