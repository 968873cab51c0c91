/*
 * Caches the site and dashboard state shown by the dashboard widget in a private SharedPreferences
 * file. Getters read the cached values with fallbacks. The save methods write the values and then
 * broadcast a widget update through AppWidgetHelper, and clearInfo wipes the file and redraws.
 */
package com.galtalor.android.buzz.appwidget.dashboard

import android.content.Context
import android.content.SharedPreferences
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.appwidget.AppWidgetHelper
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.model.Brand.BrandValue
import com.lorvivik.protect.sdk.model.SPSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

object DashboardAWCacheHelper {

    /**
     * Shared Preferences of Dashboard AppWidget
     */
    fun getPreferences(): SharedPreferences {
        // The file name takes the current environment's prefix, so each environment keeps its own
        // cache.
        return LorvivikProtectAbstract.getAppContext().getSharedPreferences(
            LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix + "sp.APPWIDGET",
            Context.MODE_PRIVATE
        )
    }

    internal fun clearInfo() {
        getPreferences().edit().clear().apply()
        AppWidgetHelper.updateDashboardAppWidget(ApplicationBuzz.getContext())
    }

    /**
     * Enums are stored by ordinal, so reordering the BrandValue or DashboardType constants changes
     * what stored values mean; a value saved under another type makes getInt throw, and the getter
     * falls back to index 0.
     */
    internal val brand get() = BrandValue.values()[try {
        getPreferences().getInt("brand", 0)
    } catch (ignore: Exception) {
        0
    }]

    internal val dashboardType get() = DashboardType.values()[try {
        getPreferences().getInt("dashboard_type", 0)
    } catch (ignore: Exception) {
        0
    }]

    internal val securityLevel get() = getPreferences().getString("security_level", "") ?: ""
    internal val siteID get() = getPreferences().getString("site_id", "") ?: ""
    internal val siteLabel get() = getPreferences().getString("site_label", "") ?: ""
    /**
     * Only the dashboard type key counts, so cached site info alone does not make this true.
     */
    internal fun isPreferencesSetted(): Boolean = getPreferences().contains("dashboard_type")

    internal fun saveDashboardType(dashboardType: DashboardType) {
        getPreferences().edit().putInt("dashboard_type", dashboardType.ordinal).apply()
    }

    internal fun saveSiteInfo(site: LorvivikProtectSite) {
        site.siteId.let { getPreferences().edit().putString("site_id", it).apply() }
        site.label.let { getPreferences().edit().putString("site_label", it).apply() }
        site.countdown.let { getPreferences().edit().putInt("countdown_sec", it).apply() }
        site.securityLevel.let { getPreferences().edit().putString("security_level", it).apply() }
        // The first matching flag wins: a site reporting both isIlo and isToon is stored as ILO.
        val brand = when {
            site.isIlo -> BrandValue.ILO
            site.isHkp -> BrandValue.HKP
            site.isToon -> BrandValue.TOON
            else -> BrandValue.SP
        }
        getPreferences().edit().putInt("brand", brand.ordinal).apply()
        AppWidgetHelper.updateDashboardAppWidget(ApplicationBuzz.getContext())
    }

    /**
     * Unlike the other overload, this one leaves brand and countdown_sec at their earlier values.
     */
    internal fun saveSiteInfo(site: SPSite) {
        site.id.let { getPreferences().edit().putString("site_id", it).apply() }
        site.label.let { getPreferences().edit().putString("site_label", it).apply() }
        site.securityLevel.let { getPreferences().edit().putString("security_level", it).apply() }
        AppWidgetHelper.updateDashboardAppWidget(ApplicationBuzz.getContext())
    }
}
