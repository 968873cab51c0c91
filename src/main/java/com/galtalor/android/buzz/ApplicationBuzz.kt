/*
 * Starts the app process. onCreate stores the running instance in the companion, then sets up the
 * SDKs in a fixed sequence, reading the server environment for LorvivikProtect from a JVM system
 * property. The companion exposes that instance as the application context to static callers. It
 * also lazily builds a single ApiCall client, kept on the instance for the life of the process.
 */
package com.galtalor.android.buzz

import android.app.Application
import android.content.Context
import com.dorbevex.android.DorbeVex
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.analytics.LorvivikProtectComponentsAnalyticsHub
import com.galtalor.android.buzz.core.Config
import com.galtalor.android.buzz.core.api.ApiCall
import com.galtalor.android.buzz.core.helper.DictionaryManager
import com.galtalor.android.buzz.startup.Environment
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.LorvivikProtectEnvironment
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentPreProd
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentProd

/**
 * The application: keeps the application context for the static helpers, holds the old core.api
 * client and registers the SDKs that the screens use.
 */
class ApplicationBuzz : Application() {

    private var apiClient: ApiCall? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before any SDK set-up, so the companion accessors already work if those calls
        // reach them; reading them before onCreate throws because instance is lateinit.
        instance = this
        // The older SDK too: the screens still built on it call Galtalor.getApi() (the old splash did this).
        Environment.setupDefault(this)
        LorvivikProtect.register(this, Config.CLIENT_ID, Config.CLIENT_SECRET_API,
                environmentFromSetting(System.getProperty(ENVIRONMENT_SETTING)),
                ApplicationConfig.appName, BuildConfig.VERSION_NAME)
        AnalyticsHub.init(this)
        LorvivikProtectComponentsAnalyticsHub.init(this)
        DorbeVex.init(this)
    }

    companion object {
        /** The setting that picks the server: prod (default), preprod, dev<N> or local<N>. */
        const val ENVIRONMENT_SETTING = "lorvivik.environment"

        private lateinit var instance: ApplicationBuzz

        @JvmStatic
        fun environmentFromSetting(value: String?): LorvivikProtectEnvironment {
            // A missing property means prod, and case and surrounding spaces are ignored, so "
            // PreProd " matches preprod.
            val name = value?.trim()?.lowercase() ?: "prod"
            return when {
                name == "preprod" -> LorvivikProtectEnvironmentPreProd()
                // A bad or absent number falls back: "local12" gives Dev(12, true), "local" gives
                // Dev(5, true) and "devx" gives Dev(0); any other name, "production" included,
                // falls to Prod.
                name.startsWith("local") -> LorvivikProtectEnvironmentDev(name.removePrefix("local").toIntOrNull() ?: 5, true)
                name.startsWith("dev") -> LorvivikProtectEnvironmentDev(name.removePrefix("dev").toIntOrNull() ?: 0)
                else -> LorvivikProtectEnvironmentProd()
            }
        }

        /**
         * JvmName renames this getter because its default JVM name, getContext, would clash with
         * the function below.
         */
        val context: Context
            @JvmName("contextProperty") get() = instance

        @JvmStatic
        fun getContext(): Context = instance

        /**
         * Synchronized on the companion so that concurrent first calls build only one ApiCall;
         * later calls return the cached one.
         */
        @JvmStatic
        @Synchronized
        fun getApiClient(): ApiCall = instance.apiClient ?: ApiCall(instance).also { instance.apiClient = it }

        @JvmStatic
        fun getDictionaryManager(): DictionaryManager = DictionaryManager.getInstance(instance)
    }
}
