package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Body holding the user's password, for the calls that confirm with it.
 */
@JsonClass(generateAdapter = true)
class ApiParamPassword(val password: String)
