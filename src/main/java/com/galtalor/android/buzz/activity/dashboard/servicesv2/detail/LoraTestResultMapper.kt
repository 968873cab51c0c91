package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.mss.sdk.model.GaltalorDevice
import com.galtalor.android.mss.sdk.model.WsMsg

class LoraTestResultMapper(val device: GaltalorDevice, val model: ServiceDetailActivityViewModel) :
    io.reactivex.functions.Function<Any, Any> {

    /**
     * Non-WsMsg items throw ClassCastException. The returned Single updates the model only when
     * subscribed.
     */
    override fun apply(t: Any): Any {
        val wsMsg = t as WsMsg

        return LoraTestResultSingle(this, wsMsg)
    }
}
