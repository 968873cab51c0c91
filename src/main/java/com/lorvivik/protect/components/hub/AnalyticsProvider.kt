/*
 * Forwards formatter errors to an optional analytics hub, returning null and doing nothing while
 * no hub instance is set.
 */
package com.lorvivik.protect.components.hub

import com.lorvivik.protect.components.helper.formatter.FormatterException

object AnalyticsProvider {
  var analyticsHubInstance: AnalyticsHubInterface? = null

  @JvmStatic
  fun formatterError(error: FormatterException): Unit? {
    return analyticsHubInstance?.run {
      this.onFormatterError(error)
    }
  }
}
