/*
 * Callback for a site privacy request: it mirrors loading into the fragment's form and, on
 * success, calls startDetectionTest even when the data is null.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy

class PrivacyStatusCallback(private val fragment: DeviceSettingsSocSensibility) :
    ApiCallback<WsMsgSitePrivacy>() {
    override fun onApiLoading(b: Boolean) = fragment.setFormLoading(b)
    override fun onApiSuccess(data: WsMsgSitePrivacy?) = fragment.startDetectionTest()
    override fun getTag(): String = "Buzz/ValidateFragment"
}
