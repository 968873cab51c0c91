/*
 * Lists the actions that dashboard widget buttons attach to their click pending intents.
 */
package com.galtalor.android.buzz.appwidget.dashboard

enum class DashboardAWActions {
    MONITORING_ON,
    MONITORING_OFF,
    PROTECT_ON,
    PROTECT_OFF,
    PROTECT_PARTIAL,
    PROTECT_PANIC,
    REFRESH,
    OPEN_APP
}
