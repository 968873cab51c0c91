/*
 * Pairs a widget action with its icon and an optional title string resource.
 */
package com.galtalor.android.buzz.appwidget.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class DashboardAWActionItem(
    var action: DashboardAWActions,
    @DrawableRes var drawableRes: Int,
    @StringRes var titleRes: Int? = null
)
