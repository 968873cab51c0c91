/*
 * Maps each LoRa test websocket message to a LoraTestResultSingle bound to this mapper's device
 * and view model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.websocket.WsMsg

class LoraTestResultMapper(val device: LorvivikProtectDevice?, val model: ServiceDetailActivityViewModel) :
    io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(t: Any): Any {
        val wsMsg = t as WsMsg

        // Nothing is updated here; the view model changes only when the returned Single is
        // subscribed.
        return LoraTestResultSingle(this, wsMsg)
    }
}
