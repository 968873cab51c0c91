package com.lorvivik.protect.sdk.model.api.exception

import com.squareup.moshi.JsonClass

/**
 * Details of an ApiExceptionFieldError: the parameter refused and its value.
 */
@JsonClass(generateAdapter = true)
class ApiExceptionFieldErrorData {
    var parameter: String = ""
    var value: String = ""
}
