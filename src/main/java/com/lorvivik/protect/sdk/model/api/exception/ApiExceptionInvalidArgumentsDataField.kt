package com.lorvivik.protect.sdk.model.api.exception

import com.lorvivik.protect.sdk.LorvivikProtect
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One field refused by the server: {"field", "invalid_value", "reason"}.
 */
@JsonClass(generateAdapter = true)
class ApiExceptionInvalidArgumentsDataField {
    var field: String = ""

    @Json(name = "invalid_value")
    var invalidValue: String = ""

    var reason: String = ""

    /**
     * The refused value when the server sent one, else the field name.
     */
    val valueOrField: String
        get() = if (invalidValue.isEmpty()) this.field else invalidValue

    /**
     * The reason is a dictionary key; it is translated when the dictionary knows it.
     */
    val localizedReason: String
        get() = if (LorvivikProtect.getData().hasDictionaryString(reason))
            LorvivikProtect.getData().getStringDictionary(reason, null) else reason
}
