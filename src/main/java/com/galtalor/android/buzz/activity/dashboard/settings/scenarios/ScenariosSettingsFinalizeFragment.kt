/*
 * Ends the scenario setup flow by loading the scenario, the action for devices, the
 * first-configuration flag, the current site and its rooms into the view model, then turning the
 * view model's events into navigation. The bundle keys written by newInstance must match those
 * read in initViewModel and onViewCreated. The view model is created in initViewModel and used by
 * onViewCreated when it subscribes to events, and each subscription is tied to the fragment's
 * compositeDisposable. A finished run goes back to the home screen on success, or shows a warning
 * dialog on failure.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.click.DialogActionListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class ScenariosSettingsFinalizeFragment : LorvivikAbstractFragment() {

    @JvmField
    var viewModel: ScenariosSettingsFinalizeFragmentViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsFinalizeFragmentViewModel::class.java)
        // Reads the scenario that newInstance stored under the same key; with no arguments this is
        // null.
        val scenario: ScenarioInfo? = arguments?.getParcelable("SCENARIO_KEY")
        // The safe cast turns a missing or differently typed value into null instead of throwing.
        val action: CommonActionControl? = arguments?.getSerializable("ACTION_FOR_DEVICES") as? CommonActionControl
        // Comparing with true maps missing arguments to false as well as an unset flag.
        val isFirstConfiguration: Boolean = arguments?.getBoolean("IS_FIRST_CONFIGURATION", false) == true
        val coreSite: LorvivikProtectSite = LorvivikProtect.getCurrentSite()
        // Rooms are looked up by the id of the same site passed first, so both values describe one
        // site.
        viewModel?.init(coreSite, scenario, action, LorvivikProtect.getData().getRooms(coreSite.siteId), isFirstConfiguration)
        return viewModel
    }

    override fun onBackPressedDelegate(): Boolean {
        // Only leave the screen once a view model exists and no configuration is running
        if (viewModel?.configurationInProgress == false)
            // Leaving by back always asks the home screen for its success snackbar, whatever the
            // outcome.
            lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance(isSuccessConfiguration = true))
        // Returns false whether or not it navigated.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_summary_scenario)

        // The event carries whether the run succeeded, and the terminate analytics event fires in
        // both cases.
        viewModel?.finishEvent?.subscribe(compositeDisposable) { hasSucceed ->
            AnalyticsHub.getInstance().event(R.string.Btn_io_rts_scenario_Terminate)
            if (hasSucceed) {
                // The home snackbar appears only when this was a first configuration and at least
                // one device succeeded, e.g. a successful reconfiguration with the flag false
                // shows none.
                lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance(
                        isSuccessConfiguration = arguments?.getBoolean("IS_FIRST_CONFIGURATION") == true && viewModel?.hasLeastOneSuccess == true))
            }
            else
                DialogHelper.displayCustomDialogWithTitle(
                        activity,
                        R.string.Link2Plus_IO_RTS_scenes_completed_warning_msg_txt,
                        R.string.Link2Plus_IO_RTS_scenes_completed_warning_msg_ttl,
                        R.string.Link2Plus_IO_RTS_scenes_completed_warning_msg_btn, true,
                        DialogActionListener(this)
                )
        }

        viewModel?.addActionEvent?.subscribe(compositeDisposable) { scenario ->
            AnalyticsHub.getInstance().event(R.string.Btn_io_rts_device)
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsConfigureSceneFragment.newInstance(scenario))
        }

        // The first-configuration flag is passed on so the control screen keeps the same mode.
        viewModel?.configureDeviceEvent?.subscribe(compositeDisposable) { scenario ->
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsControlFragment.newInstance(scenario,
                    arguments?.getBoolean("IS_FIRST_CONFIGURATION") == true))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_finalize
    }

    companion object {
        /**
         * The action may be null, and the first-configuration flag defaults to false.
         */
        fun newInstance(scenario: ScenarioInfo, actionValue: CommonActionControl?,
                        isFirstConfiguration: Boolean = false): ScenariosSettingsFinalizeFragment {
            val fragment = ScenariosSettingsFinalizeFragment()

            val bundle = Bundle()
            bundle.putParcelable("SCENARIO_KEY", scenario)
            bundle.putSerializable("ACTION_FOR_DEVICES", actionValue)
            bundle.putBoolean("IS_FIRST_CONFIGURATION", isFirstConfiguration)

            fragment.arguments = bundle

            return fragment
        }
    }
}
