/*
 * Lets through only websocket messages whose key is the LoRa test success or fail key.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.functions.Predicate

object LoraTestMessagePredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // Any item that is not a WsMsg throws ClassCastException here.
        val msg = t as WsMsg
        return listOf("lora_wan.test.success", "lora_wan.test.fail").contains(msg.key)

    }
}
