/*
 * Builds the callback that turns a LoRaWAN coverage-test response into the LoRa block's state. On
 * a response, the block is set to COVERAGE_OK or COVERAGE_NOK by the test flag; on an API error it
 * is set to COVERAGE_NA. Each path passes the current site's master device, or null when no
 * current site is set.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult
import com.lorvivik.protect.sdk.model.api.exception.ApiException

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun FillLoraTestResultCallback(mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<GaltalorLorawanTestResult> = with(mainViewModel) {
    object : ApiCallbackViewModel<GaltalorLorawanTestResult>() {
        override fun onApiSuccess(res: GaltalorLorawanTestResult) {
            mainViewModel.blockLoraModel.init(
                    if (res.isLorawanTestSuccess) {
                        LoraState.COVERAGE_OK
                    } else {
                        LoraState.COVERAGE_NOK
                    },
                    mainViewModel.currentSite?.getMasterDevice()
            )
        }

        override fun onApiError(ex: ApiException) {
            mainViewModel.blockLoraModel.init(
                    LoraState.COVERAGE_NA,
                    mainViewModel.currentSite?.getMasterDevice())
        }
    }
}
