/*
 * Builds Intents that ask another app to open a camera view, addressing it through an action name
 * and extra keys that all start with a package name. The keys are computed from the default
 * package once, and init rebuilds all of them from a new application id, so it should run before
 * the builders. createIntentGoCamera starts from createIntentGoToCamera and adds the optional
 * event extras.
 */
package com.lorvivik.protect.sdk

import android.content.Intent

object DeeplinkingHelper {

    var KEY_APP_PKG = "com.galtalor.android.mss"
    /**
     * Changing KEY_APP_PKG alone does not update these derived keys; only init rewrites them
     * together.
     */
    var KEY_APP_ACTION = "$KEY_APP_PKG.action.OPEN_CAMERA"
    var KEY_APP_SITEID = "$KEY_APP_PKG.extra.SITEID"
    var KEY_APP_DEVICEID = "$KEY_APP_PKG.extra.DEVICEID"
    var KEY_APP_EVENT_ID = "$KEY_APP_PKG.extra.EVENTID"
    var KEY_APP_GLOBAL_EVENT_ID = "$KEY_APP_PKG.extra.GLOBALEVENTID"

    fun createIntentGoCamera(
        siteId: String?,
        deviceId: String?,
        eventId: String?,
        globalEventId: String?
    ): Intent {
        val intent = createIntentGoToCamera(siteId, deviceId)
        if (eventId != null) intent.putExtra(KEY_APP_EVENT_ID, eventId)
        if (globalEventId != null) intent.putExtra(KEY_APP_GLOBAL_EVENT_ID, globalEventId)
        intent.type = "application/$deviceId"
        return intent
    }

    fun createIntentGoToCamera(siteId: String?, deviceId: String?): Intent {
        val intent = Intent()
        intent.action = KEY_APP_ACTION
        // The MIME type embeds the device id, so "42" gives "application/42" and a null id gives
        // "application/null".
        intent.type = "application/$deviceId"
        // Needed for the intent to be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Null ids are left out of the extras instead of being stored as null.
        if (siteId != null) intent.putExtra(KEY_APP_SITEID, siteId)
        if (deviceId != null) intent.putExtra(KEY_APP_DEVICEID, deviceId)
        return intent
    }

    fun init(applicationId: String?) {
        // A null applicationId keeps the current keys.
        applicationId?.run {
            KEY_APP_PKG = this
            KEY_APP_ACTION = "$this.action.OPEN_CAMERA"
            KEY_APP_SITEID = "$this.extra.SITEID"
            KEY_APP_DEVICEID = "$this.extra.DEVICEID"
            KEY_APP_EVENT_ID = "$this.extra.EVENTID"
            KEY_APP_GLOBAL_EVENT_ID = "$this.extra.GLOBALEVENTID"
        }
    }
}
