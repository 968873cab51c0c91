/*
 * On each subscription, sets the LoRa block to SUBSCRIBED_LOADING for the given device, which may
 * be null, then succeeds at once with true.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

class LaunchTestLoraSingle(val mainViewModel: ServiceDetailFragmentViewModel, val device: LorvivikProtectDevice?) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        mainViewModel.blockLoraModel.init(LoraState.SUBSCRIBED_LOADING, device)
        observer.onSuccess(true)
    }
}
