package com.lorvivik.protect.datamodel.bo

import com.lorvivik.protect.datamodel.dto.devices.IoWindowCovering
import com.lorvivik.protect.datamodel.dto.devices.RtsRemote

/**
 * The device definition id that a new device of the type is given.
 */
fun IoWindowCovering.Companion.getDeviceDefinitionId(): String? = IoWindowCovering().deviceInfo?.deviceDefinitionId

fun RtsRemote.Companion.getDeviceDefinitionId(): String? = RtsRemote().deviceInfo?.deviceDefinitionId
