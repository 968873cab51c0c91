/*
 * Holds one nullable MoveControl bound to the "control" key, and update overwrites it only with a
 * non-null incoming value.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IoWindowCoveringControl(
    @Json(name = "control")
    var control : MoveControl? = null
){
    /**
     * A null argument or a null control leaves this unchanged. Returns this.
     */
    fun update(iowindowcoveringcontrol:IoWindowCoveringControl?):IoWindowCoveringControl{
        iowindowcoveringcontrol?.let {
            it.control?.let { control = it }
        }
        return this
    }

}
