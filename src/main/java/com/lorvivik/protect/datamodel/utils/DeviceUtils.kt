/*
 * Exposes ItemComparator.deviceComparator cast to Comparator<Device>, read again on each access
 * through the getter.
 */
package com.lorvivik.protect.datamodel.utils

import com.lorvivik.protect.datamodel.dto.interfaces.Device
import app.format.ItemComparator

import java.util.Comparator

object DeviceUtils {

  val comparatorLabelAsc: Comparator<Device>
    get() = ItemComparator.deviceComparator as Comparator<Device>
}
