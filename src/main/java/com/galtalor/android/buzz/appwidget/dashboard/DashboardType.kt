/*
 * Lists the states a dashboard widget can show; the cache persists them by ordinal.
 */
package com.galtalor.android.buzz.appwidget.dashboard

enum class DashboardType {
    DISCONNECTED,
    LOCKED,
    NO_SITE,
    EMPTY,
    HOME,
    VIDEO,
    COMMUNITY
}
