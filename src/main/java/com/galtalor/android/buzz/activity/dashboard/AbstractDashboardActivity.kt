/*
 * Builds the dashboard around one content frame: tab clicks, view-model events and link screens
 * all end in changeFragment, changeFragmentNoBackStack, changeTab or startActivity, and
 * hardReloadDashboardAndTab picks the home again from LorvivikProtect's current site each time it
 * runs. initViewModel creates the view model and gives it the site and user. onGaltalorCreate
 * subscribes to the view model's event streams through dashboardViewModel, and onResume passes the
 * current site and user again. Each site's intervention status and its once-shown dialog flag live
 * in a private preferences file, keyed by site id. Every home rebuild also saves the widget type,
 * so the widget shows the same kind of home as the one shown here.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.LayoutChangeListener
import app.dashboard.overlay.GreyOverlayTask
import app.dispatch2.EventDispatchConsumer
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.axa.AxaServicesFragment
import com.galtalor.android.buzz.activity.dashboard.axa.AxaAssistanceFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingSubscriptionFragment
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment
import com.galtalor.android.buzz.UrlSchemeHelper
import com.galtalor.android.buzz.activity.dashboard.home.CameraCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment
import com.galtalor.android.buzz.activity.dashboard.home.NoSiteFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.UpsellCameraFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.settings.KidsSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import com.galtalor.android.buzz.activity.dashboard.settings.SosManagementFragment
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaActivity
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.CalendarSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragment
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingHomeFragment
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantActivity
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.HkpNightModeSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivity
import com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.tahoma.TahomaActivity
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment
import com.galtalor.android.buzz.activity.dashboard.users.CommunityListFragment
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import com.galtalor.android.buzz.activity.tutorials.TabTutoView
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivity
import com.galtalor.android.buzz.appwidget.AppWidgetHelper
import com.galtalor.android.buzz.appwidget.dashboard.DashboardAWCacheHelper
import com.galtalor.android.buzz.appwidget.dashboard.DashboardType
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.marketing.AppRateManager
import com.galtalor.android.buzz.startup.AbstractMainActivity
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity
import com.lorvivik.protect.sdk.DeeplinkingHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import android.content.Intent

/**
 * The dashboard: a content frame with the home, history and menu tabs below it. It shows the home
 * screen that fits the current site and routes the menu and settings items that
 * [DashboardActivityViewModel] sends to their screens.
 */
@SuppressLint("Registered")
open class AbstractDashboardActivity : LorvivikAbstractActivity() {

    companion object {
        /**
         * Boolean extra read by isFirstLaunchForUser. DashboardActivity.getFirstLaunchIntent sets
         * it to true.
         */
        const val EXTRA_FIRST_LAUNCH = "EXTRA_FIRST_LAUNCH"
    }

    /**
     * Set in initViewModel. Every later use goes through ?., so while it is null the event
     * subscriptions, the blocks and the resume updates are skipped.
     */
    var dashboardViewModel: DashboardActivityViewModel? = null

    /** The screen that the link which opened the dashboard names (UrlSchemeHelper), until it is shown. */
    private var schemeScreen: String? = null

    override fun getLayout() = R.layout.activity_dashboard

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scopes the instance to this activity, so after a configuration change
        // the same view model comes back and init is called on it again.
        dashboardViewModel = ViewModelProvider(this).get(DashboardActivityViewModel::class.java)
        // The site and user are read from LorvivikProtect at this moment. onResume reads them
        // again each time.
        dashboardViewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        return dashboardViewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The home tab empties the back stack and builds a new home fragment for the current site;
        // it does not reuse the fragment already shown.
        findViewById<View>(R.id.tab_home)?.setOnClickListener { hardReloadDashboardAndTab(true) }
        // The camera fragment is chosen when the tab is clicked, from the site that is current at
        // that time.
        findViewById<View>(R.id.tab_camera)?.setOnClickListener { changeTab(cameraFragment(LorvivikProtect.getCurrentSite())) }
        findViewById<View>(R.id.tab_history)?.setOnClickListener { changeTab(SiteHistoryFragment()) }
        findViewById<View>(R.id.tab_menu)?.setOnClickListener { changeTab(MenuFragment()) }
        // A null listener still marks the overlay clickable, so taps on it are consumed instead of
        // reaching the views beneath it.
        findViewById<View>(R.id.grey_overlay)?.setOnClickListener(null)

        // Items picked in the menu and settings lists reach the activity through the view model.
        // Both handlers return early while blockFragmentChange is true.
        subscribe(dashboardViewModel?.menuSelectedEvent, compositeDisposable) { onMenuSelected(it) }
        subscribe(dashboardViewModel?.settingsSelectedEvent, compositeDisposable) { onSettingsSelected(it) }
        subscribe(dashboardViewModel?.hardReloadDashboardIfNeededEvent, compositeDisposable) {
            // The home is rebuilt only when no fragment is shown and changes are not blocked.
            // Because the test is != true, a null view model counts as not blocked.
            if (dashboardViewModel?.blockFragmentChange != true && currentFragment == null) {
                hardReloadDashboardAndTab(true)
            }
            // A link's screen opens over the home once the home is in place.
            openSchemeScreen(schemeScreen)
            // Cleared after its first use, so later reload events leave the screen as it is.
            // openSchemeScreen still runs on every event, with null after the first.
            schemeScreen = null
        }
        // Invitation routing goes to EventDispatchConsumer, which is given this activity. The
        // disposable is added only when the view model exists.
        dashboardViewModel?.routeToPendingInvitationEvent?.subscribe(EventDispatchConsumer(this))
            ?.let { compositeDisposable.add(it) }
        // API errors reported by the view model go to the base class's handleServerFailure.
        subscribe(dashboardViewModel?.apiErrorEvent, compositeDisposable) { handleServerFailure(it) }
        // The on-site intervention service: its status is kept per site, and while it is incomplete
        // a dialog, shown once, leads to its configuration.
        subscribe(dashboardViewModel?.onDataUpdateEvent, compositeDisposable) {
            // Example: for site id 42 the keys are status42 and shown42. With no current site the
            // id becomes the text null, giving statusnull.
            val siteId = LorvivikProtect.getCurrentSite()?.siteId
            val status = interventionPreferences().getString("status$siteId", null)
            // A site counts as configured only when a status was saved and it is not incomplete. A
            // site that never saved a status counts as unconfigured.
            dashboardViewModel?.checkDialogMonitoringServiceConfigured(isFirstLaunchForUser(),
                status != null && status != GaltalorServiceV2.Status.incomplete.name,
                interventionPreferences().getBoolean("shown$siteId", false))
        }
        // Saves the enum name, which the data-update handler above compares with incomplete.
        subscribe(dashboardViewModel?.saveSiteInterventionStatusEvent, compositeDisposable) {
            interventionPreferences().edit().putString("status${LorvivikProtect.getCurrentSite()?.siteId}", it.name).apply()
        }
        subscribe(dashboardViewModel?.showConfigureSiteInterventionDialogEvent, compositeDisposable) {
            // The shown flag is written before the dialog appears, so it is set even if the user
            // cancels, and the dialog is not offered again for this site.
            interventionPreferences().edit().putBoolean("shown${LorvivikProtect.getCurrentSite()?.siteId}", true).apply()
            // The positive action opens ServiceDetailActivity with the
            // on_site_intervention_and_monitoring service type. The other listeners passed are
            // null.
            DialogHelper.displayCustomDialogWithTitle(this, R.string.v2_services_configuration_needed_info,
                R.string.v2_services_2_intervention_pro_monitoring_name, R.string.v2_services_configure_btn,
                R.string.btnCancel, true, { _, _ ->
                    startActivity(Intent(this, ServiceDetailActivity::class.java)
                        .putExtra("serviceType", ServiceType.on_site_intervention_and_monitoring))
                }, null, null)
        }

        // Only on a fresh start. After recreation, savedInstanceState is non-null, so the home,
        // the link screen, the camera player and the launch count are not handled again.
        if (savedInstanceState == null) {
            hardReloadDashboardAndTab(true)
            // Kept until the first reload event, which opens this screen after the home is in
            // place.
            schemeScreen = intent.getStringExtra(AbstractMainActivity.SCHEME_DASHBOARD_SCREEN)
            // A camera link, shortcut or notification (DeeplinkingHelper) opens that camera's player over the home,
            // as its tile does, with the event ids it carries.
            if (intent.action == DeeplinkingHelper.KEY_APP_ACTION) {
                // All extras of the incoming intent are copied first, then the device and site ids
                // are set from the link keys. 4574 is the request code for the result.
                startActivityForResult(Intent(this, LorvivikProtectCameraActivity::class.java).putExtras(intent)
                    .putExtra(LorvivikProtectCameraActivity.EXTRA_DEVICE_ID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_DEVICEID))
                    .putExtra(LorvivikProtectCameraActivity.EXTRA_SITE_ID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_SITEID)), 4574)
            }
            // Counts the launch for the rating prompt; the first one marks a new user for the tab tour.
            AppRateManager.monitor(supportFragmentManager)
        }
        // The tab bar tutorial shows once per user, when the tab bar is laid out.
        findViewById<TabTutoView>(R.id.tuto_tabbar)?.let { tuto ->
            if (DashboardShowTutorial.shouldShowTutorial()) {
                tuto.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs first, then updateData, each with the site and user read fresh from
        // LorvivikProtect.
        dashboardViewModel?.onResume(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        dashboardViewModel?.updateData(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
    }

    /**
     * One private file for the three intervention handlers above. Putting the site id in each key
     * keeps a separate status and flag per site.
     */
    private fun interventionPreferences() = getSharedPreferences("android_site_intervention", MODE_PRIVATE)

    /**
     * Opens the screen that a link names (UrlSchemeHelper); the home stays for any other.
     */
    private fun openSchemeScreen(screen: String?) {
        // Settings and devices go through onMenuSelected, so they are dropped while
        // blockFragmentChange is true. The three tab screens go through changeTab, which empties
        // the back stack first.
        when (screen) {
            UrlSchemeHelper.SCREEN_RECENT_ACTIVITY -> changeTab(SiteHistoryFragment())
            UrlSchemeHelper.SCREEN_DASHBOARD_CAMERA -> changeTab(cameraFragment(LorvivikProtect.getCurrentSite()))
            UrlSchemeHelper.SCREEN_DEVICES -> onMenuSelected(MenuItem.MY_DEVICES_ITEM)
            UrlSchemeHelper.SCREEN_SETTINGS -> onMenuSelected(MenuItem.SETTINGS_ITEM)
            UrlSchemeHelper.SCREEN_MENU -> changeTab(MenuFragment())
        }
    }

    /**
     * True when the dashboard was opened right after the account was created.
     */
    fun isFirstLaunchForUser(): Boolean =
        intent.getBooleanExtra(EXTRA_FIRST_LAUNCH, false) || DashboardShowTutorial.isNewUser()

    /**
     * Without a usable site the user is sent to the sites list, where pending invitations are
     * shown.
     */
    fun routeToPendingInvitation(firstLaunchForUser: Boolean, user: LorvivikProtectUser?) {
        // Without a user nothing is shown and the new-user flag is kept.
        if (user == null) {
            return
        }
        if (firstLaunchForUser) {
            // Once this flag is cleared, isFirstLaunchForUser depends only on the intent extra.
            DashboardShowTutorial.setNewUser(false)
        }
        changeFragmentNoBackStack(AbstractSitesFragment.newInstance(false))
    }

    /**
     * The home screen that fits the site: no site, no device, video only, or the alarm home of an
     * owner, a community member or a guest.
     */
    open fun homeFragment(site: LorvivikProtectSite?): Fragment = when {
        // The checks run in order. A site without devices never reaches the profile checks, and an
        // admin whose site has only video devices gets VideoOnlyOwnerFragment, not
        // SecurityOwnerFragment.
        site == null -> NoSiteFragment()
        site.devices.isEmpty() -> NoDeviceFragment()
        site.hasOnlyVideoDevices() ->
            if (site.profiles.isAdmin()) VideoOnlyOwnerFragment() else VideoOnlyGuestKidFragment()
        site.profiles.isAdmin() -> SecurityOwnerFragment()
        // Community is checked after admin, so a profile that is both gets SecurityOwnerFragment.
        site.profiles.isCommunity() -> SecurityCommunityFragment()
        else -> SecurityGuestKidFragment()
    }

    /**
     * The camera tab: the site's cameras for its owner or community, the camera offer without one.
     */
    open fun cameraFragment(site: LorvivikProtectSite?): Fragment = when {
        // A site with video devices and a non-admin profile, guests included, gets
        // CameraCommunityFragment.
        site == null || site.videoDevices.isEmpty() -> UpsellCameraFragment()
        site.profiles.isAdmin() -> CameraOwnerFragment()
        else -> CameraCommunityFragment()
    }

    /**
     * The widget shows the face of the home shown here, for the same site.
     */
    private fun saveWidgetType(site: LorvivikProtectSite?) {
        // Follows homeFragment's order but does not split video sites by profile. Among alarm
        // sites only community profiles get their own type; admins and guests both map to HOME.
        DashboardAWCacheHelper.saveDashboardType(when {
            site == null -> DashboardType.NO_SITE
            site.devices.isEmpty() -> DashboardType.EMPTY
            site.hasOnlyVideoDevices() -> DashboardType.VIDEO
            site.profiles.isCommunity() -> DashboardType.COMMUNITY
            else -> DashboardType.HOME
        })
        // With a site, its info is cached for the widget. With no site, the widget is asked to
        // update directly.
        if (site != null) DashboardAWCacheHelper.saveSiteInfo(site) else AppWidgetHelper.updateDashboardAppWidget(this)
    }

    fun hardReloadDashboard() {
        // Rebuilds the home but keeps the back stack.
        hardReloadDashboardAndTab(false)
    }

    /**
     * Rebuilds the home screen for the current site. With [resetTab] the back stack is emptied
     * first, so the home tab is shown.
     */
    fun hardReloadDashboardAndTab(resetTab: Boolean) {
        if (resetTab) {
            // The stack is popped before the replace, so the new home is the last change made.
            popAllBackStackSafe()
        }
        changeFragmentNoBackStack(homeFragment(LorvivikProtect.getCurrentSite()))
        // Saved on every rebuild, with the site read again, so the widget follows the home chosen
        // here.
        saveWidgetType(LorvivikProtect.getCurrentSite())
        // Shows the tab bar again in case a full screen page hid it.
        hideBottomNavigationView(false)
    }

    private fun changeTab(fragment: Fragment) {
        // Every tab switch empties the back stack before showing the tab.
        popAllBackStackSafe()
        changeFragmentNoBackStack(fragment)
    }

    /**
     * Hides the tab bar while a full screen page is shown, and shows it again.
     */
    fun hideBottomNavigationView(hide: Boolean) {
        // GONE, not INVISIBLE, so the content frame takes the tab bar's space while it is hidden.
        findViewById<View>(R.id.bottom_navigation)?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun showTutorial() {
        // Shows the tour on demand, without the shouldShowTutorial check done in onGaltalorCreate.
        findViewById<TabTutoView>(R.id.tuto_tabbar)?.showTuto(true)
    }

    /**
     * Fades the grey overlay in and drops the site chooser down over it; the overlay goes when the list closes.
     */
    fun showSites() {
        findViewById<View>(R.id.grey_overlay)?.let {
            // Set to transparent before it is made visible, so the overlay fades in rather than
            // flashing at full opacity.
            it.alpha = 0f
            it.visibility = View.VISIBLE
            // When the fade ends, GreyOverlayTask runs with this activity.
            it.animate().alpha(1f).withEndAction(GreyOverlayTask(this, 1)).start()
        }
    }

    fun hideGreyOverlay() {
        findViewById<View>(R.id.grey_overlay)?.let {
            // The overlay becomes GONE only when the fade ends, so it keeps consuming taps while
            // it fades.
            it.animate().alpha(0f).withEndAction { it.visibility = View.GONE }.start()
        }
    }

    fun changeFragmentGlobalTesting() {
        changeFragment(GlobalTestingFragment())
    }

    fun changeFragmentTroubleshootingGSMSubscription() {
        // Opens the troubleshooting screen for the link_over_gsm service type.
        changeFragment(TroubleshootingSubscriptionFragment.getInstance(ServiceType.link_over_gsm))
    }

    fun menuServices() {
        // Goes through onMenuSelected, so it is dropped while blockFragmentChange is true, like a
        // menu tap.
        onMenuSelected(MenuItem.SERVICES_ITEM)
    }

    open fun onMenuSelected(menuItem: MenuItem) {
        // While changes are blocked the item is dropped, not queued for later.
        if (dashboardViewModel?.blockFragmentChange == true) {
            return
        }
        when (menuItem) {
            MenuItem.MY_PROFILE_ITEM -> changeFragment(MyAccountFragment())
            MenuItem.MY_INFORMATION_ITEM -> changeFragment(MySiteFragment.newInstance(true))
            MenuItem.MY_DEVICES_ITEM -> changeFragment(MyInstallationFragment())
            MenuItem.USERS_ITEM -> changeFragment(UsersListFragment())
            MenuItem.COMMUNITY_ITEM -> changeFragment(CommunityListFragment())
            MenuItem.MY_INSTALLER_ITEM -> changeFragment(MyInstallerFragment())
            MenuItem.SETTINGS_ITEM -> changeFragment(SettingsFragment())
            MenuItem.SITE_SETTINGS_ITEM -> changeFragment(SurvSiteFragment())
            MenuItem.AXA_SERVICES_ITEM -> changeFragment(AxaServicesFragment())
            MenuItem.AXA_ASSISTANCE_ITEM -> changeFragment(AxaAssistanceFragment())
            // Both of these items open ServicesActivity as a separate activity instead of
            // replacing the content fragment.
            MenuItem.SERVICES_ITEM, MenuItem.SECURITAS_ITEM -> startActivity(Intent(this, ServicesActivity::class.java))
            MenuItem.HELP_ITEM -> changeFragment(HelpFragment())
            // Separators are not clickable.
            MenuItem.SEPARATOR_ITEM, MenuItem.SEPARATOR_MARGIN_ITEM -> Unit
        }
    }

    open fun onSettingsSelected(settingsItem: SettingsItem) {
        if (dashboardViewModel?.blockFragmentChange == true) {
            return
        }
        // Read once, and used only to choose the night mode screen.
        val site = LorvivikProtect.getCurrentSite()
        when (settingsItem) {
            SettingsItem.PRIVACY_ITEM -> changeFragment(PrivacySettingsFragment())
            SettingsItem.KIDS_ITEM -> changeFragment(KidsSettingsFragment())
            SettingsItem.CALENDAR_ITEM -> changeFragment(CalendarSettingsFragment())
            SettingsItem.LORVIVIK_AROUND_ITEM -> changeFragment(LorvivikAroundSettingsFragment())
            SettingsItem.GEOFENCING_ITEM -> changeFragment(GeofencingHomeFragment())
            SettingsItem.COUNTDOWN_ITEM -> changeFragment(CountdownSettingsHomeFragment())
            // These items start separate activities. The others replace the content fragment
            // through changeFragment.
            SettingsItem.AUTOMATION_ITEM -> startActivity(Intent(this, ScenariosSettingsActivity::class.java))
            SettingsItem.ALEXA_ITEM -> startActivity(Intent(this, AlexaActivity::class.java))
            SettingsItem.GOOGLE_ITEM -> startActivity(Intent(this, GoogleAssistantActivity::class.java))
            SettingsItem.VIDEO_STORAGE_ITEM -> startActivity(Intent(this, VideoStorageSettingsActivity::class.java))
            SettingsItem.HKP_SOS_ITEM -> changeFragment(SosManagementFragment())
            SettingsItem.TAHOMA_ITEM -> startActivity(Intent(this, TahomaActivity::class.java))
            // HKP sites get HkpNightModeSettingsFragment. A null site, or any other site, gets
            // NightModeSettingsFragment.
            SettingsItem.NIGHT_MODE_ITEM ->
                changeFragment(if (site?.isHkp == true) HkpNightModeSettingsFragment() else NightModeSettingsFragment())
            // Section titles are not clickable.
            SettingsItem.SECTION_TITLE_ITEM -> Unit
        }
    }
}
