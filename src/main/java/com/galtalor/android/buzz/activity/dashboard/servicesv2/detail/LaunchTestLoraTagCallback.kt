package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun LaunchTestLoraTagCallback(mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<Any> = with(mainViewModel) {
    // Only the tag is overridden, and it is taken from the view model's TAG. Every other callback
    // keeps its inherited behaviour.
    object : ApiCallbackViewModel<Any>() {
        override fun getTag(): String {
            return mainViewModel.TAG
        }
    }
}
