/*
 * Links the components library to Crashlytics. The object registers itself with that library's
 * AnalyticsProvider and records each formatter failure the library reports as a non-fatal
 * exception.
 */
package com.galtalor.android.buzz.common.analytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvivik.protect.components.helper.formatter.FormatterException
import com.lorvivik.protect.components.hub.AnalyticsHubInterface
import com.lorvivik.protect.components.hub.AnalyticsProvider
import java.lang.ref.WeakReference

object LorvivikProtectComponentsAnalyticsHub : AnalyticsHubInterface {

    /**
     * Init AnalyticsHub with context.
     */
    internal fun init(context: Context?) {
        WeakReference(context)
    }

    private val sharedInstance = this

    fun getInstance(): LorvivikProtectComponentsAnalyticsHub {
        return sharedInstance
    }

    init {
        // Runs on the object's first access, for example through getInstance or init.
        AnalyticsProvider.analyticsHubInstance = this
    }

    /**
     * Handle formatter exception.
     *
     * @param error Error representation from Formatter exception.
     */
    override fun onFormatterError(error: FormatterException) {
        // Records only the wrapped cause, not the FormatterException itself.
        FirebaseCrashlytics.getInstance().recordException(error.exception)
    }
}
