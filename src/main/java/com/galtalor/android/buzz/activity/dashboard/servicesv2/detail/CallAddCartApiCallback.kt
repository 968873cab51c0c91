package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun CallAddCartApiCallback(mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<GaltalorPlan> = with(mainViewModel) {
    object : ApiCallbackViewModel<GaltalorPlan>() {
        /**
         * The add-to-cart call shows the subscribe button's own loader, not the page progress bar.
         */
        override fun onApiLoading(loading: Boolean) {
            mainViewModel.isBtnLoaderVisible.set(loading)
        }

        override fun onApiSuccess(p: GaltalorPlan?) {
            // The returned plan is ignored. Success emits the view model's service type instead.
            mainViewModel.onSubscribeBtnClickEvent.onNext(mainViewModel.type)
        }
    }
}
