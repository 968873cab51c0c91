/*
 * Shows the scene configuration for one scenario, which it receives as a ScenarioInfo in its
 * arguments under SCENARIO_KEY and hands to its view model together with the current site. Once
 * the view exists, it applies the status bar theme, logs a screen analytics event and subscribes
 * to two view model events. A finish event navigates back through the activity, and a control
 * selection slides in the control fragment. Build it through newInstance, so the argument is
 * present, otherwise the view model receives null.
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
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsConfigureSceneFragment : LorvivikAbstractFragment() {

    /**
     * Nullable and assigned in initViewModel. Each use goes through ?., so if it is still null the
     * subscriptions are skipped.
     */
    private var viewModel: ScenariosSettingsConfigureSceneFragmentViewModel? = null

    override fun initViewModel() : LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsConfigureSceneFragmentViewModel::class.java)
        // The key must match the one written in newInstance. Missing arguments or a missing entry
        // yield null, which is passed on unchanged.
        val infos = arguments?.getParcelable<ScenarioInfo>("SCENARIO_KEY")

        viewModel?.init(LorvivikProtect.getCurrentSite(), infos)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_configure_scene

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getLorvivikActivity()?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.event(R.string.Screen_select_rolling_shutter)

        // The emitted value is ignored. The fragment goes back through the activity's
        // onBackPressedSafe instead of finishing the activity.
        viewModel?.finishEvent?.let { finish ->
            subscribe(finish, compositeDisposable) { dialog ->
                getLorvivikActivity()?.onBackPressedSafe()
            }
        }

        // Each selected scenario opens a new control fragment from the right, passing the scenario
        // and true.
        viewModel?.onSelectControlScenarioEvent?.let { onSelectControlScenario ->
            subscribe(onSelectControlScenario, compositeDisposable) { scenarioInfo ->
                getLorvivikActivity()?.changeFragmentFromRight(ScenariosSettingsControlFragment.newInstance(scenarioInfo, true))
            }
        }
    }

    companion object {
        /**
         * Stores the scenario as a Parcelable under SCENARIO_KEY, so the fragment can read it back
         * in initViewModel.
         */
        fun newInstance(scenario: ScenarioInfo): ScenariosSettingsConfigureSceneFragment {
            val fragment = ScenariosSettingsConfigureSceneFragment()

            val args = Bundle().apply {
                putParcelable(
                        "SCENARIO_KEY",
                        scenario
                )
            }

            fragment.arguments = args
            return fragment
        }
    }
}
