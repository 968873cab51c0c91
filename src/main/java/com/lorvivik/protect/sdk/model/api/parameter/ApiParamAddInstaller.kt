package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Body of the request that adds an installer to a site, by e-mail.
 */
@JsonClass(generateAdapter = true)
class ApiParamAddInstaller(val email: String)
