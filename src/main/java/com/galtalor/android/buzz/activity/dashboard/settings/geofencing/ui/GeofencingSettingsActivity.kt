/*
 * Opens one step of the geofencing settings flow per activity. The intent carries which step to
 * show and, optionally, which smart-activation transition led there. getIntent writes both as enum
 * names. onGaltalorCreate reads them back, turns a missing transition into NONE, and starts the
 * fragment that matches the step. Each fragment is built through its newInstance with that same
 * transition. The activity has no view model of its own. The companion gives callers a request
 * code, two result codes and the key for the transition extra.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.databinding.ActivityGeofencingBinding

class GeofencingSettingsActivity : LorvivikAbstractActivity() {

    companion object {
        const val SMART_ACTIVATION_REQUEST_CODE: Int = 12345
        /**
         * These custom result values differ from the platform's Activity.RESULT_OK, which is -1,
         * so callers must compare against these constants.
         */
        const val RESULT_OK = 101
        const val RESULT_KO = 102
        const val SMART_ACTIVATION_EXTRA = "SMART_ACTIVATION_EXTRA"

        fun getIntent(
            context: Context?,
            step: GeofencingSettingsStep,
            smartActivationTransition: SmartActivationTransition? = null
        ) : Intent {
            val intent =  Intent(
                context,
                GeofencingSettingsActivity::class.java
            )
            // Step and transition travel as enum names and are turned back with valueOf in
            // onGaltalorCreate, which throws on a name that matches no constant.
            intent.putExtra("SETTINGS_STEP", step.name)
            // Left out when null; onGaltalorCreate then falls back to NONE.
            smartActivationTransition?.let {
                intent.putExtra(SMART_ACTIVATION_EXTRA, it.name)
            }
            return intent
        }
    }

    override fun getLayout() = R.layout.activity_geofencing

    override fun initViewModel(): LorvivikViewModel? { return null }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        val binding = dataBinding as ActivityGeofencingBinding?

        intent.getStringExtra("SETTINGS_STEP")?.let {
            // This block runs only when SETTINGS_STEP is present; without it, no fragment is
            // started.
            val extraFlow = intent.getStringExtra(SMART_ACTIVATION_EXTRA)
            var flow: SmartActivationTransition? = extraFlow?.let {
                SmartActivationTransition.valueOf(extraFlow)
            }
            // A missing extra leaves flow null, which becomes NONE here; an unknown name throws
            // from valueOf before this check.
            if (flow == null) {
                flow = SmartActivationTransition.NONE
            }

            // Each listed step starts one fragment type, for example LIMITATIONS starts
            // GeofencingLimitationsFragment; any other step starts nothing.
            when(GeofencingSettingsStep.valueOf(it)) {
                GeofencingSettingsStep.LIMITATIONS -> {
                    startFragment(
                        GeofencingLimitationsFragment.newInstance(
                            flow
                        )
                    )
                }
                GeofencingSettingsStep.LOCATION_PERMISSION -> {
                    startFragment(
                        GeofencingRequestPermissionsFragment.newInstance(
                            flow
                        )
                    )
                }
                GeofencingSettingsStep.ENABLE_POSITION -> {
                    startFragment(
                        GeofencingEnablePositionFragment.newInstance(
                            flow
                        )
                    )
                }
                GeofencingSettingsStep.SETUP_POSITION -> {
                    startFragment(
                        GeofencingSetupGeofenceFragment.newInstance(
                            flow
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
