/*
 * Hosts the step that chooses what a scenario does with one of its devices. It wires its view
 * model's events to navigation, analytics, a removal dialog and error messages. newInstance packs
 * the scenario and a first-configuration flag into the arguments. initViewModel reads the scenario
 * back and passes it, with the current site and that site's rooms, to the view model's init.
 * onViewCreated then subscribes to each event through compositeDisposable, which ties the
 * subscriptions to the fragment's lifetime.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callbacks.VideoOnlyDialogListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.CommonActionControl
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenarioInfo
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsControlFragment : LorvivikAbstractFragment() {
    companion object {
        /**
         * isFirstConfiguration defaults to false. The argument keys must match the strings that
         * initViewModel and onViewCreated read back.
         */
        fun newInstance(scenario: ScenarioInfo, isFirstConfiguration: Boolean = false): ScenariosSettingsControlFragment {
            val fragment = ScenariosSettingsControlFragment()

            val args = Bundle()
            args.putParcelable("SCENARIO_KEY", scenario)
            args.putBoolean("IS_FIRST_CONFIGURATION", isFirstConfiguration)
            fragment.arguments = args

            return fragment
        }
    }

    var controlViewModel: ScenariosSettingsControlFragmentViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        // The view model comes from a ViewModelProvider scoped to this fragment.
        controlViewModel = ViewModelProvider(this)[ScenariosSettingsControlFragmentViewModel::class.java]
        val scenarioInfo = arguments?.getParcelable<ScenarioInfo>("SCENARIO_KEY")

        val currentSite = LorvivikProtect.getCurrentSite()
        controlViewModel?.init(currentSite, scenarioInfo, LorvivikProtect.getData().getRooms(currentSite.siteId))

        return controlViewModel
    }

    override fun getLayout(): Int
        = R.layout.fragment_settings_scenarios_control

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        controlViewModel?.finishEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }

        controlViewModel?.scenarioUpdatedEvent?.subscribe(compositeDisposable) {
            // A scenario update opens the finalize step with a null action. The
            // first-configuration flag falls back to false when it is absent from the arguments.
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsFinalizeFragment.newInstance(it, null, arguments?.getBoolean("IS_FIRST_CONFIGURATION")
                    ?: false))
        }

        controlViewModel?.lastDeviceDeletedEvent?.subscribe(compositeDisposable) {
            // After the last device is removed, the home screen replaces this step and slides in
            // from the left.
            lorvivikActivity?.changeFragmentFromLeft(ScenariosSettingsHomeFragment.newInstance())
        }

        // Each event is a pair of scenario and action.
        controlViewModel?.sendActionEvent?.subscribe(compositeDisposable) {
            val scenarioInfo = it.first
            val action = it.second
            // Only UP, MY and DOWN log an analytics event, but every action still opens the
            // finalize step.
            when (action) {
                CommonActionControl.UP -> AnalyticsHub.instance.event(R.string.Btn_open_rolling_shutter)
                CommonActionControl.MY -> AnalyticsHub.instance.event(R.string.Btn_my_rolling_shutter)
                CommonActionControl.DOWN -> AnalyticsHub.instance.event(R.string.Btn_close_rolling_shutter)
                else -> {}
            }
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsFinalizeFragment.newInstance(scenarioInfo, action, isFirstConfiguration = arguments?.getBoolean("IS_FIRST_CONFIGURATION")
                    ?: false))
        }

        controlViewModel?.deleteEvent?.subscribe(compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_remove_from_scenario)
            // True means the device being removed is the scenario's last one, and that case gets
            // its own confirmation text.
            val message = if (it) {
                R.string.Link2Plus_IO_RTS_scenes_alarm_last_device_remove_confirm_txt
            } else {
                R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_confirm_txt
            }

            // The same boolean goes to VideoOnlyDialogListener, along with this fragment.
            DialogHelper.displayDestructiveCustomDialog(activity, message, R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_confirm_yes_btn, R.string.Link2Plus_IO_RTS_scenes_alarm_device_remove_confirm_no_btn, true, VideoOnlyDialogListener(this, it), null, null)
        }

        controlViewModel?.apiErrorEvent?.subscribe(compositeDisposable) {
            // Every API error shows the same short activation-failed message, whatever the cause.
            lorvivikActivity?.snackbarError(getString(R.string.toast_io_rts_activation_failed), null, Snackbar.LENGTH_SHORT)
        }

    }
}
