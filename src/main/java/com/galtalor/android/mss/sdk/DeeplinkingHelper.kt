/*
 * Builds intents that open a camera screen, with the ids passed as extras under the keys below.
 * `createIntentGoCamera` starts from `createIntentGoToCamera` and adds the optional event ids. A
 * null argument leaves its extra out.
 */
package com.galtalor.android.mss.sdk

import android.content.Intent

object DeeplinkingHelper {
    const val KEY_APP_ACTION = "com.galtalor.android.mss.action.OPEN_CAMERA"
    const val KEY_APP_SITEID = "com.galtalor.android.mss.extra.SITEID"
    const val KEY_APP_DEVICEID = "com.galtalor.android.mss.extra.DEVICEID"
    const val KEY_APP_GLOBAL_EVENT_ID = "com.galtalor.android.mss.extra.GLOBALEVENTID"
    const val KEY_APP_EVENT_ID = "com.galtalor.android.mss.extra.EVENTID"

    fun createIntentGoCamera(siteId: String?, deviceId: String?, eventId: String?, globalEventId: String?): Intent {
        val intent = createIntentGoToCamera(siteId, deviceId)
        if (eventId != null) {
            intent.putExtra(KEY_APP_EVENT_ID, eventId)
        }
        if (globalEventId != null) {
            intent.putExtra(KEY_APP_GLOBAL_EVENT_ID, globalEventId)
        }
        // The type embeds the device id, so device 42 gives application/42, and a null deviceId
        // gives application/null.
        intent.type = "application/$deviceId"
        return intent
    }

    fun createIntentGoToCamera(siteId: String?, deviceId: String?): Intent {
        val intent = Intent()
        intent.action = KEY_APP_ACTION
        // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (siteId != null) {
            intent.putExtra(KEY_APP_SITEID, siteId)
        }
        if (deviceId != null) {
            intent.putExtra(KEY_APP_DEVICEID, deviceId)
        }
        return intent
    }
}
