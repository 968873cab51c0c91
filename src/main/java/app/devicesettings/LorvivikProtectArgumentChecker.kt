/*
 * Checks that a user, a site and a device were all supplied, using Kotlin's runtime null-check
 * intrinsic so each failure names the caller's parameter.
 */
package app.devicesettings

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import kotlin.jvm.internal.Intrinsics

class LorvivikProtectArgumentChecker {
    companion object {
        // Throws when an argument is null, naming it with the matching parameter name
        @JvmStatic
        fun checkNotNullArguments(
          user: LorvivikProtectUser?,
          userName: String,
          site: LorvivikProtectSite?,
          siteName: String,
          device: LorvivikProtectDevice?,
          deviceName: String
        ) {
            // The checks run in the order user, site, device, so only the first null argument is
            // reported.
            Intrinsics.checkNotNullParameter(user, userName)
            Intrinsics.checkNotNullParameter(site, siteName)
            Intrinsics.checkNotNullParameter(device, deviceName)
        }
    }
}
