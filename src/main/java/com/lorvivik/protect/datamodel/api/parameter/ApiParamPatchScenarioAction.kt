/*
 * Open base type holding a device id, serialized under the JSON key device_id.
 */
package com.lorvivik.protect.datamodel.api.parameter

import com.squareup.moshi.Json

open class ApiParamPatchScenarioAction (
    @Json(name = "device_id")
    var deviceId: String,
    actionType: ActionType
)
