/*
 * Holds the progress of an installation: the ordered steps, the current step and transition, the
 * loading flag and the target device. Setters return the same instance for chaining. invalidate
 * posts the whole object on the default EventBus, so subscribers receive its current values.
 */
package com.galtalor.android.buzz.activity.installation.common

import com.lorvivik.protect.sdk.model.Nullable
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import org.greenrobot.eventbus.EventBus

/*
*   POJO
*/
open class InstallState() {
    @Nullable
    var currentTransition: Int? = null; private set
    var installedDevice: LorvivikProtectDevice? = null
    var isLoading: Boolean = false; private set
    var shouldUninstallDeviceOnExit: Boolean = false
    var steps = mutableListOf<InstallStep>(); private set
    /**
     * Starts as an empty step with id -1, so isStep matches no other id until setCurrentStep is
     * called.
     */
    var currentInstallStep = InstallStep(); private set
    var deviceId = ""
    var mountType = LorvivikDeviceMountType.UNDEFINED

    fun invalidate() {
        EventBus.getDefault().post(this)
    }

    fun setCurrentStep(step: InstallStep): InstallState {
        this.currentInstallStep = step
        return this
    }

    fun setCurrentTransition(safeTransition: Int?): InstallState {
        this.currentTransition = safeTransition
        return this
    }

    fun setLoading(enabled: Boolean): InstallState {
        this.isLoading = enabled
        return this
    }

    fun setSteps(steps: MutableList<InstallStep>): InstallState {
        this.steps = steps
        return this
    }
}
