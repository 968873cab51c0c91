package com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout

import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * One block of the cart list (EditCartAdapter): a service of the cart or the total.
 */
abstract class ServiceCartBlockModel {
    private var currentSite: LorvivikProtectSite? = null

    fun init(site: LorvivikProtectSite?) {
        currentSite = site
    }

    fun getCurrentSite(): LorvivikProtectSite? = currentSite
}
