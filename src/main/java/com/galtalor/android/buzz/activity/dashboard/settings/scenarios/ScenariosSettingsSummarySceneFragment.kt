/*
 * Shows the summary of one scenario. The ScenarioInfo travels through the fragment arguments and
 * is handed to the view model in initViewModel. onViewCreated then turns the view model's three
 * events into navigation. Finishing returns to the home fragment from the left, while adding an
 * action or tapping a device opens the configure-scene or control fragment from the right. The
 * subscriptions use the viewModel field set in initViewModel, and while that field is null the
 * safe calls skip them.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class ScenariosSettingsSummarySceneFragment : LorvivikAbstractFragment() {

    //region NAVIGATION

    companion object {

        fun newInstance(scenario: ScenarioInfo, shouldValidate: Boolean = false): ScenariosSettingsSummarySceneFragment {
            val fragment = ScenariosSettingsSummarySceneFragment()
            val bundle = Bundle()
            // The key must match the one read in initViewModel. A different key yields null there,
            // and the view model then fires finishEvent.
            bundle.putParcelable("SCENARIO_KEY", scenario)
            fragment.arguments = bundle
            return fragment
        }

    }

    //endregion

    //region OVERRIDES

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_summary_scene
    }

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsSummarySceneFragmentViewModel::class.java)
        // Null when no argument is present. ScenariosSettingsSummarySceneFragmentViewModel.init
        // treats null by emitting finishEvent instead of building the screen.
        val bundle = arguments?.getParcelable<ScenarioInfo>("SCENARIO_KEY")
        viewModel?.init(bundle)
        return viewModel
    }

    private var viewModel: ScenariosSettingsSummarySceneFragmentViewModel? = null

    override fun onBackPressedDelegate(): Boolean {
        // Back goes to the same home fragment and from the same side as finishEvent below.
        lorvivikActivity?.changeFragmentFromLeft(
                ScenariosSettingsHomeFragment.newInstance()
        )
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_summary_scenario)
        // Logs the terminate event before leaving, so it is recorded only for the toolbar back
        // icon and not for the system back press.
        viewModel?.finishEvent?.subscribe(compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_io_rts_scenario_Terminate)
            lorvivikActivity?.changeFragmentFromLeft(
                    ScenariosSettingsHomeFragment.newInstance()
            )
        }
        // `it` is the scenario emitted by the view model's add button, with devicesToConfigure
        // left as it was.
        viewModel?.addActionEvent?.subscribe(compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_io_rts_device)
            lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsConfigureSceneFragment.newInstance(
                            scenario = it
                    )
            )
        }
        // Here devicesToConfigure has been replaced by a list holding only the tapped device.
        viewModel?.configureDeviceEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.changeFragmentFromRight(
                    ScenariosSettingsControlFragment.newInstance(
                            scenario = it
                    )
            )
        }

    }


    //endregion
}
