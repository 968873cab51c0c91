/*
 * Reacts to checked-state changes of a compound button on one of sixteen settings screens. Each
 * constructor stores its fragment in one untyped field and records a selector number for that
 * fragment type. onCheckedChanged branches on that selector, casts the field back and updates the
 * matching screen. Detector screens show or hide a delay section and refresh the toolbar, and the
 * lighting and camera screens send a device-settings update. The kids screen sends a site update
 * and toggles its lists. Selector and fragment are both fixed at construction, so one listener
 * serves exactly one screen.
 */
package app.click

import android.view.View
import android.widget.CompoundButton
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpDetectorFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpEntryDetectorGarageFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpEntryDetectorStandardFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorAntiMaskFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorBiTechFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorDogFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorHallwayFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorOutdoorFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorSmallPetFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorStandardFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsHkpMotionDetectorUniversalFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocLightingFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsLorvivikProtectCameraDetectionFragment
import com.galtalor.android.buzz.activity.dashboard.settings.KidsSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.KidsSettingsSiteUpdateCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterSite
import java.util.Objects

/**
 * Constructors assign selectors 0 to 15 in declaration order. They accept a null fragment, but
 * each branch of onCheckedChanged needs a non-null fragment by the time the button changes.
 */
class SettingsCheckedListener : CompoundButton.OnCheckedChangeListener {
    // Tells which fragment type is held in [fragment]
    val selector: Int
    /**
     * Typed Any? so one field can carry any of the sixteen fragment types. Only the branch
     * matching selector casts it back, so selector and fragment must always be set as a pair.
     */
    val fragment: Any?

    constructor(fragment: GaltalorFormValidateFragment?) {
        selector = 0
        this.fragment = fragment
    }

    /**
     * Selectors 1 to 12 are detector screens that share the same delay-toggle handling in
     * onCheckedChanged.
     */
    constructor(fragment: DeviceSettingsHkpDetectorFragment?) {
        selector = 1
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpEntryDetectorGarageFragment?) {
        selector = 2
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpEntryDetectorStandardFragment?) {
        selector = 3
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorAntiMaskFragment?) {
        selector = 4
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorBiTechFragment?) {
        selector = 5
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorDogFragment?) {
        selector = 6
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorHallwayFragment?) {
        selector = 7
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment?) {
        selector = 8
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorOutdoorFragment?) {
        selector = 9
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorSmallPetFragment?) {
        selector = 10
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorStandardFragment?) {
        selector = 11
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsHkpMotionDetectorUniversalFragment?) {
        selector = 12
        this.fragment = fragment
    }

    /**
     * Selectors 13 and 14 send device settings through the fragment instead of touching a delay
     * section.
     */
    constructor(fragment: DeviceSettingsSocLightingFragment?) {
        selector = 13
        this.fragment = fragment
    }

    constructor(fragment: DeviceSettingsLorvivikProtectCameraDetectionFragment?) {
        selector = 14
        this.fragment = fragment
    }

    /**
     * Selector 15 is the only one that calls the site API directly from this listener.
     */
    constructor(fragment: KidsSettingsFragment?) {
        selector = 15
        this.fragment = fragment
    }


    /**
     * Runs for programmatic setChecked calls as well as user taps, whenever the state actually
     * changes. A selector outside 0 to 15 matches no branch and does nothing.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (selector) {
            // Form screen: any change only refreshes the toolbar, whatever the new state is.
            0 -> {
                val galtalorFormValidateFragment = fragment as GaltalorFormValidateFragment?
                galtalorFormValidateFragment!!.refreshToolbar()
            }
            // General detector screen. Selectors 1 to 12 all set the delay label, then the section
            // visibility, then refresh the toolbar.
            1 -> {
                val fragmentDetector = fragment as DeviceSettingsHkpDetectorFragment?
                val DEFAULT_VALUE = 30
                val binding = fragmentDetector!!.binding
                // When checked, the label shows the delay that the fragment derives from the
                // seekbar's current progress. When unchecked, it shows the fixed 30. Turning the
                // switch off and on again therefore restores the slider-based value rather than
                // keeping 30.
                binding.txtTempoValue.text = (if (isChecked) fragmentDetector.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_VALUE).toString()
                // The delay section is visible only while checked. Hiding a view does not change
                // the seekbar's progress, so re-checking reads back the old position.
                fragmentDetector.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                // The toolbar is refreshed last, after the label and section already reflect the
                // new state.
                fragmentDetector.refreshToolbar()
            }
            // Garage entry detector: same steps as selector 1.
            2 -> {
                val fragmentDetectorGar = fragment as DeviceSettingsHkpEntryDetectorGarageFragment?

                val DEFAULT_VALUE = 30
                val binding = fragmentDetectorGar!!.binding
                // Example: unchecking gives txtTempoValue "30" and tempoContainer GONE. Checking
                // with seekbar progress p gives getTempoValueFromSeekbarProgress(p) and VISIBLE.
                binding.txtTempoValue.text = (if (isChecked) fragmentDetectorGar.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_VALUE).toString()
                fragmentDetectorGar.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                fragmentDetectorGar.refreshToolbar()

            }
            // Standard entry detector: same steps. The constant here is named INITIAL_VALUE but
            // holds the same 30.
            3 -> {
                val fragmentEntryStandard = fragment as DeviceSettingsHkpEntryDetectorStandardFragment?

                val INITIAL_VALUE = 30
                val binding = fragmentEntryStandard!!.binding
                binding.txtTempoValue.text = (if (isChecked) fragmentEntryStandard.getTempoValueFromSeekbarProgress(binding.tempo.progress) else INITIAL_VALUE).toString()
                fragmentEntryStandard.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                fragmentEntryStandard.refreshToolbar()

            }
            // Anti-mask motion detector: same label, visibility and toolbar sequence.
            4 -> {
                val anti_maskFragment = fragment as DeviceSettingsHkpMotionDetectorAntiMaskFragment?

                val DEFAULT_DELAY = 30
                val binding = anti_maskFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) anti_maskFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_DELAY).toString()
                anti_maskFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                anti_maskFragment.refreshToolbar()
            }
            // Bi-tech motion detector: same sequence as the other detectors.
            5 -> {
                val bitechFragment = fragment as DeviceSettingsHkpMotionDetectorBiTechFragment?

                val DEFAULT_DELAY = 30
                val binding = bitechFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) bitechFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_DELAY).toString()
                bitechFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                bitechFragment.refreshToolbar()
            }
            // Dog motion detector: same sequence as the other detectors.
            6 -> {
                val bitechDogFragment = fragment as DeviceSettingsHkpMotionDetectorDogFragment?

                val DEFAULT_VALUE = 30
                val binding = bitechDogFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) bitechDogFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_VALUE).toString()
                bitechDogFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                bitechDogFragment.refreshToolbar()
            }
            // Hallway motion detector: same sequence as the other detectors.
            7 -> {
                val hallwayFragment = fragment as DeviceSettingsHkpMotionDetectorHallwayFragment?

                val DEFAULT_VALUE = 30
                val binding = hallwayFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) hallwayFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_VALUE).toString()
                hallwayFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                hallwayFragment.refreshToolbar()

            }
            // Outdoor facade motion detector: same sequence, again with a 30 shown when unchecked.
            8 -> {

                val facadeFragment = fragment as DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment?

                val INITIAL_VALUE = 30
                val binding = facadeFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) facadeFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else INITIAL_VALUE).toString()
                facadeFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                facadeFragment.refreshToolbar()
            }
            // Outdoor motion detector: same sequence as the other detectors.
            9 -> {
                val outDoorFragment = fragment as DeviceSettingsHkpMotionDetectorOutdoorFragment?

                val DEFAULT_DELAY = 30
                val binding = outDoorFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) outDoorFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_DELAY).toString()
                outDoorFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                outDoorFragment.refreshToolbar()

            }
            // Small pet motion detector: same sequence as the other detectors.
            10 -> {
                val smallPetFragment = fragment as DeviceSettingsHkpMotionDetectorSmallPetFragment?

                val DEFAULT_VALUE = 30
                val binding = smallPetFragment!!.binding
                binding.txtTempoValue.text = (if (isChecked) smallPetFragment.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_VALUE).toString()
                smallPetFragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                smallPetFragment.refreshToolbar()

            }
            // Standard motion detector: same outcome as the other detectors, written as an if/else
            // with the literal "30" for the unchecked text.
            11 -> {
                val standard_fragment = fragment as DeviceSettingsHkpMotionDetectorStandardFragment?

                if (isChecked) {
                    val binding = standard_fragment!!.binding
                    binding.txtTempoValue.text = standard_fragment.getTempoValueFromSeekbarProgress(binding.tempo.progress).toString()
                } else {
                    standard_fragment!!.binding.txtTempoValue.text = "30"
                }
                // Runs after either branch, so the fragment has already been dereferenced by this
                // point in both paths.
                standard_fragment.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                standard_fragment.refreshToolbar()

            }
            // Universal motion detector: same sequence as the other detectors.
            12 -> {
                val mDeviceSettingsUni = fragment as DeviceSettingsHkpMotionDetectorUniversalFragment?

                val DEFAULT_VALUE = 30
                val binding = mDeviceSettingsUni!!.binding
                binding.txtTempoValue.text = (if (isChecked) mDeviceSettingsUni.getTempoValueFromSeekbarProgress(binding.tempo.progress) else DEFAULT_VALUE).toString()
                mDeviceSettingsUni.binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
                mDeviceSettingsUni.refreshToolbar()
            }
            // Lighting screen: while the fragment's formFilling flag is true, the change is
            // ignored entirely. Setting the switch while that flag is on therefore neither updates
            // local state nor sends anything.
            13 -> {
                val deviceSettingsLightingFragment = fragment as DeviceSettingsSocLightingFragment?
                if (!deviceSettingsLightingFragment!!.formFilling) {
                    // Local state is updated first. Then a settings object with only the
                    // lighting-wired value set is built and handed to the fragment to send.
                    deviceSettingsLightingFragment.updateLightingWiredState(isChecked)
                    val updaterDeviceSettings = UpdaterDeviceSettings()
                        .setLightingWired(isChecked)
                    deviceSettingsLightingFragment.sendDeviceSettings(updaterDeviceSettings)
                }
            }
            // Camera detection screen: while updatingFromDevice is true the change is ignored.
            // Values applied from the device therefore produce no update back to it.
            14 -> {
                val fragmentC = fragment as DeviceSettingsLorvivikProtectCameraDetectionFragment?
                if (!fragmentC!!.updatingFromDevice) {
                    run {
                        // The optional motion settings are shown only while detection is enabled.
                        fragmentC.binding.motionOptionalSettings.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
                        // The update object sets only the detection-enabled flag, and the fragment
                        // is responsible for sending it.
                        val detectionEnabled = UpdaterDeviceSettings().setDetectionEnabled(isChecked)
                        fragmentC.updateDeviceSettings(detectionEnabled)
                    }
                }
            }
            // Kids screen: builds a site update carrying the kid-presence flag, adds the current
            // site's coordinates when there is one, sends it for that site's id, then toggles the
            // kid lists.
            15 -> {
                val fragmentK = fragment as KidsSettingsFragment?
                Objects.requireNonNull<KidsSettingsFragment>(fragmentK)
                val currentSite = LorvivikProtect.getCurrentSite()
                val lorvivikProtectSite = UpdaterSite()
                    .setDisplayKidPresence(isChecked)
                // With no current site, the update carries only the kid-presence flag.
                if (currentSite != null) {
                    lorvivikProtectSite.setLatitude(currentSite.latitude)
                        .setLongitude(currentSite.longitude)
                }
                // The current site is looked up a second time. With no current site no request is
                // sent, but the visibility changes below still apply.
                val siteToUpdate = LorvivikProtect.getCurrentSite()
                if (siteToUpdate != null) {
                    // The result of updateSite goes to a KidsSettingsSiteUpdateCallback built
                    // around this fragment.
                    LorvivikProtect.getApi().user.updateSite(siteToUpdate.siteId, lorvivikProtectSite)
                        .subscribe(KidsSettingsSiteUpdateCallback(fragmentK))
                }
                // Both lists and the explanation text are shown only while checked. They are set
                // right after the request is subscribed, without being tied to the callback.
                fragmentK!!.mRecyclerView.visibility = if (isChecked) View.VISIBLE else View.GONE
                fragmentK.mRecyclerView2.visibility = if (isChecked) View.VISIBLE else View.GONE
                fragmentK.txtKidExplain.visibility = if (isChecked) View.VISIBLE else View.GONE

            }
        }
    }
}
