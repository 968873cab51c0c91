/*
 * Shows the camera mounting advice page, and its view model lives as long as this fragment, so it
 * survives configuration changes.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.lorvivik.protect.sdk.LorvivikProtect

class PageCamera_Advice : AdviceFragment() {

    override fun getLayout(): Int = R.layout.fragment_advice_camera

    var viewModel: PageCamera_AdviceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(PageCamera_AdviceViewModel::class.java)
        // Wall-mount advice is shown unless the ILO branding check returns true, and the whole
        // cell list is rebuilt on each call.
        viewModel?.init(isInstall, !LorvivikProtect.isIloBranding())
        return viewModel
    }
}
