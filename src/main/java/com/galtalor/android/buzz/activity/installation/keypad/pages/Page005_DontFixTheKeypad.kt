/*
 * Keypad advice page that the wall choice of Page004_WallOrFurniture opens outside install mode.
 * In install mode, its OK button posts a "button.next" InstallEvent that carries the activity.
 * Otherwise, it opens Page006_StayClose itself and hands over its own arguments. The left toolbar
 * button goes back through the base class's onToolbarBack.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page005_DontFixTheKeypad : AdviceFragment() {

    @JvmField
    var viewModel: Page005_DontFixTheKeypadViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val base = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Wait_Fix_On_Wall)

        return base
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onBtnOkEvent.subscribe(compositeDisposable) {
            this.let {
                when {
                    // Install mode posts the InstallEvent straight to the default EventBus instead
                    // of going through InstallEventPoster. The lorvivikActivity packed into the
                    // event may be null.
                    isInstall -> EventBus.getDefault().post(
                        InstallEvent(
                            "button.next",
                            lorvivikActivity
                        )
                    )
                    else -> {
                        // Here the inner it is the activity, shadowing the fragment from the outer
                        // let.
                        it.lorvivikActivity?.let {
                            val nextFragment = Page006_StayClose()
                            // Passing this fragment's own arguments on keeps the mount type set by
                            // Page004_WallOrFurniture (UNDEFINED on this path) available to
                            // Page006_StayClose and then to Page010_Battery.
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
        viewModel =
            ViewModelProvider(this@Page005_DontFixTheKeypad).get(Page005_DontFixTheKeypadViewModel::class.java)
        viewModel?.init()
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_dont_fix


}
