/*
 * Base fragment for device settings screens, where each screen works on one device of the current
 * site, found by an id passed in the fragment arguments. The companion factories choose a concrete
 * fragment from the device's runtime type or from a given class, and store only the id (plus an
 * optional install flag) in a Bundle. onCreateView reads those arguments, adds the power and close
 * toolbar buttons, and subscribes to the optional view model's events so they refill the form,
 * toggle loading or report device actions. Saving sends createSettingsUpdateObject() to the API
 * and forwards results to saveSettingsCallback(); edit mode is on whenever that same object
 * differs from the device. Between onResume and onPause the fragment listens for data updates and
 * closes itself once its device is gone; deletion always passes through a confirmation dialog
 * first.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.annotation.CallSuper

import app.devicesettings.DeviceSettingsDialogListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad.DeviceSettingsKeypadFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus.DeviceSettingsLink2PlusFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringFragment
import com.galtalor.android.buzz.activity.room.RoomSelectionActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectCameraArcsoft
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorShutter
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote4Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor

/**
 * Concrete settings screens extend this class and supply the progress and trash views; the device
 * itself is never held, only its id, and it is looked up again on each use.
 */
abstract class AbstractDeviceSettingsFragment : GaltalorFormValidateFragment(), ApiDataListener {

    /**
     * Set from the arguments in onCreateView; while it is null the device getter returns null, so
     * saving, deleting and form filling all do nothing.
     */
    var deviceId: String? = null
    /**
     * True only when the arguments hold KEY_IS_INSTALL as true, which only the four-argument
     * newInstance writes.
     */
    var isInstall = false
    /**
     * Must be assigned before onCreateView for its events to be observed; when it is null the
     * subscriptions there are skipped through the safe calls.
     */
    var deviceSettingsViewModel: DeviceSettingsFragmentViewModel? = null
    /**
     * The cast throws if the fragment is detached or hosted by another activity type.
     */
    val dashboard: DashboardActivity
        get() = activity as DashboardActivity
    /**
     * Shown and hidden by setFormLoading; the trash view also gets its click listener in
     * onViewCreated.
     */
    internal abstract var progress: ProgressBar?
    internal abstract var trash: View?

    companion object {

        const val KEY_DEVICE_ID = "deviceId"
        const val KEY_IS_INSTALL = "isInstall"
        const val PLUG_WIFI_CHANGE_EXIT = 1234

        // The selected item must be a SpinnerArrayAdapter.SimpleEntry or the cast throws; with
        // nothing selected the result is an empty string rather than null.
        fun getItemKey(spinner: Spinner): String {
            return if (spinner.selectedItem != null) {
                (spinner.selectedItem as SpinnerArrayAdapter.SimpleEntry<*>).key.toString()
            } else {
                ""
            }
        }

        // A `when` takes the first branch whose type matches, so if one listed class extends
        // another, the earlier branch wins. Several device types share one fragment, e.g. the
        // camera, arcsoft camera and Sic all map to the camera fragment. The install flag is never
        // set here, so isInstall reads as false.
        fun newInstance(dev: LorvivikProtectDevice): AbstractDeviceSettingsFragment? {

            var fragment: AbstractDeviceSettingsFragment? = when (dev) {
                is LorvivikProtectLink -> DeviceSettingsPlugFragment()
                is LorvivikProtectLink2Plus -> DeviceSettingsLink2PlusFragment()
                is LorvivikProtectCamera -> DeviceSettingsCameraFragment()
                is LorvivikProtectCameraArcsoft -> DeviceSettingsCameraFragment()
                is LorvivikProtectSic -> DeviceSettingsCameraFragment()
                is LorvivikProtectSiren -> DeviceSettingsSirenFragment()
                is LorvivikProtectSirenOutdoor -> DeviceSettingsOutdoorSirenFragment()
                is LorvivikProtectTag -> DeviceSettingsTagFragment()
                is LorvivikProtectFob -> DeviceSettingsKeyFobFragment()
                is LorvivikProtectPir -> DeviceSettingsPirFragment()
                is LorvivikProtectExtender -> DeviceSettingsExtenderFragment()
                is LorvivikProtectAllInOne -> DeviceSettingsAllInOneFragment()
                is LorvivikProtectSoc -> DeviceSettingsSocFragment()
                is LorvivikProtectSmokeDetector -> DeviceSettingsSmokeDetectorFragment()
                is LorvivikKeypad -> DeviceSettingsKeypadFragment()
                is HkpGateway -> DeviceSettingsHkpGatewayFragment()
                is HkpRemoteRfidBadge -> DeviceSettingsHkpRemoteRfidBadgeFragment()
                is HkpMotionDetectorStandard -> DeviceSettingsHkpMotionDetectorStandardFragment()
                is HkpEntryDetectorStandard -> DeviceSettingsHkpEntryDetectorStandardFragment()
                is HkpMotionDetectorOutdoorWired -> DeviceSettingsHkpDetectorFragment()
                is HkpMotionDetectorWired -> DeviceSettingsHkpDetectorFragment()
                is HkpEntryDetectorWired -> DeviceSettingsHkpDetectorFragment()
                is HkpEntryDetectorAluminium -> DeviceSettingsHkpDetectorFragment()
                is HkpRiskDetectorSmoke -> DeviceSettingsHkpSmokeDetectorFragment()
                is HkpRiskDetectorWater -> DeviceSettingsHkpWaterDetectorFragment()
                is HkpRemote5Buttons -> DeviceSettingsHkpRemote5Fragment()
                is HkpRemote4Buttons -> DeviceSettingsHkpRemote4Fragment()
                is HkpRemote2Buttons -> DeviceSettingsHkpRemote2Fragment()
                is HkpSirenIndoor -> DeviceSettingsHkpIndoorSirenFragment()
                is HkpSirenOutdoor -> DeviceSettingsHkpOutdoorSirenFragment()
                is HkpLcdKeypad -> DeviceSettingsHkpLcdKeypadFragment()
                is HkpMotionDetectorAntiMask -> DeviceSettingsHkpMotionDetectorAntiMaskFragment()
                is HkpMotionDetectorHallway -> DeviceSettingsHkpMotionDetectorHallwayFragment()
                is HkpMotionDetectorDog -> DeviceSettingsHkpMotionDetectorDogFragment()
                is HkpMotionDetectorAudio -> DeviceSettingsHkpDetectorAudioFragment()
                is HkpMotionDetectorBiTech -> DeviceSettingsHkpMotionDetectorBiTechFragment()
                is HkpEntryDetectorGlass -> DeviceSettingsHkpDetectorGlassFragment()
                is HkpEntryDetectorIntegrated -> DeviceSettingsHkpDetectorFragment()
                is HkpEntryDetectorGarage -> DeviceSettingsHkpEntryDetectorGarageFragment()
                is HkpMotionDetectorShutter -> DeviceSettingsHkpMotionDetectorShutterFragment()
                is HkpMotionDetectorUniversal -> DeviceSettingsHkpMotionDetectorUniversalFragment()
                is HkpMotionDetectorSmallPet -> DeviceSettingsHkpMotionDetectorSmallPetFragment()
                is HkpMotionDetectorOutdoor -> DeviceSettingsHkpMotionDetectorOutdoorFragment()
                is HkpMotionDetectorOutdoorFacade -> DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment()

                else -> null
            }

            // Unsupported device types yield null and no fragment is configured.
            if (fragment == null) {
                return null
            }

            // Only the id is passed; the fragment resolves the live device from the current site
            // through the device getter.
            val args = Bundle()
            args.putString(KEY_DEVICE_ID, dev.deviceId)
            fragment.arguments = args

            return fragment
        }

        // Same scheme for data-model devices; if deviceInfo is null, a null id is stored and
        // deviceId stays null in the created fragment.
        fun newInstance(dev: Device): AbstractDeviceSettingsDataModelFragment<*>? {
            val fragment: AbstractDeviceSettingsDataModelFragment<*>? = when (dev) {
                is IoWindowCovering -> DeviceSettingsWindowCoveringFragment()
                is RtsRemote -> DeviceSettingsRtsRemoteFragment()
                else -> null
            }

            if (fragment == null) {
                return null
            }

            val args = Bundle()
            args.putString(KEY_DEVICE_ID, dev.deviceInfo?.deviceId)
            fragment.arguments = args

            return fragment
        }

        // Creates the given class by reflection, so it needs a public no-argument constructor; a
        // null device returns null without instantiating, and any reflection failure is logged and
        // also returns null.
        fun newInstance(cls: Class<out AbstractDeviceSettingsFragment>, device: LorvivikProtectDevice?): AbstractDeviceSettingsFragment? {
            try {
                if (device != null) {
                    val frag = cls.newInstance()
                    val args = Bundle()
                    args.putString(KEY_DEVICE_ID, device.deviceId)
                    frag.arguments = args
                    return frag
                }
            } catch (e: Exception) {
                Log.e("Buzz/ValidateFragment", "newInstance", e)
            }
            return null
        }

        // A null class makes frag null, so null is returned; a null isInstall makes the !! below
        // throw, which the catch logs before returning null.
        fun newInstance(
                cls: Class<out AbstractDeviceSettingsFragment>?,
                device: LorvivikProtectDevice,
                isInstall: Boolean?
        ): AbstractDeviceSettingsFragment? {
            try {
                val frag = cls?.newInstance()
                val args = Bundle()
                args.putString(KEY_DEVICE_ID, device.deviceId)
                args.putBoolean(KEY_IS_INSTALL, isInstall!!)
                frag?.arguments = args
                return frag
            } catch (e: Exception) {
                Log.e("Buzz/ValidateFragment", "newInstance", e)
            }
            return null
        }
    }

    /**
     * Overrides must call super; deviceId and isInstall are set before the parent builds the view.
     */
    @CallSuper
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        deviceId = arguments?.getString(KEY_DEVICE_ID)
        // Comparing with true maps missing arguments to false.
        isInstall = arguments?.getBoolean(KEY_IS_INSTALL, false) == true
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The power button routes clicks to onToolbarPowerClick; with no activity neither toolbar
        // component is added.
        lorvivikActivity?.let {
            ToolbarHelper.addComponent(it, R.layout.toolbar_power_primary, R.id.toolbar_power) { onToolbarPowerClick() }
            ToolbarHelper.addBackComponent(it, R.layout.toolbar_close, R.id.toolbar_close)
        }
        // Every subscription is tied to compositeDisposable, and room selection opens for the
        // current deviceId.
        deviceSettingsViewModel?.openRoomSelection.subscribe(compositeDisposable) { RoomSelectionActivity.start(context, deviceId) }
        // The form is refilled with the emitted device only when a user is loaded; the current
        // site is passed without a null check.
        deviceSettingsViewModel?.device.subscribe(compositeDisposable) {
            LorvivikProtect.getData().user?.let { user ->
                fillFormFields(user, LorvivikProtect.getCurrentSite(), it)
            }
        }
        deviceSettingsViewModel?.isLoadingEvent.subscribe(compositeDisposable) { isLoading: Boolean -> setFormLoading(isLoading) }
        deviceSettingsViewModel?.deviceActionSuccessEvent.subscribe(compositeDisposable) { reboot: Boolean -> onDeviceActionSuccess(reboot) }
        return v
    }

    /**
     * Cancelable confirmation dialog with the given positive and negative handlers; the last
     * handler argument is left null.
     */
    fun showChangeWifiDialog(listener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener) {
        DialogHelper.displayCustomDialog(
                activity,
                R.string.Setting_BzPlug_wifi_chng_modal,
                R.string.popup_logout_yes,
                R.string.popup_logout_no,
                true,
                listener,
                negativeListener,
                null
        )
    }

    /**
     * An offline device always gets the dialog; an online one gets it only while the site's
     * securityLevel is exactly "disarmed", otherwise a snackbar error is shown. The analytics
     * event uses the device resolved from deviceId, not the device parameter.
     */
    fun changeWifiChecks(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice, positiveListener: DialogInterface.OnClickListener) {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_WifiChange, this.device)
        if (!device.status.isOnline) {
            showChangeWifiDialog(positiveListener, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        } else if (currentSite.securityLevel != "disarmed") {
            lorvivikActivity?.snackbarError(getString(R.string.CI_001_error_site_not_disarmed), null)
        } else {
            showChangeWifiDialog(positiveListener, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        }
    }

    /**
     * This object serves both saving and the edit-mode check, so an override should reflect the
     * current form values; the default is an empty updater.
     */
    open fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
    }

    /**
     * Called from the view model's deviceActionSuccessEvent with its reboot flag; the default does
     * nothing.
     */
    open fun onDeviceActionSuccess(isReboot: Boolean) {}

    /**
     * The trash view comes from the subclass, so the listener is attached only once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trash?.setOnClickListener { onTrashClicked() }
    }

    /**
     * Reached from the view model's device event and from the parameterless fillFormFields; the
     * default leaves the form untouched.
     */
    open fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
    }

    // must be used on onToolbarValidate outputs
    open fun saveSettingsCallback(): ApiCallback<Any>? {
        // With null, only the base handling runs: server errors are reported and loading toggles
        // the form.
        return null
    }

    /**
     * Overrides must call super. No request is sent when the current site or device is missing.
     */
    @CallSuper
    override fun onToolbarValidate() {
        val currentSite = LorvivikProtect.getCurrentSite()
        val device: LorvivikProtectDeviceJson? = this.device
        if (currentSite != null && device != null) {
            // Fetched once before the request, so the same callback receives every result of this
            // save.
            val saveCallback = saveSettingsCallback()
            LorvivikProtect
                    .getApi()
                    .user
                    .deviceChangeSettings(
                            currentSite.siteId,
                            device.deviceId,
                            createSettingsUpdateObject())
                    .subscribe(object : ApiCallback<Any>() {
                        override fun getTag(): String {
                            return "Buzz/ValidateFragment"
                        }

                        override fun onApiSuccess(o: Any) {
                            saveCallback?.onApiSuccess(o)
                        }

                        // The shared failure handling runs before the subclass callback sees the
                        // error.
                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                            saveCallback?.onApiError(ex)
                        }

                        // The form is locked for as long as the request is loading.
                        override fun onApiLoading(isLoading: Boolean) {
                            setFormLoading(isLoading)
                            saveCallback?.onApiLoading(isLoading)
                        }
                    })
        }
    }

    /**
     * Registering here and unregistering in onPause limits onDataUpdate to while the screen is
     * resumed; the bottom navigation is hidden for the same span.
     */
    override fun onResume() {
        super.onResume()

        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings, this.device)
        LorvivikProtect.getApi().registerApiDataListener(this)

        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        }
    }

    override fun onPause() {
        super.onPause()
        LorvivikProtect.getApi().unregisterApiDataListener(this)

        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
        }
    }

    /**
     * Fills only when the user, site and device are all available, otherwise does nothing.
     */
    override fun fillFormFields() {
        val user = LorvivikProtect.getData().user
        val currentSite = LorvivikProtect.getCurrentSite()
        val device = this.device

        if (user != null && currentSite != null && device != null) {
            fillFormFields(user, currentSite, device)
        }
    }

    /**
     * Edit mode is on when the update object differs from the device; with no device it is always
     * off.
     */
    override fun isEditionModeEnabled(): Boolean {
        val device = this.device
        return device != null && !createSettingsUpdateObject().isEqual(device)
    }

    override fun onEditionModeChange(editionModeEnabled: Boolean) {
        activity?.run {
            // Power button
            if (isPowerButtonVisible()) {
                findViewById<View>(R.id.toolbar_power)?.let {
                    //hide powerButton
                    it.visibility = if (editionModeEnabled) View.INVISIBLE else View.VISIBLE
                }
            } else {
                findViewById<View>(R.id.toolbar_power)?.let {
                    it.visibility = View.INVISIBLE
                }
            }
            // Back button: a fragment that shows close instead hides it
            if (!hasBackButton()) {
                // GONE also frees the back button's space, unlike the INVISIBLE used for the other
                // buttons.
                findViewById<View>(R.id.toolbar_back)?.visibility = View.GONE
            }
            // Close Button
            if (hasCloseButton()) {
                // Like the power button, a shown close button disappears while editing.
                findViewById<View>(R.id.toolbar_close)?.let {
                    //hide closeButton
                    it.visibility = if (editionModeEnabled) View.INVISIBLE else View.VISIBLE
                }
            } else {
                findViewById<View>(R.id.toolbar_close)?.let {
                    it.visibility = View.INVISIBLE
                }
            }

        }
    }

    open fun isPowerButtonAvailable(): Boolean {
        return false
    }

    open fun isPowerButtonVisible(): Boolean {
        return false
    }

    open fun hasCloseButton(): Boolean {
        return false
    }

    /**
     * The back button stays unless a subclass returns false.
     */
    open fun hasBackButton(): Boolean {
        return true
    }

    /**
     * Overrides must call super; the base only records the analytics event.
     */
    @CallSuper
    open fun onToolbarPowerClick() {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_Power, this.device)
    }

    /**
     * The default routes straight to the delete confirmation.
     */
    open fun onTrashClicked() {
        deleteDevice()
    }

    /**
     * Looked up from the current site on every access, so it reflects fresh data; it is null when
     * deviceId is null, no site is current, or the site has no device with that id.
     */
    val device: LorvivikProtectDevice? get() {
        val id = deviceId
        var device: LorvivikProtectDevice? = null
        if (id != null) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null)
                device = currentSite.getDevice(id)
        }
        return device
    }

    /**
     * When the device or site is missing, nothing happens and no message is shown.
     */
    open fun deleteDevice() {
        val device = this.device
        if (device != null) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null)
                deleteDeviceConfirmation(currentSite, device)
        }
    }

    fun deleteDeviceConfirmation(currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_Delete, this.device)
        // Deletion is refused when the level is "armed" or "partial"; any other value, such as
        // "disarmed", goes on to the dialog. TextUtils.equals also handles a null level.
        if (TextUtils.equals(currentSite.securityLevel, "armed")
                || TextUtils.equals(currentSite.securityLevel, "partial")) {
            val activity = lorvivikActivity
            if (activity != null) {
                activity.snackbarError(getString(R.string.error_site_not_disarmed), null)
            }
        } else {
            val textString: String
            // For the site's master device the message depends on its type: a link or all-in-one
            // gets its own text, and any other type gets the generic one.
            if (currentSite.masterDevice != null && device.deviceId == currentSite.masterDevice?.deviceId) {
                textString = when (device) {
                    is LorvivikProtectLink -> resources.getString(R.string.ConfirmDeleteLink)
                    is LorvivikProtectAllInOne -> resources.getString(R.string.aio_settings_delete_master)
                    else -> String.format(resources.getString(R.string.MI_001_txtConfirmDeleteDevice), device.label)
                }
            } else {
                textString = String.format(resources.getString(R.string.MI_001_txtConfirmDeleteDevice), device.label)
            }

            // The destructive button is handled by DeviceSettingsDialogListener with the site and
            // device; cancel has no handler.
            DialogHelper.displayDestructiveCustomDialog(
                    activity,
                    textString,
                    R.string.settings_delete_device,
                    R.string.btnCancel,
                    false,
                    DeviceSettingsDialogListener(this, currentSite, device),
                    null,
                    null
            )
        }
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        // leave the screen once the device no longer exists on the site
        val id = deviceId
        // Nothing happens while deviceId is null.
        if (id != null && LorvivikProtect.getCurrentSite().getDevice(id) == null) {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    /**
     * Maps slider steps to values in fives from 5: progress 0 gives 5, and progress 3 gives 20.
     */
    fun getTempoValueFromSeekbarProgress(seekbarProgress: Int): Int {
        return 5 + seekbarProgress * 5
    }

    /**
     * The inverse of getTempoValueFromSeekbarProgress with integer division: 20 gives 3, 22 also
     * gives 3, and 7 gives 0.
     */
    fun getSeekbarProgressFromTempoValue(tempoValue: Int): Int {
        return (tempoValue - 5) / 5
    }

    /**
     * The spinner is hidden with INVISIBLE, keeping its space; while loading, the trash view and
     * the toolbar, including the power button, ignore clicks.
     */
    fun setFormLoading(loading: Boolean) {
        progress?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        trash?.isClickable = !loading
        setToolbarClickable(!loading)
    }

    /**
     * Extends the parent's toolbar handling to the power button added in onCreateView.
     */
    override fun setToolbarClickable(clickable: Boolean) {
        super.setToolbarClickable(clickable)
        activity?.findViewById<View>(R.id.toolbar_power)?.isClickable = clickable
    }
}
