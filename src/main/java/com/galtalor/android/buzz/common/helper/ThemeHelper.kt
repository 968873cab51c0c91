package com.galtalor.android.buzz.common.helper

import android.content.Context
import android.content.res.Configuration

/** True when the context shows the night (dark) theme. */
fun isDarkTheme(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
