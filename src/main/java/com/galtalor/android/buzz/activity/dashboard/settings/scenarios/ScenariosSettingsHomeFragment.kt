/*
 * Shows the scenario list and routes its events: configure and summarize open their own screens,
 * an API error shows an error snackbar, and finish closes the activity. The view model gets the
 * current site, optional scenarios from the arguments, and an extra from the hosting activity's
 * intent. A success flag in the arguments adds a confirmation snackbar when the view is built.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.scenarios

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.models.ScenariosInfos
import com.galtalor.android.buzz.common.helper.subscribe
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect

class ScenariosSettingsHomeFragment : LorvivikAbstractFragment() {
    @JvmField
    var viewModel: ScenariosSettingsHomeFragmentViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(ScenariosSettingsHomeFragmentViewModel::class.java)
        val scenariosIO: ScenariosInfos? = arguments?.getParcelable("SCENARIOS_INFOS_KEY")
        // The close-nav-bar flag comes from the activity's intent, not from this fragment's
        // arguments, and it is false when the extra or the activity is missing.
        viewModel?.init(LorvivikProtect.getCurrentSite(), scenariosIO, activity?.intent?.getBooleanExtra("HAS_CLOSE_NAV_BAR", false) == true)
        return viewModel
    }

    override fun onBackPressedDelegate(): Boolean {
        // Back closes the whole activity rather than popping to an earlier fragment, and true is
        // returned after finishing.
        lorvivikActivity?.finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        viewModel?.finishEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.finish()
        }

        viewModel?.onConfigureScenarioEvent?.subscribe(compositeDisposable) { scenario ->
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsConfigureSceneFragment.newInstance(scenario))
        }

        viewModel?.onSummarizeScenarioEvent?.subscribe(compositeDisposable) { scenario ->
            lorvivikActivity?.changeFragmentFromRight(ScenariosSettingsSummarySceneFragment.newInstance(scenario))
        }

        viewModel?.apiErrorEvent?.subscribe(compositeDisposable) {
            lorvivikActivity?.snackbarError(getString(R.string.toast_io_rts_activation_failed), null, Snackbar.LENGTH_SHORT)
        }

        // This runs on every view creation, so the success snackbar shows again each time the view
        // is rebuilt while the argument is still set.
        arguments?.let {
            if (it.getBoolean("IS_SUCCESS_CONFIGURATION")) {
                lorvivikActivity?.snackbarSuccess(getString(R.string.Link2Plus_IO_RTS_scenes_alarm_device_completed_toast), Snackbar.LENGTH_SHORT)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_scenarios_home
    }

    companion object {
        /**
         * Both parameters are optional, and a null scenarios value is stored as is and read back
         * as null in initViewModel.
         */
        fun newInstance(scenarios: ScenariosInfos? = null, isSuccessConfiguration: Boolean = false): ScenariosSettingsHomeFragment {
            val fragment = ScenariosSettingsHomeFragment()

            val bundle = Bundle()
            bundle.putBoolean("IS_SUCCESS_CONFIGURATION", isSuccessConfiguration)
            bundle.putParcelable("SCENARIOS_INFOS_KEY", scenarios)
            fragment.arguments = bundle

            return fragment
        }
    }
}
