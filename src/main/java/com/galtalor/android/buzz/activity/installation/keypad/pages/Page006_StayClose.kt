/*
 * Keypad advice page shown before the battery step; outside install mode it is reached from
 * Page004_WallOrFurniture or Page005_DontFixTheKeypad. It reads the mount type from its arguments
 * to set up its view model. Its OK button posts a "button.next" InstallEvent in install mode, or
 * else opens Page010_Battery with the same arguments. The left toolbar button goes back.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import org.greenrobot.eventbus.EventBus

class Page006_StayClose : AdviceFragment() {

    @JvmField
    var viewModel: Page006_StayCloseViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val base = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        return base
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onBtnOkEvent.subscribe(compositeDisposable) {
            this.let {
                when {
                    isInstall -> EventBus.getDefault().post(
                        InstallEvent(
                            "button.next",
                            lorvivikActivity
                        )
                    )
                    else -> {
                        it.lorvivikActivity?.let {
                            val nextFragment = Page010_Battery()
                            // Forwarding the bundle unchanged is what lets Page010_Battery choose
                            // between the furniture advice and Page015_FixedOrGlued. A fresh
                            // fragment without it would always take the non-furniture branch.
                            nextFragment.arguments = arguments
                            it.changeFragmentFromRight(nextFragment)
                        }
                    }
                }
            }
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            onToolbarBack()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this@Page006_StayClose).get(Page006_StayCloseViewModel::class.java)
        // A missing arguments bundle or key passes null to init. A value of another type stored
        // under the key throws ClassCastException from the cast.
        viewModel?.init(arguments?.getSerializable(Page004_WallOrFurniture.MOUTING_MODE_EXTRA_KEY) as LorvivikDeviceMountType?)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_stay_close
}
