package com.lorvivik.protect.components.hub

import com.lorvivik.protect.components.helper.formatter.FormatterException

/** What the components report to the app's analytics: texts that could not be formatted. */
interface AnalyticsHubInterface {
    fun onFormatterError(error: FormatterException)
}
