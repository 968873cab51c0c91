package com.galtalor.android.buzz.activity.dashboard.settings

import android.util.Log
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.push.FirebaseTokenHelper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallations

/**
 * Fetches this installation's push id from Firebase Installations, which needs no Google Play
 * Services, and stores it where the mobile registration reads the push token. Blocks, so it runs
 * on its own thread; a failure is logged and nothing is stored.
 */
class GetPushTokenRunnable : Runnable {
    override fun run() {
        try {
            val token = Tasks.await(FirebaseInstallations.getInstance().id)
            if (!token.isNullOrEmpty()) {
                FirebaseTokenHelper.storeDeviceToken(ApplicationBuzz.getContext(), token)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to get the push token", e)
        }
    }

    companion object {
        private const val TAG = "GetPushTokenRunnable"
    }
}
