package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun CallRemoveCartApiCallback(mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<GaltalorPlan> = with(mainViewModel) {
    object : ApiCallbackViewModel<GaltalorPlan>() {
        override fun onApiLoading(loading: Boolean) {
            // Removal shows the page progress bar, unlike adding, which uses the button loader.
            mainViewModel.isProgressBarVisible.set(loading)
        }

        override fun onApiSuccess(plan: GaltalorPlan?) {
            // The empty string carries no data. It only signals that the removal succeeded.
            mainViewModel.onServiceRemovedFromCartEvent.onNext("")
        }
    }
}
