package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel.ApiCallbackViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

// ApiCallbackViewModel is an inner class, so the callback is built with the view model as its outer instance
fun FillLoraBlockCallback(site: LorvivikProtectSite, mainViewModel: ServiceDetailFragmentViewModel): ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectDevice>> = with(mainViewModel) {
    object : ApiCallbackViewModel<LorvivikProtectItems<LorvivikProtectDevice>>() {

        /**
         * This runs on both success and error, so the LoRa block is always initialised. The device
         * list in the response is never read, only the site's master device.
         */
        fun finish() {
            val objectMaster: LorvivikProtectDevice? = site.getMasterDevice()
            // Because && binds tighter than ||, this is true for a Link, or for an All-in-One
            // whose type is "lorvivik_one_plus". A null master gives false.
            mainViewModel.loraDeviceAvailable = objectMaster is LorvivikProtectAllInOne && objectMaster.lorvivikOneType == "lorvivik_one_plus" || objectMaster is LorvivikProtectLink
            mainViewModel.blockLoraModel.init(
                    when {
                        !mainViewModel.loraDeviceAvailable -> {
                            LoraState.NO_MASTER
                        }
                        // A quality of 0 counts as not OK, and any value of 1 or more counts as
                        // OK.
                        objectMaster != null && objectMaster.status.loraQualityPercent >= 1 -> {
                            LoraState.SUBSCRIBED_OK
                        }
                        else -> {
                            LoraState.SUBSCRIBED_NOK
                        }
                    },
                    objectMaster
            )
        }

        override fun onApiSuccess(p: LorvivikProtectItems<LorvivikProtectDevice>) {
            finish()
        }

        override fun onApiError(ex: ApiException) {
            finish()
        }

    }
}
