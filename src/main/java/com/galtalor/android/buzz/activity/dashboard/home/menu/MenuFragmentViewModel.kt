/*
 * Decides which menu rows the current user may see and publishes them once through rows. init
 * stores the dashboard view model and computes visibility flags from the site's HCS, HKP, admin,
 * device and branding state. It then appends rows in display order, with each content row followed
 * by a SEPARATOR_ITEM and groups framed by SEPARATOR_MARGIN_ITEM. onSelectMenuItem later forwards
 * a chosen item to the dashboard view model's menuSelectedEvent.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.text.TextUtils
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MenuFragmentViewModel : LorvivikViewModel("MenuFragmentViewModel") {
    /**
     * A BehaviorSubject keeps the last list, so a subscriber that arrives after init still
     * receives it.
     */
    val rows: BehaviorSubject<List<MenuRowModel>> = BehaviorSubject.create()
    var dashboardViewModel: DashboardActivityViewModel? = null

    /**
     * When there is no current user, nothing is emitted. Worked example with a null site: the
     * flags leave only the margin, profile, margin, margin, help and margin rows.
     */
    fun init(site: LorvivikProtectSite?, user: LorvivikProtectUser?, callbackViewModel: DashboardActivityViewModel?) {
        super.init(null, site, user)
        dashboardViewModel = callbackViewModel

        val currentUser = getCurrentUser()
        if (currentUser != null) {
            val rowsList = mutableListOf<MenuRowModel>()

            rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_MARGIN_ITEM))

            rowsList.add(MenuProfileRowModel(this, currentUser, MenuItem.MY_PROFILE_ITEM))

            rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_MARGIN_ITEM))

            // hidden gates only the community row. It ends false only for a non-HCS admin site
            // that is not HKP and has a non-empty device list.
            var hidden = getCurrentSite()?.isHkp == true
            val isHcs = getCurrentSite()?.isHcs == true

            // Net effect of these branches: my information and my devices show only for non-HCS
            // admins, and site settings show only for non-HCS non-admins. A null site takes the
            // non-admin branch, but the check below then also hides site settings.
            var hideMyInfo = isHcs
            var hideSiteSettings = isHcs
            if (isHcs) {
                hidden = true
            } else if (getCurrentSite()?.profiles?.isAdmin == true) {
                hideSiteSettings = true
                hideMyInfo = false
            } else {
                hideSiteSettings = false
                hidden = true
                hideMyInfo = true
            }

            if (getCurrentSite() == null) {
                hideSiteSettings = true
            }

            // The users and settings rows share this flag. A site with an empty device list hides
            // them, and the community row too. Otherwise they follow hideMyInfo.
            val hideUsers: Boolean = if (getCurrentSite()?.devices?.isEmpty() == true) {
                hidden = true
                true
            } else {
                hideMyInfo
            }

            // Help is hidden for HKP sites unless ApplicationConfig.isMultiEnv() is true.
            var hideHelp = getCurrentSite()?.isHkp == true
            if (hideHelp && ApplicationConfig.isMultiEnv()) {
                hideHelp = false
            }

            if (!hideMyInfo) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.MY_INFORMATION_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
            }

            if (!hideMyInfo) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.MY_DEVICES_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
            }

            if (!hideUsers) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.USERS_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
            }

            if (!hidden) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.COMMUNITY_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
            }

            if (ApplicationConfig.isSPBranding || ApplicationConfig.isIloBranding()) {
                // Elvis binds tighter than &&, so this reads (isHkp ?: false) && (isAdmin ?:
                // false). The installer row therefore appears only for admins of HKP sites.
                val hideInstaller = !(getCurrentSite()?.isHkp ?: false && getCurrentSite()?.profiles?.isAdmin ?: false)

                if (!hideInstaller) {
                    rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.MY_INSTALLER_ITEM))
                    rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
                }
            }

            if (!hideUsers) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SETTINGS_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
            }

            if (!hideSiteSettings) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SITE_SETTINGS_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
            }

            val servicesSite = getCurrentSite()
            // Services are hidden for a null site, an empty device list or an HCS site. Otherwise
            // an admin always sees them, and a non-admin sees them only with a community profile
            // while SERVICES_V2 is disabled. The null check comes first, so the later terms can
            // use servicesSite without safe calls.
            val hideServices = servicesSite == null || servicesSite.devices.isEmpty() || servicesSite.isHcs ||
                    !servicesSite.profiles.isAdmin && (!servicesSite.profiles.isCommunity || LorvivikProtectFeature.SERVICES_V2.isEnabled(servicesSite))

            when {
                ApplicationConfig.isSPBranding || ApplicationConfig.isIloBranding() -> {
                    val siteProfiles = getCurrentSite()?.profiles
                    val isAdmin = getCurrentSite() != null && siteProfiles != null && siteProfiles.isAdmin
                    val noRegisteredAxaIT = if (isAdmin) {
                        TextUtils.isEmpty(getCurrentSite()?.axaItPhoneNumber) || TextUtils.isEmpty(getCurrentSite()?.axaItPhoneNumberDisplayed)
                    } else {
                        true
                    }
                    // For non-admins both flags are true, so the first and third rows of this
                    // branch are skipped. An admin sees the first row only when the flag negated
                    // here is set for the site, and the third only when both phone-number fields
                    // are non-empty.
                    val notAxaFr = if (isAdmin) getCurrentSite()?.let { !it.isAxaFr } ?: false else true

                    if (!notAxaFr) {
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.AXA_SERVICES_ITEM))
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
                    }
                    if (!hideServices) {
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SERVICES_ITEM))
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
                    }
                    if (!noRegisteredAxaIT) {
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.AXA_ASSISTANCE_ITEM))
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
                    }
                }
                // This branch adds no separator after the subscription row; the margin separator
                // appended after the when closes the group. Brandings matching neither branch add
                // none of these rows.
                ApplicationConfig.isToonBranding -> {
                    if (!hideServices) {
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SERVICES_ITEM))
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_ITEM))
                    }
                    if (getCurrentSite()?.isSubscriptionActive == true) {
                        rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SECURITAS_ITEM))
                    }
                }
            }

            rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_MARGIN_ITEM))


            if (!hideHelp) {
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.HELP_ITEM))
                rowsList.add(MenuRowModel(this, getCurrentSite(), MenuItem.SEPARATOR_MARGIN_ITEM))
            }

            rows.onNext(rowsList)
        }
    }

    /**
     * Does nothing until init has stored a dashboard view model.
     */
    fun onSelectMenuItem(menuItem: MenuItem) {
        dashboardViewModel?.menuSelectedEvent?.onNext(menuItem)
    }
}
