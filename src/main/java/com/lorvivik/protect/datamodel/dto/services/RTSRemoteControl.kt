package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents RTS Information for a Remote Control.
 *
 * @property control RTS control option.
 */
@JsonClass(generateAdapter = true)
class RTSRemoteControl(@Json(name = "control") var control: RtsControl? = null) {

    /**
     * Takes control from the argument only when it is non-null, so a null never overwrites the
     * current value. Returns this.
     */
    fun update(rtsRemoteControl: RTSRemoteControl?): RTSRemoteControl {
        rtsRemoteControl?.let {
            it.control?.also { control = it }
        }
        return this
    }
}
