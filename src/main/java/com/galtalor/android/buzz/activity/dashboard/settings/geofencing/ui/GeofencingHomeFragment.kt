/*
 * Fragment for the smart activation (geofencing) home screen. It builds a view model from the
 * current user, the current site and a GeofenceRepository, and shares that instance with the base
 * class. Once the view exists, it subscribes to the view model's activation, deactivation and
 * API-error events, builds the toolbar, and picks texts and visibilities from the site's devices
 * and the user's fob. Each attempt to change an action goes either straight to enabling or through
 * permission and limitation steps. Those steps open GeofencingSettingsActivity for a result, and
 * onActivityResult turns the returned transition into an enable or a forced disable on the view
 * model.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.GeofenceRepository
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.geofence.SmartActivationTransition
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.getInitials
import com.galtalor.android.buzz.common.helper.getUserFob
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.userHasFobAndSiteHasEntryTag
import com.galtalor.android.buzz.databinding.FragmentGeofenceHomeBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class GeofencingHomeFragment : AbstractGeofencingSettingsFragment() {

    /**
     * Set by initViewModel and read everywhere else; while it is null, event subscriptions, fob
     * checks and result handling fall through or read as false.
     */
    private var homeViewModel: GeofencingHomeFragmentViewModel? = null

    private lateinit var binding: FragmentGeofenceHomeBinding

    override fun getLayout(): Int {
        return R.layout.fragment_geofence_home
    }


    override fun initViewModel(): GeofencingHomeFragmentViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same view model
        // comes back across configuration changes while init is called again with fresh user and
        // site data.
        homeViewModel = ViewModelProvider(this).get(GeofencingHomeFragmentViewModel::class.java)
        homeViewModel?.let { fragmentViewModel ->
            val context: Context = requireContext()
            fragmentViewModel.init(
                LorvivikProtect.getData().getUser(),
                LorvivikProtect.getCurrentSite(),
                GeofenceRepository(context)
            )
        }
        // The base class works through its own field, so it must point at the same instance used
        // here.
        abstractGeofencingViewModel = homeViewModel
        return homeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on the base class having inflated getLayout(); a binding of any other
        // type would throw ClassCastException.
        binding = getDataBinding() as FragmentGeofenceHomeBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The screen event is logged on every resume, not only on first display.
        AnalyticsHub.getInstance().event(R.string.Screen_SmartActivation)
        val lorvivikActivity: LorvivikAbstractActivity? = getLorvivikActivity()
        // Hidden on resume and restored on pause, so the dashboard's bottom navigation is hidden
        // only while this screen is in the foreground.
        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity?)!!.hideBottomNavigationView(true)
        }
    }

    override fun onPause() {
        super.onPause()
        val lorvivikActivity: LorvivikAbstractActivity? = getLorvivikActivity()
        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity?)!!.hideBottomNavigationView(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The upsell cell starts hidden and is shown again only in the multi-device, no-fob branch
        // below, and only when the site is not Hkp.
        binding.cellPresenceFobUpsell.advKeyfobContainer.visibility = View.GONE
        binding.cellPresenceFobUpsell.advKeyfobTitle.setText(R.string.geo_badgemkg_title)
        binding.cellPresenceFobUpsell.advKeyfobText.setText(R.string.geo_badgemkg_description)
        // Click listeners
        binding.geofencingMoreInfo.setOnClickListener { showKeyfobInfoDialog() }
        binding.geofencingKeyfobSetupMoreInfo.setOnClickListener { showKeyfobInfoDialog() }
        binding.cellPresenceFobUpsell.advKeyfobContainer.setOnClickListener { showKeyfobInfoDialog() }
        // Activation attempts are forwarded with the EXIT transition and deactivation attempts
        // with ENTER; the Boolean says whether the action is being switched on.
        homeViewModel?.tryChangeActivationEvent.subscribe(
            compositeDisposable
        ) { tryActivate: Boolean ->
            onTryChangeSmartAction(tryActivate, SmartActivationTransition.EXIT)
        }
        homeViewModel?.tryChangeDesactivationEvent.subscribe(
            compositeDisposable
        ) { tryDesactivate: Boolean ->
            onTryChangeSmartAction(tryDesactivate, SmartActivationTransition.ENTER)
        }
        homeViewModel?.apiErrorEvent.subscribe(
            compositeDisposable
        ) { exception: ApiException ->
            handleServerFailure(
                exception
            )
        }
        // If the view model or any of site, user or site user is missing, setup stops here: click
        // listeners and subscriptions are already in place, but the toolbar and texts keep their
        // layout defaults.
        val currentSite: LorvivikProtectSite = homeViewModel?.currentSite ?: return
        val currentUser: LorvivikProtectUser = homeViewModel?.currentUser ?: return
        val currentSiteUser: LorvivikProtectSiteUser = homeViewModel?.currentSiteUser ?: return
        val lorvivikActivity: LorvivikAbstractActivity? = getLorvivikActivity()
        ToolbarHelper.startNewToolbar(lorvivikActivity)
        ToolbarHelper.addComponent(lorvivikActivity, R.layout.toolbar_simple_title)
        // The settings button is added only in multi-environment builds when the user lacks a fob
        // on a site with an entry tag. Its click handler reads the base class's
        // smartActivationTransition at click time, so it uses the value last stored by
        // onActivityResult.
        if (ApplicationConfig.isMultiEnv() && !currentSiteUser.userHasFobAndSiteHasEntryTag(currentSite)) {
            ToolbarHelper.addComponent(
                lorvivikActivity,
                R.layout.toolbar_settings,
                R.id.toolbar_settings,
                View.OnClickListener { navigateToSetupGeofenceForSmartActivation(smartActivationTransition) }
            )
        }
        ToolbarHelper.setToolbarTitle(lorvivikActivity, resources.getString(R.string.geo_title))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(lorvivikActivity)
        val masterDevice: LorvivikProtectDevice? = currentSite.masterDevice
        // For example, a site with a master device and three devices takes the fob branch, while a
        // site with one device, or with no master device, gets the plain texts and has both fob
        // views hidden.
        val hasMultipleDevices: Boolean = currentSite.devices.size > 1
        if (masterDevice != null && hasMultipleDevices) {
            binding.geofencingTitle.setText(R.string.geo_mha_pasbadge_description1)
            if (currentSiteUser.userHasFobAndSiteHasEntryTag(currentSite)) {
                // We have the user fob configured
                binding.geofencingKeyfobSetupName.text = currentSiteUser.getUserFob(currentSite)?.label
                binding.fobProfilePic.visibility = View.VISIBLE
                Utils.loadPhoto(
                    activity,
                    binding.fobProfilePic,
                    currentUser.photoId,
                    currentUser.getInitials()
                )
                binding.geofencingKeyfobSetupMoreInfo.visibility = View.INVISIBLE
                // On an Hkp site the configured-fob container stays hidden even though the fob
                // name and photo were filled in.
                binding.geofencingKeyfobSetupContainer.visibility = (if (currentSite.isHkp) View.GONE else View.VISIBLE)
                binding.enterDetectionWeldeVia.visibility = View.GONE
                binding.geofencingExplain2.visibility = View.GONE
                binding.geofencingKeyfobSetupExplain.setText(R.string.geo_mha_badge_description1)
            } else {
                // We do not have the user fob configured
                binding.geofencingKeyfobSetupContainer.visibility = View.GONE
                // Upsell for users without a configured fob; Hkp sites never show it.
                binding.cellPresenceFobUpsell.advKeyfobContainer.visibility =
                    (if (currentSite.isHkp) View.GONE else View.VISIBLE)
            }
        } else {
            // No master device, or a single device
            binding.geofencingTitle.setText(R.string.geo_msc_description1)
            binding.geofencingExplain1.setText(R.string.geo_msc_description2)
            binding.geofencingExplain2.setText(R.string.geo_msc_description3)
            binding.geofencingKeyfobSetupContainer.visibility = View.GONE
            binding.cellPresenceFobUpsell.advKeyfobContainer.visibility = View.GONE
        }
        // The same "know more" label is used for all three info links.
        val infoLink: String = getString(R.string.Mdetection_info_know_more) + " >"
        binding.geofencingKeyfobSetupMoreInfo.text = infoLink
        binding.geofencingMoreInfo.text = infoLink
        binding.cellPresenceFobUpsell.advKeyfobLink.text = infoLink
    }

    // Without a fob handling the entry tag, turning an action on goes through the location permission flow
    private fun onTryChangeSmartAction(tryChange: Boolean, transition: SmartActivationTransition) {
        // Switching off, or having a fob on a site with an entry tag, skips every check. When
        // switching on, ENTER goes to the limitations dialog if exit is disabled and otherwise to
        // the permission step. EXIT goes to limitations if enter is disabled and otherwise to the
        // permission step. Any other transition also goes to the permission step. For example,
        // tryChange=true with EXIT and smartActionEnterEnable=true requests location permission
        // for EXIT. Because the checks use "== false", a null flag never counts as disabled.
        if (homeViewModel?.userHasFobAndSiteHasEntryTag() == true || !tryChange) {
            onEnableSmartAction(tryChange, transition)
            return
        }
        if (transition === SmartActivationTransition.ENTER && homeViewModel?.smartActionExitEnable == false) {
            showGeofencingLimitations(transition)
            return
        }
        if (transition !== SmartActivationTransition.EXIT) {
            onStepRequestLocationPermission(transition)
            return
        }
        if (homeViewModel?.smartActionEnterEnable == false) {
            showGeofencingLimitations(transition)
            return
        }
        onStepRequestLocationPermission(transition)
    }

    fun showKeyfobInfoDialog() {
        AnalyticsHub.getInstance().event(R.string.Screen_SmartActivation_MoreInfo)
        // Without a view model the dialog is told the user has no fob.
        GeofencingKeyfobInfoDialog.newInstance(homeViewModel?.userHasFob() == true)
            .show(requireActivity().supportFragmentManager, "GeofencingHomeFgt")
    }

    /**
     * The three navigate methods differ only in the starting step; all of them use the same
     * request code, so onActivityResult handles their results alike.
     */
    override fun navigateToRequestPermission(smartActivationTransition: SmartActivationTransition) {
        startActivityForResult(
            GeofencingSettingsActivity.getIntent(
                getContext(),
                GeofencingSettingsStep.LOCATION_PERMISSION,
                smartActivationTransition
            ), GeofencingSettingsActivity.SMART_ACTIVATION_REQUEST_CODE
        )
    }

    override fun navigateToEnablePosition(smartActivationTransition: SmartActivationTransition) {
        startActivityForResult(
            GeofencingSettingsActivity.getIntent(
                getContext(),
                GeofencingSettingsStep.ENABLE_POSITION,
                smartActivationTransition
            ), GeofencingSettingsActivity.SMART_ACTIVATION_REQUEST_CODE
        )
    }

    override fun navigateToSetupGeofenceForSmartActivation(smartActivationTransition: SmartActivationTransition) {
        startActivityForResult(
            GeofencingSettingsActivity.getIntent(
                getContext(),
                GeofencingSettingsStep.SETUP_POSITION,
                smartActivationTransition
            ), GeofencingSettingsActivity.SMART_ACTIVATION_REQUEST_CODE
        )
    }

    override fun onGeofencingConfigOk(smartActivationTransition: SmartActivationTransition) {
        // The geofence setup is already in place, so the action is enabled directly without
        // another permission round.
        onEnableSmartAction(true, smartActivationTransition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for this request code that carry the transition extra are handled; a result
        // without data, such as a plain cancel, is ignored.
        if (requestCode == GeofencingSettingsActivity.SMART_ACTIVATION_REQUEST_CODE && data != null && data.hasExtra("SMART_ACTIVATION_EXTRA")) {
            val transitionName: String? = data.getStringExtra("SMART_ACTIVATION_EXTRA")
            // valueOf throws IllegalArgumentException if the string is not an enum constant name;
            // a missing string falls back to NONE.
            val transition: SmartActivationTransition? = transitionName?.let { SmartActivationTransition.valueOf(it) }
            // Stored in the base class property before the result code is checked, so the settings
            // button reuses this transition even when the result is neither OK nor KO.
            smartActivationTransition = transition ?: SmartActivationTransition.NONE
            when (resultCode) {
                GeofencingSettingsActivity.RESULT_OK -> homeViewModel?.onEnableSmartAction(
                    true,
                    smartActivationTransition
                )

                // A KO result forces the action off for the returned transition rather than
                // leaving the previous state.
                GeofencingSettingsActivity.RESULT_KO -> homeViewModel?.forceDisableSmartAction(
                    smartActivationTransition
                )

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Same string as the tag used when showing the keyfob info dialog.
         */
        const val TAG: String = "GeofencingHomeFgt"
        fun newInstance(
            smartActivationTransition: SmartActivationTransition = SmartActivationTransition.NONE
        ): GeofencingHomeFragment {
            // The transition is stored by enum name under "SMART_ACTIVATION_EVENT_ARG"; without an
            // argument it defaults to NONE.
            val args: Bundle = Bundle()
            args.putString(
                "SMART_ACTIVATION_EVENT_ARG",
                smartActivationTransition.name
            )
            val f: GeofencingHomeFragment = GeofencingHomeFragment()
            f.setArguments(args)
            return f
        }
    }
}
