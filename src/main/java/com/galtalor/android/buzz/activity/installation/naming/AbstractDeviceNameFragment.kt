/*
 * Base page for device naming. On Android R and later it attaches a KeyboardLayoutListener to the
 * bound view's global layout while the page is resumed, and detaches it on pause.
 */
package com.galtalor.android.buzz.activity.installation.naming

import android.os.Build
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import naming.KeyboardLayoutListener

abstract class AbstractDeviceNameFragment<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    var deviceNameViewModel: AbstractDeviceNameViewModel? = null
    /**
     * A new listener is created on each resume, so removing it on pause keeps listeners from
     * piling up.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var layoutPending = false

    /**
     * Subclasses overriding onPause or onResume must call super, or the listener is not detached
     * or attached.
     */
    @CallSuper
    override fun onPause() {
        super.onPause()
        bindView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            layoutListener = KeyboardLayoutListener(this)
            bindView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    companion object
}
