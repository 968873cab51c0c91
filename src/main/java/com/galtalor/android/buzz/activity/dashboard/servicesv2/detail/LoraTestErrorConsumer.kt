/*
 * Handles an error in the LoRa test stream by setting the device's LoRa block to SUBSCRIBED_NOK
 * and re-enabling the configure button, whatever the error was.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

import io.reactivex.rxjava3.functions.Consumer

class LoraTestErrorConsumer(val device: LorvivikProtectDevice?, val model: ServiceDetailActivityViewModel) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        val error = t as Throwable?
        model.blockLoraModel.init(LoraState.SUBSCRIBED_NOK, device)
        model.btnConfigureEnabled.set(true)
    }
}
