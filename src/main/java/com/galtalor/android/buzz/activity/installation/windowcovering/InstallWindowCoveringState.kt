/*
 * Mutable state carried through the window-covering install steps, holding the owning activity,
 * the devices known before install, newly found devices with a Boolean each, the selection and the
 * pairing type.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.lorvivik.protect.datamodel.dto.interfaces.Device

/**
 * Étape d'installation
 */
class InstallWindowCoveringState: InstallState() {

    enum class PairingType {
        UNKNOWN, RTS, SINGLE_IO, MULTIPLE_IO
    }

    var install: InstallWindowCoveringActivity? = null
    var name: String? = null
    var deviceListBeforeInstall: List<Device>? = null
    var newDeviceToConfigure: HashMap<Device, Boolean>? = null
    var deviceSelected: Device? = null
    var pairingType: PairingType = PairingType.UNKNOWN

    /**
     * Anyone can read this count, but only code in this module can change it.
     */
    var countAttemptIdentify = 0
        internal set

}
