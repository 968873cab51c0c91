/*
 * Renders a home-screen dashboard widget for the cached site and turns taps on its cells into
 * remote API calls. buildViews picks a DashboardType from the lock settings, the cached
 * preferences and the cached site id, then builds either a text layout or an action layout filled
 * with cells; onUpdate and updateDashboadAppWidgets push that result to each widget id. Taps come
 * back to onReceive as broadcasts built by getSelfPendingIntent, gated by the shared ready flag
 * that a click clears. Each request first shows a progress spinner, then caches the returned site
 * through DashboardAWCacheHelper or passes the failure to handleApiError.
 */
package com.galtalor.android.buzz.appwidget.dashboard

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.startup.MainActivity
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.Brand
import com.lorvivik.protect.sdk.model.SPSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionNetwork
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.EnumMap
import java.util.Timer
import java.util.TimerTask

class DashboardStatelessAW : AppWidgetProvider() {

    companion object {
        const val TAG = "DashboardStatelessAW"
        /**
         * Intent action carried by every cell tap, set in getSelfPendingIntent and matched in
         * onReceive, where it is only honoured while ready is true.
         */
        const val SP_DASHBOARD_APPWIDGET_CLICK = "SP_DASHBOARD_APPWIDGET_CLICK"
        /**
         * Intent action that makes onReceive reload the cached site through refreshSite, whatever
         * the value of ready.
         */
        const val SP_DASHBOARD_APPWIDGET_FORCE_UPDATE = "SP_DASHBOARD_APPWIDGET_FORCE_UPDATE"
        /**
         * Extra key under which getSelfPendingIntent stores the tapped DashboardAWActions value
         * that onReceive switches on.
         */
        const val SP_DASHBOARD_APPWIDGET_ACTION = "SP_DASHBOARD_APPWIDGET_ACTION"

        @Volatile
        var ready = true
        /**
         * Filled by buildViews for HOME and VIDEO, one entry per action, and overwritten with the
         * newest cell each time the views are rebuilt.
         */
        var actionViews = EnumMap<DashboardAWActions, Any>(DashboardAWActions::class.java)

        /**
         * forceGrid picks the grid layout (HOME passes true, VIDEO false). The progress view is
         * made INVISIBLE rather than GONE so it keeps its space and showProgress can reveal it
         * without shifting the layout, and removeAllViews empties the actions container so that
         * only the cells buildViews adds afterwards are shown.
         */
        fun createActionsViews(context: Context, forceGrid: Boolean): RemoteViews {
            val resId = if (forceGrid) {
                R.layout.appwidget_dashboard_stateless_grid
            } else {
                R.layout.appwidget_dashboard_stateless_linear
            }

            return RemoteViews(context.packageName, resId).apply {
                setViewVisibility(R.id.appWidgetInformationContent, View.GONE)
                setViewVisibility(R.id.appWidgetProgress, View.INVISIBLE)
                setViewVisibility(R.id.appWidgetActions, View.VISIBLE)
                setViewVisibility(R.id.appWidgetSite, View.VISIBLE)
                setViewVisibility(R.id.appWidgetOpenApp, View.VISIBLE)
                removeAllViews(R.id.appWidgetActions)
                setOnClickPendingIntent(R.id.appWidgetSite,
                        getLaunchApplicationPendingIntent(context))
            }
        }

        fun getAppName(context: Context): String {
            return context.getString(R.string.app_name)
        }

        /**
         * The title's visibility is never set here, so only the callers that set it themselves
         * (DISCONNECTED, EMPTY and NO_SITE) show a title. The button and the text both use the
         * same launch intent.
         */
        fun createInformationViews(context: Context): RemoteViews {
            val resId = R.layout.appwidget_dashboard_stateless_text
            return RemoteViews(context.packageName, resId).apply {
                setViewVisibility(R.id.appWidgetInformationContent, View.VISIBLE)
                setViewVisibility(R.id.appWidgetProgress, View.GONE)
                setViewVisibility(R.id.appWidgetSite, View.GONE)
                setViewVisibility(R.id.appWidgetOpenApp, View.GONE)

                // Clicking the information button launches the application
                setViewVisibility(R.id.appWidgetInformationButton, View.VISIBLE)
                setOnClickPendingIntent(R.id.appWidgetInformationButton,
                        getLaunchApplicationPendingIntent(context))

                // Clicking the information text launches the application too
                setOnClickPendingIntent(R.id.appWidgetInformationContent,
                        getLaunchApplicationPendingIntent(context))
            }
        }

        /**
         * The checks run in a fixed order, so a locked app shows LOCKED even when the preferences
         * or the site id are missing, and missing preferences win over a missing site id. Only
         * when all three pass is the cached dashboardType used. The analytics events below fire on
         * every build, including the rebuilds done by showProgress.
         */
        fun buildViews(context: Context): RemoteViews {
            val siteCachedId = DashboardAWCacheHelper.siteID
            val dashboardType = when {
                // Display locked information when the user enabled the pin code or fingerprint lock
                LockAppManager.isCodeLockEnabled() || LockAppManager.isFingerprintLockEnabled() ->
                    DashboardType.LOCKED
                // Display disconnected information when the preferences are not set
                !DashboardAWCacheHelper.isPreferencesSetted() ->
                    DashboardType.DISCONNECTED
                // Display no site information when no site id is cached
                siteCachedId.isEmpty() ->
                    DashboardType.NO_SITE
                else ->
                    DashboardAWCacheHelper.dashboardType
            }

            val views: RemoteViews
            var displaySiteLabel = true
            // Each case assigns views exactly once, which the compiler needs before views can be
            // read after the when.
            when (dashboardType) {
                DashboardType.DISCONNECTED -> {
                    views = createInformationViews(context).apply {
                        // Log analytics for disconnected users
                        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_Error_Authentication)
                        // The {{appname}} placeholder in the string resource is replaced by the
                        // label returned by getAppName; the same substitution is made in the
                        // LOCKED, EMPTY and NO_SITE cases.
                        setTextViewText(R.id.appWidgetInformationContent,
                                context.getString(R.string.widget_error_disconnected_content)
                                        .replace("{{appname}}", getAppName(context)))
                        setViewVisibility(R.id.appWidgetInformationTitle, View.VISIBLE)
                        setTextViewText(R.id.appWidgetInformationTitle,
                                context.getString(R.string.widget_error_disconnected_title))
                    }
                    displaySiteLabel = false
                }
                DashboardType.LOCKED -> {
                    views = createInformationViews(context).apply {
                        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_Error_AppLocked)
                        setTextViewText(R.id.appWidgetInformationContent,
                                context.getString(R.string.widget_error_app_locked_text)
                                        .replace("{{appname}}", getAppName(context)))
                    }
                    displaySiteLabel = false
                }
                DashboardType.EMPTY -> {
                    views = createInformationViews(context).apply {
                        // Log for users that connected to the app without a master device
                        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_Error_NoMaster)
                        setTextViewText(R.id.appWidgetInformationContent,
                                context.getString(R.string.widget_error_nodevice_content)
                                        .replace("{{appname}}", getAppName(context)))
                        setViewVisibility(R.id.appWidgetInformationTitle, View.VISIBLE)
                        setTextViewText(R.id.appWidgetInformationTitle,
                                context.getString(R.string.widget_error_nodevice_title))
                    }
                    displaySiteLabel = false
                }
                DashboardType.NO_SITE -> {
                    views = createInformationViews(context).apply {
                        // Log for users that still didn't set their sites
                        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_Error_NoCurrent)
                        setTextViewText(R.id.appWidgetInformationContent,
                                context.getString(R.string.widget_error_nosite_content)
                                        .replace("{{appname}}", getAppName(context)))
                        setViewVisibility(R.id.appWidgetInformationTitle, View.VISIBLE)
                        setTextViewText(R.id.appWidgetInformationTitle,
                                context.getString(R.string.widget_error_nosite_title))
                    }
                    displaySiteLabel = false
                }
                DashboardType.COMMUNITY -> {
                    views = createInformationViews(context).apply {
                        // Log community users
                        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_LimitedHomeCommunity)
                        setTextViewText(R.id.appWidgetInformationContent,
                                context.getString(R.string.widget_community_content))
                    }
                    displaySiteLabel = false
                }
                DashboardType.HOME -> {
                    // HOME uses the grid layout with four cells, in this order: arm, disarm,
                    // partial and panic.
                    views = createActionsViews(context, true).apply {
                        listOf(
                                DashboardAWActionItem(DashboardAWActions.PROTECT_ON,
                                        R.drawable.widget_android_ic_arm),
                                DashboardAWActionItem(DashboardAWActions.PROTECT_OFF,
                                        R.drawable.widget_android_ic_disarm),
                                DashboardAWActionItem(DashboardAWActions.PROTECT_PARTIAL,
                                        if (DashboardAWCacheHelper.brand == Brand.BrandValue.HKP) {
                                            R.drawable.widget_android_ic_hkp_night_mode
                                        } else {
                                            R.drawable.widget_android_ic_night_mode
                                        }),
                                DashboardAWActionItem(DashboardAWActions.PROTECT_PANIC,
                                        R.drawable.widget_android_ic_siren)
                        ).forEach {
                            val view = DashboardAWGridActionRV(context, it)
                            addView(R.id.appWidgetActions, view)
                            // Keyed by action, so a rebuild replaces the previous cell for that
                            // action instead of adding a second entry.
                            actionViews[it.action] = view
                        }
                    }
                }
                DashboardType.VIDEO -> {
                    // VIDEO uses the linear layout with two cells that also carry a text label,
                    // one to start monitoring and one to stop it.
                    views = createActionsViews(context, false).apply {
                        listOf(
                                DashboardAWActionItem(DashboardAWActions.MONITORING_ON,
                                        R.drawable.ic_appwidget_monitoring_on, R.string.widget_remote_armed),
                                DashboardAWActionItem(DashboardAWActions.MONITORING_OFF,
                                        R.drawable.ic_appwidget_monitoring_off, R.string.widget_remote_disarmed)
                        ).forEach {
                            val view = DashboardAWCellActionRV(context, it)
                            addView(R.id.appWidgetActions, view)
                            actionViews[it.action] = view
                        }
                    }
                }
            }

            // displaySiteLabel is still true only for HOME and VIDEO, the two layouts in which
            // appWidgetSite is visible.
            if (displaySiteLabel) {
                views.setTextViewText(R.id.appWidgetSite, DashboardAWCacheHelper.siteLabel)
            }

            return views
        }

        /**
         * Request code 0 and the same target intent make every call resolve to the same launch
         * PendingIntent. Setting ready here means that each view build, which calls this method,
         * makes clicks accepted again.
         */
        internal fun getLaunchApplicationPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, MainActivity::class.java)
            ready = true
            return PendingIntent.getActivity(context, 0, intent, 0)
        }

        internal fun getSelfPendingIntent(context: Context, action: DashboardAWActions): PendingIntent {
            val intent = Intent(context, DashboardStatelessAW::class.java).apply {
                this.action = SP_DASHBOARD_APPWIDGET_CLICK
                putExtra(SP_DASHBOARD_APPWIDGET_ACTION, action)
            }
            // Use the action ordinal as request code so each action gets its own pending intent
            val requestCode = action.ordinal
            // PendingIntent matching ignores extras, so two intents that differ only in the action
            // extra would collapse into one. A distinct request code per ordinal (for example 2
            // for the third enum value) keeps a separate broadcast for each action.
            return PendingIntent.getBroadcast(context, requestCode, intent, 0)
        }

        /**
         * Rebuilds the views once for each placed widget id, so with no instances placed nothing
         * is built.
         */
        fun updateDashboadAppWidgets(context: Context) {
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(context, DashboardStatelessAW::class.java)).forEach {
                updateViews(context, AppWidgetManager.getInstance(context), it)
            }
        }

        fun updateViews(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context))
        }
    }

    /**
     * A network failure saves DISCONNECTED as the cached type and rebuilds every widget, ignoring
     * refresh. Any other failure with a non-empty message shows the message in red on all
     * instances and re-enables clicks. With a null or empty message no views change and ready is
     * left as it is. refresh is true only from updateSecurityLevel; refreshSite passes false, so
     * its own errors cannot start another refresh.
     */
    private fun handleApiError(context: Context, ex: ApiException, refresh: Boolean) {
        if (ex is ApiExceptionNetwork) {
            DashboardAWCacheHelper.saveDashboardType(DashboardType.DISCONNECTED)
            updateDashboadAppWidgets(context)
        } else {
            val message = ex.localizedMessage
            if (message != null && message.isNotEmpty()) {
                val manager = AppWidgetManager.getInstance(context)

                val views = createInformationViews(context).apply {
                    setViewVisibility(R.id.appWidgetInformationButton, View.VISIBLE)
                    setTextColor(R.id.appWidgetInformationContent, ContextCompat.getColor(context, R.color.red))
                    setTextViewText(R.id.appWidgetInformationContent, message)
                }

                // Display the error message for a few seconds and then restore layout
                val timer = Timer()
                // Runs on the Timer's thread after 3000 ms and rebuilds every widget from the
                // cache, replacing the error text.
                val timerTask = object : TimerTask() {
                    override fun run() {
                        views.setViewVisibility(R.id.appWidgetInformationContent, View.INVISIBLE)
                        updateDashboadAppWidgets(context)
                    }
                }
                timer.schedule(timerTask, 3000)

                ready = true
                // Sent through the ComponentName, so every instance of this provider shows the
                // error, not only the one that was tapped.
                manager.updateAppWidget(
                        ComponentName(context, DashboardStatelessAW::class.java), views)
            }

            // Force refresh of the site
            if (refresh) {
                refreshSite(context)
            }
        }
    }

    /**
     * Maps true to "armed" and false to "disarmed", the same status strings that onReceive sends
     * for the alarm actions.
     */
    private fun toggleMonitoring(context: Context, visible: Boolean) {
        var camStatus = "disarmed"
        if (visible) {
            AnalyticsHub.getInstance().event(R.string.Btn_AppWidget_Monitoring_Active)
            camStatus = "armed"
        } else {
            AnalyticsHub.getInstance().event(R.string.Btn_AppWidget_Monitoring_Inactive)
        }

        updateSecurityLevel(context, camStatus)
    }

    /**
     * Calling buildViews here also runs getLaunchApplicationPendingIntent, so ready is set back to
     * true while the request is still in progress.
     */
    private fun showProgress(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val views = buildViews(context).apply {
            setViewVisibility(R.id.appWidgetProgress, View.VISIBLE)
        }

        manager.updateAppWidget(ComponentName(context, DashboardStatelessAW::class.java), views)
    }

    /**
     * Returns without any effect when no site id is cached. The safe calls also skip the request
     * silently when the API or its site service is null.
     */
    private fun refreshSite(context: Context) {
        val siteId = DashboardAWCacheHelper.siteID.takeIf { it.isNotEmpty() } ?: return

        showProgress(context)

        LorvivikProtect.getApi()?.site?.getSiteInfo(siteId)
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallback<SPSite>() {
                    override fun getTag(): String = TAG

                    override fun onApiError(ex: ApiException) {
                        handleApiError(context, ex, false)
                    }

                    // A null site is ignored, and this callback pushes no views itself; the widget
                    // keeps showing progress until something rebuilds it.
                    override fun onApiSuccess(site: SPSite?) {
                        ready = true
                        if (site != null) {
                            DashboardAWCacheHelper.saveSiteInfo(site)
                        }
                    }
                })
    }

    /**
     * status is one of "armed", "partial" or "disarmed". With no cached site id it returns before
     * showing progress.
     */
    private fun updateSecurityLevel(context: Context, status: String) {
        val siteId = DashboardAWCacheHelper.siteID.takeIf { it.isNotEmpty() } ?: return
        showProgress(context)

        LorvivikProtect.getApi().site
                .appWidgetSiteUpdateSecurityLevel(siteId, status)
                .subscribe(object : ApiCallback<SPSite>() {
                    override fun getTag(): String = TAG

                    override fun onApiError(ex: ApiException) {
                        // refresh is true so that, after a non-network error, the widget reloads
                        // the real site state rather than keep what it showed before the request.
                        handleApiError(context, ex, true)
                    }

                    override fun onApiSuccess(site: SPSite) {
                        // Matched by prefix, so any level whose text starts with "armed" or
                        // "partial" counts. A disarmed site never schedules a follow-up refresh.
                        val isTotalSecurityLevel = site.securityLevel.startsWith("armed")
                        val isPartialSecurityLevel = site.securityLevel.startsWith("partial")
                        val siteCookie = LorvivikProtect.getCurrentSite()
                        // -1 stands for "no current site", which fails the countDown >= 0 check
                        // below, so no refresh is scheduled.
                        val countDown = siteCookie?.countdown ?: -1

                        if ((isTotalSecurityLevel || isPartialSecurityLevel) && countDown >= 0) {
                            val timerTask = object : TimerTask() {
                                override fun run() {
                                    refreshSite(context)
                                }
                            }
                            // The countdown is in seconds. Multiplying by the Long 1000L keeps
                            // large values from overflowing Int; for example a countdown of 30
                            // schedules refreshSite after 30000 ms, and a countdown of 0 runs it
                            // at once.
                            Timer().schedule(timerTask, countDown * 1000L)
                        }

                        DashboardAWCacheHelper.saveSiteInfo(site)
                    }
                })
    }

    /**
     * The host supplies the ids to redraw; each one gets a freshly built view from the current
     * cache.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> updateViews(context, appWidgetManager, appWidgetId) }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Logged once per call, however many ids are being deleted.
        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_Delete)
    }

    /**
     * Called when the last instance is removed; clearing the cache means a widget added later
     * starts with no cached site or preferences.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        DashboardAWCacheHelper.clearInfo()
    }

    /**
     * Called when the first instance is placed, so the event is logged once for each time the
     * widget goes from none to one.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AnalyticsHub.getInstance().event(R.string.Screen_AppWidget_Add)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class handles the standard widget broadcasts first and dispatches them to
        // onUpdate, onDeleted, onEnabled and onDisabled.
        super.onReceive(context, intent)

        when {
            intent.action == SP_DASHBOARD_APPWIDGET_FORCE_UPDATE -> refreshSite(context)
            // Clicks that arrive while ready is false match no case and are dropped without
            // feedback.
            intent.action == SP_DASHBOARD_APPWIDGET_CLICK && ready -> {
                "click widget, action : ${intent.extras?.get(SP_DASHBOARD_APPWIDGET_ACTION) ?: ""}"

                // Cleared before the request starts. If the extra is missing or matches no case,
                // nothing runs and ready stays false until a later view build or API result sets
                // it again.
                ready = false
                val action = intent.extras?.get(SP_DASHBOARD_APPWIDGET_ACTION)

                when (action) {
                    DashboardAWActions.PROTECT_ON -> {
                        AnalyticsHub.getInstance().event(R.string.Btn_AppWidget_AlarmOn)
                        updateSecurityLevel(context, "armed")
                    }
                    DashboardAWActions.PROTECT_PARTIAL -> {
                        AnalyticsHub.getInstance().event(R.string.Btn_AppWidget_Partial)
                        updateSecurityLevel(context, "partial")
                    }
                    DashboardAWActions.PROTECT_OFF -> {
                        AnalyticsHub.getInstance().event(R.string.Btn_AppWidget_AlarmOff)
                        updateSecurityLevel(context, "disarmed")
                    }
                    DashboardAWActions.MONITORING_ON -> {
                        toggleMonitoring(context, true)
                    }
                    DashboardAWActions.MONITORING_OFF -> {
                        toggleMonitoring(context, false)
                    }
                    DashboardAWActions.PROTECT_PANIC -> {
                        AnalyticsHub.getInstance().event(R.string.Btn_AppWidget_Panic)

                        // With no cached site id, this return leaves onReceive before any progress
                        // is shown.
                        val siteId = DashboardAWCacheHelper.siteID.takeIf { it.isNotEmpty() } ?:
                                return
                        showProgress(context)

                        // "silent" is the alarm mode sent to the API for the panic cell.
                        LorvivikProtect.getApi().user.siteStartAlarm(siteId, "silent")
                                .subscribe(object : ApiCallback<Any>() {
                                    override fun getTag(): String = TAG

                                    override fun onApiError(ex: ApiException) {
                                        handleApiError(context, ex, false)
                                    }

                                    // On success the views are rebuilt with the progress hidden
                                    // and clicks are accepted again; the response body is not
                                    // used.
                                    override fun onApiSuccess(t: Any?) {
                                        val manager = AppWidgetManager.getInstance(context)
                                        val views = buildViews(context).apply {
                                            setViewVisibility(R.id.appWidgetProgress, View.INVISIBLE)
                                        }
                                        ready = true
                                        manager.updateAppWidget(ComponentName(context,
                                                DashboardStatelessAW::class.java), views)
                                    }
                                })
                    }
                    DashboardAWActions.OPEN_APP -> {
                        // Building the launch intent also sets ready back to true, so opening the
                        // app re-enables clicks.
                        getLaunchApplicationPendingIntent(context).send()
                    }
                }
            }
            else -> {
            }
        }
    }
}
