/*
 * Updater for ApiParamProConfig that carries only authorized_profiles, set from the profile
 * strings given to the constructor.
 */
package com.galtalor.android.mss.sdk.model

import com.galtalor.android.mss.sdk.UpdaterWithJavaReflection

class UpdaterApiParamProConfig(profiles: ArrayList<String>) : UpdaterWithJavaReflection<ApiParamProConfig>(ApiParamProConfig::class.java) {
    var authorized_profiles: List<String>? = profiles

}
