/*
 * Applies a LoRa test result to the view model on each subscription: the success key gives
 * SUBSCRIBED_OK, any other key SUBSCRIBED_NOK, then it emits true.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

class LoraTestResultSingle(val owner: LoraTestResultMapper, val wsMsg: WsMsg) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        if (wsMsg.key == "lora_wan.test.success") {
            owner.model.blockLoraModel.init(LoraState.SUBSCRIBED_OK, owner.device)
        } else {
            owner.model.blockLoraModel.init(LoraState.SUBSCRIBED_NOK, owner.device)
        }
        observer.onSuccess(true)
        // The button is re-enabled only after the observer has been given its result.
        owner.model.btnConfigureEnabled.set(true)
    }
}
