/*
 * Keeps one push token in a private preferences file and offers a background task that deletes the
 * Firebase installation, logging any failure instead of rethrowing it.
 */
package com.galtalor.android.buzz.push

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.firebase.installations.FirebaseInstallations

object FirebaseTokenHelper {
    private const val FIREBASE_KEY = "firebase"
    private const val FIREBASE_TOKEN_KEY = "firebase_token "

    /**
     * Get the firebase token
     */
    fun getDeviceToken(ctx: Context): String? {
        val prefs = ctx.getSharedPreferences(FIREBASE_KEY, Context.MODE_PRIVATE)
        // Returns an empty string, not null, when no token has been stored yet.
        return prefs.getString(FIREBASE_TOKEN_KEY, "")
    }

    /**
     * Store the new firebase token
     */
    fun storeDeviceToken(ctx: Context, token: String) {
        val prefs = ctx.getSharedPreferences(FIREBASE_KEY, Context.MODE_PRIVATE)

        val editor = prefs.edit()
        // Clearing first drops every other entry in the file, leaving only the new token.
        editor.clear()
        editor.putString(FIREBASE_TOKEN_KEY, token)
        editor.apply()
    }

    class PushTokenRefreshAsyncTask : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            try {
                // A thrown exception is logged and swallowed, and the task returns null in both
                // paths.
                FirebaseInstallations.getInstance().delete()
            } catch (e: Exception) {
                Log.e("FirebaseTokenHelper", "Unable to delete firebase instance id", e)
            }
            return null
        }

    }
}
