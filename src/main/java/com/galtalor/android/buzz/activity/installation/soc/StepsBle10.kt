/*
 * Wraps the single incoming value in a one-element list before calling setBleDeviceListAndChoose,
 * so even null becomes a one-item list.
 */
package com.galtalor.android.buzz.activity.installation.soc

class StepsBle10(private val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val data = listOf(value)
        service.setBleDeviceListAndChoose(data)
    }
}
