/*
 * Holds authorized profile names, serialized as authorized_profiles, defaulting to an empty list.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdaterApiParamProConfig {
  @Json(name = "authorized_profiles")
  var authorizedProfiles = listOf<String>()
}
