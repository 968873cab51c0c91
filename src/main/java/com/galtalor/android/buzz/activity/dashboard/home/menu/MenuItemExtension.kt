/*
 * Maps each MenuItem to the drawable, string and test-identifier resource ids that a menu row
 * shows. MenuRowModel calls getIcon and getDescription to build its cell, and getTestIdentifier to
 * tag the row's container. The class holds no state, and every call makes fresh MenuItemExtension
 * and ResourcesHelper instances, so results depend only on the arguments and on what
 * ResourcesHelper returns.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

class MenuItemExtension {

    /**
     * Two pairs of items share an icon, the information pair and the two settings items, and any
     * item without its own branch gets the help icon.
     */
    fun getIcon(menuItem: MenuItem): Int {
        return when (menuItem) {
            MenuItem.MY_INFORMATION_ITEM,
            MenuItem.AXA_ASSISTANCE_ITEM -> R.drawable.ic_myinfos

            MenuItem.MY_DEVICES_ITEM -> R.drawable.ic_mydevices

            MenuItem.USERS_ITEM -> R.drawable.ic_menu_user_blue

            MenuItem.COMMUNITY_ITEM -> R.drawable.ic_menu_community_blue

            MenuItem.MY_INSTALLER_ITEM -> R.drawable.hkp_logo_my_installer

            MenuItem.SETTINGS_ITEM -> R.drawable.ic_menu_settings_blue
            MenuItem.SITE_SETTINGS_ITEM -> R.drawable.ic_menu_settings_blue

            MenuItem.AXA_SERVICES_ITEM -> R.drawable.ic_menu_axa_services

            MenuItem.SECURITAS_ITEM -> ResourcesHelper().getDrawableSecuritas()!!

            MenuItem.SERVICES_ITEM -> R.drawable.ic_menu_services_blue

            else -> {
                R.drawable.ic_menu_help_blue
            }
        }
    }

    /**
     * Returns null only through the ResourcesHelper branch, because every other branch yields a
     * fixed id; MenuRowModel then falls back to hkp_menu_my_installer. The site matters only for
     * SERVICES_ITEM.
     */
    fun getDescription(menuItem: MenuItem, site: LorvivikProtectSite?): Int? {
        return when (menuItem) {
            MenuItem.MY_INFORMATION_ITEM,
            MenuItem.AXA_ASSISTANCE_ITEM -> R.string.settings_installation_infos

            MenuItem.MY_DEVICES_ITEM -> R.string.settings_installation_devices

            MenuItem.USERS_ITEM -> R.string.BM_001_txt_users

            MenuItem.COMMUNITY_ITEM -> R.string.My_community_txt

            MenuItem.MY_INSTALLER_ITEM -> R.string.hkp_menu_my_installer

            MenuItem.SETTINGS_ITEM -> R.string.BM_001_txt_settings

            MenuItem.SITE_SETTINGS_ITEM -> R.string.BM_001_txt_site_surv

            MenuItem.AXA_SERVICES_ITEM -> R.string.axa_custom_page_contact

            MenuItem.SECURITAS_ITEM -> ResourcesHelper().getSecuritasMenuItem()

            // With no site the label is BM_001_txt_services. With a site, an admin gets one of two
            // labels chosen by the site's own check, and a non-admin gets
            // BM_001_txt_services_community; for example, a site whose profiles are not admin
            // yields the community label.
            MenuItem.SERVICES_ITEM -> {
                site?.let {
                    if (it.profiles.isAdmin()) {
                        if (it.isAxaFr()) {
                            R.string.axa_menu_services
                        } else {
                            R.string.BM_001_txt_services
                        }
                    } else {
                        R.string.BM_001_txt_services_community
                    }
                } ?: R.string.BM_001_txt_services
            }

            else -> R.string.BM_001_txt_help
        }
    }

    /**
     * SETTINGS_ITEM and SITE_SETTINGS_ITEM share container_settings, so a test cannot tell those
     * two rows apart by this identifier.
     */
    fun getTestIdentifier(menuItem: MenuItem): LorvivikViewTestIdentifier {
        return when (menuItem) {
            MenuItem.MY_INFORMATION_ITEM -> LorvivikViewTestIdentifier(R.string.container_my_information)
            MenuItem.AXA_ASSISTANCE_ITEM -> LorvivikViewTestIdentifier(R.string.container_axa_assistance)
            MenuItem.MY_DEVICES_ITEM -> LorvivikViewTestIdentifier(R.string.container_my_devices)
            MenuItem.USERS_ITEM -> LorvivikViewTestIdentifier(R.string.container_users)
            MenuItem.SETTINGS_ITEM,
            MenuItem.SITE_SETTINGS_ITEM -> LorvivikViewTestIdentifier(R.string.container_settings)
            // A null tag from ResourcesHelper becomes R.string.empty, so the identifier always
            // gets a resource id.
            MenuItem.SECURITAS_ITEM -> LorvivikViewTestIdentifier( ResourcesHelper().getSecuritasTag() ?: R.string.empty)
            MenuItem.AXA_SERVICES_ITEM -> LorvivikViewTestIdentifier(R.string.container_axa_services)
            MenuItem.COMMUNITY_ITEM -> LorvivikViewTestIdentifier(R.string.container_community)
            MenuItem.SERVICES_ITEM -> LorvivikViewTestIdentifier(R.string.container_service)
            MenuItem.MY_INSTALLER_ITEM -> LorvivikViewTestIdentifier(R.string.container_installer)
            else -> LorvivikViewTestIdentifier(R.string.container_help)
        }
    }
}
