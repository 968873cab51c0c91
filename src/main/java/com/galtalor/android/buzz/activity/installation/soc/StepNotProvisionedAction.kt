/*
 * Ignores its argument and asks the install service to call for help.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepNotProvisionedAction(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        service.callForHelp()
    }
}
