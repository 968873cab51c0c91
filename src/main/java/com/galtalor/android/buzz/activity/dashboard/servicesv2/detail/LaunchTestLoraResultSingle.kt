/*
 * Applies the result of a LoRa test message to the LoRa block of a subscribed service. Only a key
 * of exactly "lora_wan.test.success" gives SUBSCRIBED_OK; any other key gives SUBSCRIBED_NOK.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.websocket.WsMsg

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

class LaunchTestLoraResultSingle(val msg: WsMsg, val mainViewModel: ServiceDetailFragmentViewModel, val device: LorvivikProtectDevice?) : Single<Any>() {
        override fun subscribeActual(observer: SingleObserver<in Any>) {
            if (msg.key == "lora_wan.test.success") {
                mainViewModel.blockLoraModel.init(LoraState.SUBSCRIBED_OK, device)
            } else {
                mainViewModel.blockLoraModel.init(LoraState.SUBSCRIBED_NOK, device)
            }
            // The observer is signalled with true before the primary button is enabled again.
            observer.onSuccess(true)
            mainViewModel.isPrimaryBtnEnabled.set(true)
        }
}
