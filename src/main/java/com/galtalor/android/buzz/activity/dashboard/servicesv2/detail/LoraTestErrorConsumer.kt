package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.mss.sdk.model.GaltalorDevice

import io.reactivex.functions.Consumer

class LoraTestErrorConsumer(val device: GaltalorDevice, val model: ServiceDetailActivityViewModel) :
    Consumer<Any> {
    /**
     * Any error, null included, leaves the Lora block in SUBSCRIBED_NOK and re-enables the
     * configure button.
     */
    override fun accept(t: Any?) {
        val error = t as Throwable?
        model.blockLoraModel.init(LoraState.SUBSCRIBED_NOK, device)
        model.btnConfigureEnabled.set(true)
    }
}
