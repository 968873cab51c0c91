package com.lorvivik.protect.sdk.model.api.parameter

import com.squareup.moshi.JsonClass

/**
 * Body holding a single code value (keypad code).
 */
@JsonClass(generateAdapter = true)
class ApiParamCode(val value: String)
