/*
 * Reports the result of a privacy change request back to CameraOwnerFragment: errors go to its
 * error display, and the loading state toggles its progress wheel and button.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import android.view.View
import androidx.core.content.ContextCompat
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy

class PrivacyChangeCallback(
    private val fragment: CameraOwnerFragment
): ApiCallback<WsMsgSitePrivacy>() {

    override fun onApiError(ex: ApiException) {
        fragment.displayUpdateError()
    }

    override fun getTag(): String = "Buzz/Dashboard"

    override fun onApiLoading(isLoading: Boolean) {
        // Nothing changes without a current site. The wheel takes the site's privacy state at this
        // call, using activeColorRes when privacy is active and inactiveColorRes otherwise. While
        // loading, the wheel shows and the button is dimmed to half opacity.
        val site = LorvivikProtect.getCurrentSite() ?: return
        val isPrivacyMode = site.isPrivacyActive

        fragment.privacyProgress.setBarColor(ContextCompat.getColor(fragment.requireContext(), if (isPrivacyMode) fragment.activeColorRes else fragment.inactiveColorRes))
        fragment.privacyProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        fragment.privacyButton.alpha = if (isLoading) 0.5f else 1.0f
    }

}
