/*
 * Keypad battery step, and the point where the mount type chosen earlier takes effect. Its next
 * button reads MOUTING_MODE_EXTRA_KEY from its arguments and navigates directly whatever isInstall
 * is, with no install event posted. The left toolbar button closes through onToolbarClose.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType

class Page010_Battery : AdviceFragment() {

    @JvmField
    var viewModel: Page010_BatteryViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Remove_BatteryTab)

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            onToolbarClose()
        }
        viewModel?.onNextButtonClickEvent.subscribe(compositeDisposable) {
            // Only FURNITURE leads to Page012_FurnitureMountingAdvices. UNDEFINED from the wall
            // path, a missing key and null arguments all fall through to Page015_FixedOrGlued.
            // Neither new fragment is given arguments.
            if (arguments?.getSerializable(Page004_WallOrFurniture.MOUTING_MODE_EXTRA_KEY) == LorvivikDeviceMountType.FURNITURE) {
                lorvivikActivity?.changeFragmentFromRight(Page012_FurnitureMountingAdvices())
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page015_FixedOrGlued())
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this@Page010_Battery).get(Page010_BatteryViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_keypad_battery
}
