/*
 * Holds one shared Firebase Remote Config client and answers per-environment feature flags from a
 * map of maps. The constructor applies fetch settings, with no minimum fetch interval in
 * multi-environment builds. fetch then fetches and activates the config and hands completion to a
 * MultiCallbackListener. hasFeature picks the outer map key from the current LorvivikProtect
 * environment and reads the feature's flag, returning null when nothing answers.
 */
package com.galtalor.android.buzz.common.feature

import app.ui.callbacks.MultiCallbackListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.galtalor.android.buzz.common.ApplicationConfig
import com.lorvivik.protect.sdk.LorvivikProtectAbstract
import com.lorvivik.protect.sdk.LorvivikProtectEnvironment
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentDev
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentPreProd
import com.lorvivik.protect.sdk.LorvivikProtectEnvironmentProd

class RemoteConfigHelper {
    var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * The outer key is an environment prefix from environmentFeatureKeys and the inner key is a
     * feature value. While this is null, hasFeature returns null for every feature.
     */
    var featureFlags: HashMap<String?, Map<String?, Boolean>?>? = null


    init {
        val configSettings: FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()
        if (ApplicationConfig.isMultiEnv()) {
            configSettings.setMinimumFetchIntervalInSeconds(0)
        }
        remoteConfig.setConfigSettingsAsync(configSettings.build())
    }

    fun fetch() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(
                @Suppress("UNCHECKED_CAST") (MultiCallbackListener(this) as com.google.android.gms.tasks.OnCompleteListener<Boolean>))
    }

    /**
     * Null means no opinion, which isEnabled treats as neither enabling nor disabling the feature.
     */
    fun hasFeature(feature: LorvivikProtectFeature): Boolean? {
        if (featureFlags != null) {
            var firebaseEnvPrefix: String? = null
            val environment: LorvivikProtectEnvironment? = LorvivikProtectAbstract.getCurrentEnvironment()
            if (environment is LorvivikProtectEnvironmentProd) {
                firebaseEnvPrefix = environmentFeatureKeys[0]
            } else if (environment is LorvivikProtectEnvironmentPreProd) {
                firebaseEnvPrefix = environmentFeatureKeys[1]
            } else if (environment is LorvivikProtectEnvironmentDev && environmentFeatureKeys.size > environment.getEnvNumber() + 1) {
                firebaseEnvPrefix = environmentFeatureKeys[environment.getEnvNumber() + 1]
            }
            val features = featureFlags!![firebaseEnvPrefix]
            if (features != null) {
                return features[feature.value]
            }
        }
        return null
    }

    companion object {
        val instance: RemoteConfigHelper = RemoteConfigHelper()

        @JvmField
        val environmentFeatureKeys: List<String> = listOf(
            "prod_features",
            "preprod_features",
            "dev1_features",
            "dev2_features",
            "dev3_features",
            "dev4_features",
            "dev5_features",
            "dev6_features"
        )
    }
}
