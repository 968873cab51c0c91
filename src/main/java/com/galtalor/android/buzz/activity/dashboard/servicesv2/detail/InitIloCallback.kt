package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun InitIloCallback(mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<GaltalorServiceV2> = with(mainViewModel) {
    object : ApiCallbackViewModel<GaltalorServiceV2>() {
        override fun onApiLoading(loading: Boolean) {
            mainViewModel.isProgressBarVisible.set(loading)
        }

        override fun onApiSuccess(p: GaltalorServiceV2?) {
            // The response must be a non-null GaltalorServiceV2Ilo, since this cast throws otherwise.
            // When plan is null, the safe call skips the cast entirely.
            mainViewModel.plan?.iloFrance = p as GaltalorServiceV2Ilo
            mainViewModel.configureIlo(p as GaltalorServiceV2Ilo)
        }
    }
}
