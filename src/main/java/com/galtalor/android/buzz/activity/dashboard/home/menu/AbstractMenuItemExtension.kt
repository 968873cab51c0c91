/*
 * Maps each MenuItem of the home menu to three resources through default interface methods: a
 * LorvivikViewTag wrapping a container string id, a drawable id for the icon, and a string id for
 * the label. The three mappings share no state, so an implementing class can call them in any
 * order and as often as it likes. Each `when` ends in an else branch, so any item not listed gets
 * the help container, the help icon and the help text. Only getDescription reads the site, and
 * only for SERVICES_ITEM.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.LorvivikViewTag
import com.galtalor.android.mss.sdk.model.GaltalorProfiles
import com.galtalor.android.mss.sdk.model.GaltalorSite

interface AbstractMenuItemExtension {

    /**
     * Get the container tag associated
     * @param menuItem the menu item as click
     * @return the container tag associated
     */
    fun getContainerTag(menuItem: MenuItem): LorvivikViewTag {
        return when (menuItem) {
            MenuItem.MY_INFORMATION_ITEM -> LorvivikViewTag(R.string.container_my_information)
            MenuItem.MY_DEVICES_ITEM -> LorvivikViewTag(R.string.container_my_devices)
            MenuItem.USERS_ITEM -> LorvivikViewTag(R.string.container_users)
            MenuItem.COMMUNITY_ITEM -> LorvivikViewTag(R.string.container_community)
            MenuItem.MY_INSTALLER_ITEM -> LorvivikViewTag(R.string.container_installer)
            MenuItem.SETTINGS_ITEM -> LorvivikViewTag(R.string.container_settings)
            // SITE_SETTINGS_ITEM gets the same container tag as SETTINGS_ITEM, so both items
            // resolve to one container even though their labels differ.
            MenuItem.SITE_SETTINGS_ITEM -> LorvivikViewTag(R.string.container_settings)
            MenuItem.AXA_SERVICES_ITEM -> LorvivikViewTag(R.string.container_axa_services)
            MenuItem.SERVICES_ITEM -> LorvivikViewTag(R.string.container_service)
            MenuItem.AXA_ASSISTANCE_ITEM -> LorvivikViewTag(R.string.container_axa_assistance)
            else -> LorvivikViewTag(R.string.container_help)
        }
    }

    /**
     * Get a resource id for the icon associated to the menu item
     * @param menuItem menu item
     * @return a resource id
     */
    fun getIcon(menuItem: MenuItem): Int {
        return when (menuItem) {
            MenuItem.MY_INFORMATION_ITEM -> R.drawable.ic_myinfos
            // AXA_ASSISTANCE_ITEM reuses the information icon, and getDescription gives it the
            // same text as MY_INFORMATION_ITEM, so the two items look alike in the menu.
            MenuItem.AXA_ASSISTANCE_ITEM -> R.drawable.ic_myinfos
            MenuItem.MY_DEVICES_ITEM -> R.drawable.ic_mydevices
            MenuItem.USERS_ITEM -> R.drawable.ic_menu_user_blue
            MenuItem.SETTINGS_ITEM -> R.drawable.ic_menu_settings_blue
            MenuItem.SITE_SETTINGS_ITEM -> R.drawable.ic_menu_settings_blue
            MenuItem.COMMUNITY_ITEM -> R.drawable.ic_menu_community_blue
            MenuItem.MY_INSTALLER_ITEM -> R.drawable.hkp_logo_my_installer
            MenuItem.SERVICES_ITEM -> R.drawable.ic_menu_services_blue
            MenuItem.AXA_SERVICES_ITEM -> R.drawable.ic_menu_axa_phone
            else -> R.drawable.ic_menu_help_blue
        }
    }

    /**
     * Get a resource in order to display a string in the menu or the tile associated to the menu item
     * @param menuItem menu item
     * @param site site
     * @return a resource id
     */
    fun getDescription(menuItem: MenuItem, site: GaltalorSite?): Int {
        return when (menuItem) {
            MenuItem.MY_INFORMATION_ITEM, MenuItem.AXA_ASSISTANCE_ITEM -> R.string.settings_installation_infos
            MenuItem.MY_DEVICES_ITEM -> R.string.settings_installation_devices
            MenuItem.USERS_ITEM -> R.string.BM_001_txt_users
            MenuItem.SETTINGS_ITEM -> R.string.BM_001_txt_settings
            MenuItem.SITE_SETTINGS_ITEM -> R.string.BM_001_txt_site_surv
            MenuItem.MY_INSTALLER_ITEM -> R.string.hkp_menu_my_installer
            MenuItem.COMMUNITY_ITEM -> R.string.My_community_txt
            MenuItem.AXA_SERVICES_ITEM -> R.string.axa_menu_axa
            // The services label depends on the site's profiles: an admin on a site with isAxaFr
            // true gets axa_menu_services, any other admin gets BM_001_txt_services, and a
            // non-admin gets BM_001_txt_services_community.
            MenuItem.SERVICES_ITEM -> if (site != null) {
                val profiles: GaltalorProfiles = site.profiles
                if (profiles.isAdmin) {
                    if (site.isAxaFr) R.string.axa_menu_services else R.string.BM_001_txt_services
                } else R.string.BM_001_txt_services_community
            } else {
                // Without a site there are no profiles to check, so the label falls back to the
                // same text an admin on a site with isAxaFr false would get.
                R.string.BM_001_txt_services
            }

            else -> R.string.BM_001_txt_help
        }
    }
}
