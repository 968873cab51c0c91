package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun InitPlanCallback(mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<GaltalorPlan> = with(mainViewModel) {
    object : ApiCallbackViewModel<GaltalorPlan>() {
        override fun onApiLoading(loading: Boolean) {
            mainViewModel.isProgressBarVisible.set(loading)
        }

        override fun onApiSuccess(p: GaltalorPlan?) {
            // The plan is assigned before updateButtons and fillList run. A null response is
            // stored as is and replaces any earlier plan.
            mainViewModel.plan = p
            mainViewModel.updateButtons()
            mainViewModel.fillList()
        }

    }
}
