/*
 * Lets the user choose what to install on the current site and opens the matching installer
 * activity. There are two layouts, chosen by the view model's showAllCompatibleDevices: a
 * pull-to-refresh list of device entries, or a grid of install-type buttons. Both are derived from
 * the compatibility records that the view model emits. Each such event stores the records in
 * compatibilities and then calls updateButtons and updateDeviceList, which rebuild the layout from
 * those records. Taps go through startInstallType for the buttons and through deviceClickListener
 * for list entries; both check site state before starting an installer.
 */
package com.galtalor.android.buzz.activity.installation

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.help.AssistanceReason
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.siren.InstallSirenActivity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity
import com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature.IO_RTS_SUPPORT
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature.KEYPAD_SUPPORT
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature.LINK_2_PLUS_SUPPORT
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature.SOC_UI_V2
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.ActivityInstallationBinding
import com.lorvivik.protect.datamodel.bo.getDeviceDefinitionId
import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectCameraPlayerHost
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera

class ProductInstallationChoiceActivity : LorvivikAbstractActivity() {

    /**
     * Holds the most recent compatibility records from the view model. It starts empty, and
     * updateButtons treats an empty list as data not yet received and shows the refresh spinner.
     */
    var compatibilities: List<GaltalorDeviceCompatibility> = ArrayList()
    /**
     * Assigned in initViewModel. While it is null, every viewModel?. call in this class does
     * nothing, and comparisons such as == true come out false.
     */
    var viewModel: ProductInstallChoiceActivityViewModel? = null
    /**
     * Assigned at the top of onGaltalorCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityInstallationBinding
    /**
     * Created only by updateButtons in list mode; in button mode it stays null, so
     * updateDeviceList's adapter?.let skips the update.
     */
    var adapter: DeviceListRecyclerView.DeviceListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_installation
    }

    /**
     * Reads the IS_MHA_INSTALL extra, which defaults to false when the launching intent lacks it,
     * and passes it to init with the current site and the branding flag.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ProductInstallChoiceActivityViewModel::class.java)
        val intent = this.intent
        val mhaInstall = intent.getBooleanExtra(IS_MHA_INSTALL, false)
        viewModel?.init(LorvivikProtect.getCurrentSite(), ApplicationConfig.isIloBranding(), mhaInstall)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // Must come first, because updateButtons and every listener below read binding.
        binding = getDataBinding() as ActivityInstallationBinding
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this, resources.getString(R.string.Setup_product_install))
        // The close icon and the Done button both go through finishOrOpenDashboard, so leaving
        // this screen behaves the same either way.
        ToolbarHelper.addComponent(this, R.layout.toolbar_close, R.id.toolbar_close,
            View.OnClickListener { finishOrOpenDashboard() })
        ToolbarHelper.endNewToolbar(this)

        // The first call runs while compatibilities is still empty, so in list mode the spinner
        // starts and keeps turning until the first compatibility event arrives.
        updateButtons()
        binding.btnDone.setOnClickListener { finishOrOpenDashboard() }
        binding.btnStore.setOnClickListener { viewModel?.discoverShop() }
        // Each button passes a fixed type key, and startInstallType matches these exact strings,
        // including the capitalised "install_type_SOC".
        binding.btnInstallAio.setOnClickListener { startInstallType("install_type_aio") }
        binding.btnInstallHomeAlarm.setOnClickListener { startInstallType("install_type_ha") }
        binding.btnInstallLinkAdvanced.setOnClickListener { startInstallType("install_type_link2plus") }
        binding.btnInstallSecurityCamera.setOnClickListener { startInstallType("install_type_sc") }
        binding.btnInstallSoc.setOnClickListener { startInstallType("install_type_SOC") }

        // On an API error, handleServerFailure gets viewClickListener as its retry action, which
        // calls refreshData. The list is then rebuilt from the records already held.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it, viewClickListener)
            updateDeviceList()
        }
        // The records are stored before updateButtons and updateDeviceList run, because both read
        // compatibilities. The spinner is cleared first, so updateButtons restarts it only when
        // the new list is empty.
        viewModel?.deviceCompatibilityItemsEvent.subscribe(compositeDisposable) {
            compatibilities = it
            binding.swipeToRefresh.isRefreshing = false
            updateButtons()
            updateDeviceList()
        }
        // The store link comes from resources. Only for the ilo branding is the literal
        // "{{site_id}}" replaced (case-sensitive) with the current site id; for example, a link
        // ending "?site={{site_id}}" with site id "abc" becomes "?site=abc".
        viewModel?.onGoToShopEvent.subscribe(compositeDisposable) {
            var link = getString(R.string.addDevice_store_link)
            if (viewModel?.isIloBranding == true) {
                link = link.replace("{{site_id}}", LorvivikProtect.getCurrentSite().siteId, false)
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        }
        viewModel?.onAddAccessoriesBlockedEvent.subscribe(compositeDisposable) {
            // The assistance reason travels as the enum constant's name string under
            // ContactUsActivity.ASSISTANCE_REASON.
            val intent = Intent(this, ContactUsActivity::class.java).putExtra(
                    ContactUsActivity.ASSISTANCE_REASON, AssistanceReason.ADD_ACCESSORIES_BLOCKED.toString())
            startActivity(intent)
        }
    }

    /**
     * The list is rebuilt each time this screen returns to the foreground, for example after an
     * installer activity closes. The analytics screen event depends on which layout mode is
     * active.
     */
    override fun onResume() {
        super.onResume()
        updateDeviceList()
        val analyticsHub = AnalyticsHub.getInstance()
        var event = R.string.Screen_MyDevices_Install_NoMaster
        if (viewModel?.showAllCompatibleDevices() == true) {
            event = R.string.Screen_MyDevices_Install_withMaster
        }
        analyticsHub.event(event)
    }

    fun finishOrOpenDashboard() {
        // getAppTasks lists only this application's tasks, so a count of one means this task is
        // the app's only one.
        val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (am.appTasks.size == 1) {
            // No other task to return to: open the dashboard before finishing
            val intentStartApp = Intent(this, DashboardActivity::class.java)
            startActivity(intentStartApp)
        }
        finish()
    }

    fun startInstallType(type: String) {
        // The flag is true only for the home-alarm and link2plus types. deviceClickListener reads
        // it later to decide whether this screen finishes after starting an installer.
        viewModel?.isMHAInstall = type == "install_type_ha" || type == "install_type_link2plus"

        // When the view model requires a site first, the chosen type is handed to
        // CreateSiteActivity and this screen finishes, so no installer is started from here.
        if (viewModel?.shouldUserCreateSiteToInstallProduct() == true) {
            startActivity(CreateSiteActivity.getIntent(this, type))
            finish()
            return
        }

        // A type string matching no branch starts nothing.
        when (type) {
            "install_type_ha" -> startActivity(InstallLinkActivity.getMHAIntent(this))
            "install_type_sc" -> {
                // When the site already has more than four video devices, the camera installer is
                // started only from the callback passed to the warning dialog; otherwise it opens
                // directly.
                if (viewModel?.hasMoreThan4VideoDevicesOnSite() == true) {
                    DialogHelper.displayMoreThan4VideoDevicesWarning(this) {
                        startActivity(Intent(this, InstallCameraActivity::class.java))
                    }
                } else {
                    startActivity(Intent(this, InstallCameraActivity::class.java))
                }
            }
            "install_type_link2plus" -> {
                // Starts the link2plus installer with two empty strings and false as its creation
                // arguments.
                startActivity(InstallLink2PlusActivity.createIntent(this, "", "", false))
            }
            "install_type_SOC" -> {
                // Uses the same video-device warning gate; in either path the SOC_UI_V2 flag for
                // the current site picks the V2 or the original SOC installer.
                if (viewModel?.hasMoreThan4VideoDevicesOnSite() == true) {
                    DialogHelper.displayMoreThan4VideoDevicesWarning(this) {
                        if (LorvivikProtectFeature.SOC_UI_V2.isEnabled(viewModel?.currentSite)) {
                            startActivity(Intent(this, InstallSocV2Activity::class.java))
                        } else {
                            startActivity(Intent(this, InstallSocActivity::class.java))
                        }
                    }
                } else {
                    if (LorvivikProtectFeature.SOC_UI_V2.isEnabled(viewModel?.currentSite)) {
                        startActivity(Intent(this, InstallSocV2Activity::class.java))
                    } else {
                        startActivity(Intent(this, InstallSocActivity::class.java))
                    }
                }
            }
            "install_type_aio" -> {
                // Starts the all-in-one installer with an empty string and false, behind the same
                // warning gate as the cameras.
                if (viewModel?.hasMoreThan4VideoDevicesOnSite() == true) {
                    DialogHelper.displayMoreThan4VideoDevicesWarning(this) {
                        startActivity(InstallOneActivity.createIntent(this, "", false))
                    }
                } else {
                    startActivity(InstallOneActivity.createIntent(this, "", false))
                }
            }
        }
    }

    /**
     * Switches between list mode, which shows the refreshable device list and Done, and button
     * mode, which shows the install-type grid. The branding and the site's isHkp then decide
     * whether the store button is visible.
     */
    fun updateButtons() {
        if (viewModel?.showAllCompatibleDevices() == true) {
            binding.swipeToRefresh.visibility = View.VISIBLE
            binding.installationChoice.visibility = View.GONE
            binding.btnDone.visibility = View.VISIBLE
            binding.btnStore.visibility = View.GONE

            val recyclerView = binding.listDevice
            // Each call builds a new adapter wired to deviceClickListener and replaces the
            // previous one on the RecyclerView; it stays empty until updateDeviceList assigns its
            // items.
            adapter = DeviceListRecyclerView.DeviceListAdapter(recyclerView, deviceClickListener)
            val layoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            // The number of entries changes with every rebuild, so the RecyclerView must not
            // assume a fixed size.
            recyclerView.setHasFixedSize(false)
            recyclerView.adapter = adapter
            binding.swipeToRefresh.apply {
                setColorSchemeResources(R.color.primary)
                this.elevation = 16f
                if (compatibilities.isEmpty()) {
                    isRefreshing = true
                }
                // Pulling the list down asks the view model for fresh data, which comes back
                // through deviceCompatibilityItemsEvent.
                setOnRefreshListener { viewModel?.refreshData() }
            }
        } else {
            // Toon branding shows the button grid with no store or Done button; every other
            // branding also shows the store button.
            if (ApplicationConfig.isToonBranding) {
                binding.swipeToRefresh.visibility = View.GONE
                binding.installationChoice.visibility = View.VISIBLE
                binding.btnStore.visibility = View.GONE
                binding.btnDone.visibility = View.GONE
            } else {
                binding.swipeToRefresh.visibility = View.GONE
                binding.installationChoice.visibility = View.VISIBLE
                binding.btnStore.visibility = View.VISIBLE
                binding.btnDone.visibility = View.GONE
            }
        }
        // This runs after both branches, so an isHkp site hides the store button in every mode and
        // branding.
        if (viewModel?.currentSite?.isHkp == true) {
            binding.btnStore.visibility = View.GONE
        }
    }
    /**
     * Retry action given to handleServerFailure: it asks the view model to reload the data.
     */
    val viewClickListener = View.OnClickListener { viewModel?.refreshData() }
    val deviceClickListener : DeviceListRecyclerView.DeviceListAdapter.OnDeviceClickListener = object : DeviceListRecyclerView.DeviceListAdapter.OnDeviceClickListener {

        override fun discoverShop() {
            viewModel?.discoverShop()
        }

        // The checks run in order: the site must be disarmed, then an accessory needs an online
        // master, then the fob gets its own routing, then camera-player classes face the
        // video-device warning, and anything else starts directly.
        override fun onClick(cls: Class<*>) {
            val currentSite = viewModel?.currentSite
            // Only the exact securityLevel "disarmed" passes; a null site also shows this error.
            if (currentSite == null || currentSite.securityLevel != "disarmed") {
                snackbarError(getString(R.string.CI_001_error_site_not_disarmed), null)
                return
            }

            var masterNotConnected = false
            // Only classes that isAccessory accepts are checked. A missing master, a missing
            // status, or an isOnline that is null or false all count as not connected.
            if (viewModel?.isAccessory(cls) == true) {
                masterNotConnected = currentSite.masterDevice?.status?.isOnline != true
            }

            if (masterNotConnected) {
                // The message depends on the master's type: an AllInOne master gets the One
                // message, and any other master, including none, gets the Link message.
                if (currentSite.masterDevice is LorvivikProtectAllInOne) {
                    snackbarError(getString(R.string.OneNotConnected), null)
                } else {
                    snackbarError(getString(R.string.LinkNotConnected), null)
                }
                return
            }

            // The LINK_2_PLUS_SUPPORT flag is checked again at tap time, so the V2 fob installer
            // opens if the flag is now enabled, even when the entry carried the original class.
            if (cls == InstallFobActivity::class.java) {
                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    startActivity(InstallFobV2Activity.createIntent(this@ProductInstallationChoiceActivity))
                } else {
                    startActivity(InstallFobActivity.createIntent(this@ProductInstallationChoiceActivity))
                }
                // The screen finishes only when isMHAInstall is false; with a null view model,
                // null == false is false, so the screen stays open.
                if (viewModel?.isMHAInstall == false) {
                    finish()
                }
                return
            }

            // Classes that implement LorvivikProtectCameraPlayerHost go through the video-device
            // warning. On that path the installer starts only from the dialog callback, and this
            // screen does not finish.
            if (LorvivikProtectCameraPlayerHost::class.java.isAssignableFrom(cls)) {
                if (viewModel?.hasMoreThan4VideoDevicesOnSite() == true) {
                    DialogHelper.displayMoreThan4VideoDevicesWarning(this@ProductInstallationChoiceActivity) {
                        startActivity(Intent(this@ProductInstallationChoiceActivity, cls))
                    }
                    return
                }
            }

            startActivity(Intent(this@ProductInstallationChoiceActivity, cls))
            if (viewModel?.isMHAInstall == false) {
                finish()
            }
        }
    }

    /**
     * Does work only in list mode. It turns the compatibility records into availability flags and
     * then adds entries in a fixed order, whatever the order of the records.
     */
    fun updateDeviceList() {
        if (viewModel?.showAllCompatibleDevices() == true) {
            val items = ArrayList<DeviceListItem>()

            var isOneAvailable = false
            var isPirAvailable = false
            var isOutdoorSirenAvailable = false
            var isSirenAvailable = false
            var isFobAvailable = false
            var isExtenderAvailable = false
            var isWindowCoveringAvailable = false
            var isTagAvailable = false
            var isCameraAvailable = false
            var isSocAvailable = false
            var isSmokeDetectorAvailable = false
            var isKeypadAvailable = false
            // Flags are only ever set to true, never back to false, so any one matching record is
            // enough and the order of the records does not matter.
            this.compatibilities.forEach {
                    // For the ilo branding, every listed id needs installed < max. For example,
                    // installed 2 with max 2 leaves that device unavailable, while installed 1
                    // with max 2 makes it available. Several ids, such as both camera ids, set the
                    // same flag.
                    if (ApplicationConfig.isIloBranding()) {
                        when (it.device.deviceDefinitionId) {
                            "mss_camera" -> if (it.installed < it.max) isCameraAvailable = true
                            "sp_indoor_cam1" -> if (it.installed < it.max) isCameraAvailable = true
                            "mss_remote" -> if (it.installed < it.max) isFobAvailable = true
                            "mss_aio_1" -> if (it.installed < it.max) isOneAvailable = true
                            "mss_aio_1_plus" -> if (it.installed < it.max) isOneAvailable = true
                            "mss_siren" -> if (it.installed < it.max) isSirenAvailable = true
                            "mss_outdoor_siren" -> if (it.installed < it.max) isOutdoorSirenAvailable = true
                            "mss_pir" -> if (it.installed < it.max) isPirAvailable = true
                            "mss_tag" -> if (it.installed < it.max) isTagAvailable = true
                            "sp_outdoor_cam1" -> if (it.installed < it.max) isSocAvailable = true
                            "mss_extender" -> if (it.installed < it.max) isExtenderAvailable = true
                            "sp_smoke_detector" -> if (it.installed < it.max) isSmokeDetectorAvailable = true
                            else -> {}
                        }
                    } else {
                        // For other brandings, most ids enable their entry without a count check;
                        // only mss_aio_1_plus and sp_keypad compare installed < max. Because of
                        // this, a full mss_aio_1_plus record together with any mss_aio_1 record
                        // still makes One available.
                        when (it.device.deviceDefinitionId) {
                            "mss_siren" -> isSirenAvailable = true
                            "mss_outdoor_siren" -> isOutdoorSirenAvailable = true
                            "mss_tag" -> isTagAvailable = true
                            "mss_remote" -> isFobAvailable = true
                            "mss_pir" -> isPirAvailable = true
                            "mss_camera" -> isCameraAvailable = true
                            "mss_extender" -> isExtenderAvailable = true
                            "sp_outdoor_cam1" -> isSocAvailable = true
                            "sp_smoke_detector" -> isSmokeDetectorAvailable = true
                            "sp_indoor_cam1" -> isCameraAvailable = true
                            "mss_aio_1_plus" -> {
                                if (it.installed < it.max) {
                                    isOneAvailable = true
                                }
                            }
                            "mss_aio_1" -> isOneAvailable = true
                            "sp_keypad" -> {
                                // The keypad needs both KEYPAD_SUPPORT on the current site and
                                // free capacity; this id is handled only in the non-ilo branch.
                                if (KEYPAD_SUPPORT.isEnabled(viewModel?.currentSite) &&
                                    it.installed < it.max
                                ) {
                                    isKeypadAvailable = true
                                }
                            }
                            // The window-covering id comes from IoWindowCovering, and the entry
                            // needs both LINK_2_PLUS_SUPPORT and IO_RTS_SUPPORT enabled on the
                            // current site.
                            IoWindowCovering.getDeviceDefinitionId() -> {
                                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite) && IO_RTS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                                    isWindowCoveringAvailable = true
                                }
                            }
                        }
                    }
            }
            // The header goes before every device entry, so it only appears as the first item.
            if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                items.add(DeviceListRecyclerView.ItemHeader(R.string.settings_installation_SP_devices))
            }
            // Entries follow this order: One, SOC, camera, outdoor siren, siren, keypad, fob, tag,
            // PIR, smoke detector, extender, then window covering under its own header. Each
            // entry's last argument is its flag, which is true at this point.
            if (isOneAvailable) {
                items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.aio_device_name), R.drawable.one_3d_medium, InstallOneActivity::class.java, isOneAvailable))
            }
            if (isSocAvailable) {
                // SOC_UI_V2 chooses the installer class stored on the entry; deviceClickListener
                // later starts that class.
                if (SOC_UI_V2.isEnabled(viewModel?.currentSite)) {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.install_device_soc), R.drawable.soc_3d_medium, InstallSocV2Activity::class.java, isSocAvailable))
                } else {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.install_device_soc), R.drawable.soc_3d_medium, InstallSocActivity::class.java, isSocAvailable))
                }
            }
            if (isCameraAvailable) {
                items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.install_device_camera), R.drawable.ic_install_cam, InstallCameraActivity::class.java, isCameraAvailable))
            }
            if (isOutdoorSirenAvailable) {
                // For the outdoor siren, siren, fob, tag and PIR entries, LINK_2_PLUS_SUPPORT
                // chooses the V2 installer class.
                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.outdoorsiren), R.drawable.ic_install_list_siren_outdoor, InstallOutdoorSirenV2Activity::class.java, isOutdoorSirenAvailable))
                } else {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.outdoorsiren), R.drawable.ic_install_list_siren_outdoor, InstallOutdoorSirenActivity::class.java, isOutdoorSirenAvailable))
                }
            }
            if (isSirenAvailable) {
                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.siren), R.drawable.ic_install_list_siren, InstallSirenV2Activity::class.java, isSirenAvailable))
                } else {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.siren), R.drawable.ic_install_list_siren, InstallSirenActivity::class.java, isSirenAvailable))
                }
            }
            if (isKeypadAvailable) {
                items.add(DeviceListRecyclerView.ItemDevice(
                    getString(R.string.keypad_sha_deviceList),
                    R.drawable.choice_device_clavier_sha,
                    InstallKeypadActivity::class.java,
                    isKeypadAvailable
                ))
            }
            if (isFobAvailable) {
                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.remote), R.drawable.ic_install_list_fob, InstallFobV2Activity::class.java, isFobAvailable))
                } else {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.remote), R.drawable.ic_install_list_fob, InstallFobActivity::class.java, isFobAvailable))
                }
            }
            if (isTagAvailable) {
                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.tag), R.drawable.ic_install_list_tag, InstallTagV2Activity::class.java, isTagAvailable))
                } else {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.tag), R.drawable.ic_install_list_tag, InstallTagActivity::class.java, isTagAvailable))
                }
            }
            if (isPirAvailable) {
                if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.pir), R.drawable.ic_install_list_pir, InstallPirV2Activity::class.java, isPirAvailable))
                } else {
                    items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.pir), R.drawable.ic_install_list_pir, InstallPirActivity::class.java, isPirAvailable))
                }
            }
            if (isSmokeDetectorAvailable) {
                items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.smokedetector_installation_device_list), R.drawable.choice_device_daaf, InstallSmokeDetectorActivity::class.java, isSmokeDetectorAvailable))
            }
            if (isExtenderAvailable) {
                items.add(DeviceListRecyclerView.ItemDevice(getString(R.string.extender), R.drawable.ic_install_list_extender, InstallExtenderActivity::class.java, isExtenderAvailable))
            }
            if (isWindowCoveringAvailable) {
                // The second header is added only together with the window-covering entry.
                items.add(DeviceListRecyclerView.ItemHeader(R.string.settings_installation_lorvivik_devices))
                items.add(
                    DeviceListRecyclerView.ItemDevice(
                        getString(R.string.io_rts_rolling_shutter_devices),
                        R.drawable.lorvivik_vr_3d_medium,
                        InstallWindowCoveringActivity::class.java,
                        isWindowCoveringAvailable
                    )
                )
            }

            // A null site makes this comparison false, so the camera discovery entry is added only
            // for a known site with no LorvivikProtectCamera.
            if (viewModel?.currentSite?.hasDevice(LorvivikProtectCamera::class.java) == false) {
                items.add(DeviceListRecyclerView.ItemDiscoverCamera())
            }

            // The adapter is null in button mode. In list mode the whole item list is replaced and
            // the adapter is told that all of its data changed.
            adapter?.let {
                it.items = items
                it.notifyDataSetChanged()
            }
        } else {
            // In button mode, each button's visibility is derived from these flags, and all of
            // them start hidden.
            var showOneButton = false
            var showSocButton = false
            var showHomeAlarmButton = false
            var showLinkAdvancedButton = false
            var showSecurityCameraButton = false

            // When there is a site, the buttons follow its records: "mss_plug" shows home alarm,
            // and "LinkPremium" shows link advanced when LINK_2_PLUS_SUPPORT is enabled. Under
            // toon branding only the One button can appear.
            if (viewModel?.currentSite != null) {
                    compatibilities.forEach {
                    when (it.device.deviceDefinitionId) {
                        "mss_aio_1" -> showOneButton = true
                        "sp_indoor_cam1",
                        "mss_camera" -> showSecurityCameraButton = !ApplicationConfig.isToonBranding
                        "sp_outdoor_cam1" -> showSocButton = !ApplicationConfig.isToonBranding
                        "mss_plug" -> showHomeAlarmButton = !ApplicationConfig.isToonBranding
                        "LinkPremium" ->
                            showLinkAdvancedButton = LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite) && !ApplicationConfig.isToonBranding
                        else -> {}
                    }
                }
            } else {
                // Without a site a default set is shown: One in every branding, and the
                // home-alarm, camera and SOC buttons unless toon branding. Link advanced appears
                // only outside toon branding when LINK_2_PLUS_SUPPORT, given the null site,
                // reports enabled.
                showHomeAlarmButton = !ApplicationConfig.isToonBranding
                showSecurityCameraButton = !ApplicationConfig.isToonBranding
                showSocButton = !ApplicationConfig.isToonBranding
                if (!ApplicationConfig.isToonBranding) {
                    if (LINK_2_PLUS_SUPPORT.isEnabled(viewModel?.currentSite)) {
                        showOneButton = true
                        showLinkAdvancedButton = true
                    } else {
                        showOneButton = true
                        showLinkAdvancedButton = false
                    }
                } else {
                    showOneButton = true
                    showLinkAdvancedButton = false
                }
            }

            // Hidden buttons use GONE, not INVISIBLE, so they take no space in the grid.
            binding.btnInstallAio.visibility = if (showOneButton) View.VISIBLE else View.GONE
            binding.btnInstallHomeAlarm.visibility = if (showHomeAlarmButton) View.VISIBLE else View.GONE
            binding.btnInstallSecurityCamera.visibility = if (showSecurityCameraButton) View.VISIBLE else View.GONE
            binding.btnInstallSoc.visibility = if (showSocButton) View.VISIBLE else View.GONE
            binding.btnInstallLinkAdvanced.visibility = if (showLinkAdvancedButton) View.VISIBLE else View.GONE
        }
    }

    companion object
    {
        // Intent extra read in initViewModel; when it is absent, the install does not start in MHA
        // mode.
        const val IS_MHA_INSTALL = "isMHAInstall"
    }
}
