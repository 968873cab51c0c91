/*
 * Keeps the session token and refresh token in memory and in a preferences file prefixed per
 * environment, encrypted when setup succeeds. Every read or write opens the file through prefs. On
 * first encrypted use, prefs copies values over from a plain file of the same name and marks the
 * file initialized. If encryption setup throws, it falls back to that plain file. Getters read
 * from disk only while their cached field is null, and setTokens updates memory and disk together,
 * then posts a forced WebSocket disconnect.
 */
package com.lorvivik.protect.sdk

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.lorvivik.protect.sdk.analytics.AnalyticsProvider
import org.greenrobot.eventbus.EventBus

class TokenStore {

    companion object {
        private val TAG = "TokenStore"

        private const val TOKEN_FILE_NAME = "galtalor.TOKEN_FILE"
        private const val CURRENT_TOKEN_KEY = "CURRENT_TOKEN"
        private const val REFRESH_TOKEN_KEY = "REFRESH_TOKEN"
        private const val EXPIRE_IN_KEY = "EXPIRE_IN"
        private const val CREATED_AT_KEY = "CREATED_AT"
        private const val INITIALIZED_KEY = "INITIALIZED"

        /**
         * Synchronized on the companion, so concurrent callers cannot both see the file
         * uninitialized and run the migration together.
         */
        @Synchronized
        @Suppress("DEPRECATION")
        private fun prefs(context: Context): SharedPreferences {
            return try {
                val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                val prefs = EncryptedSharedPreferences.create(
                    LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix + TOKEN_FILE_NAME,
                    masterKey,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // Only the migration writes INITIALIZED, and setTokens never does, so the
                // migration runs once per encrypted file.
                if (!prefs.contains(INITIALIZED_KEY)) {
                    migrateLegacyPrefs(context, prefs)
                }
                prefs
            } catch (e: Exception) {
                // On any failure the plain file is used directly, with no migration step.
                GaltalorLog.logErrorWithException(TAG, "Unable to use encrypted shared prefs, fallback to non encrypted shared prefs", e)
                AnalyticsProvider.error(R.string.Event_Shared_Prefs_Encryption_Failed)
                context.getSharedPreferences(LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix + TOKEN_FILE_NAME, Context.MODE_PRIVATE)
            }
        }

        private fun migrateLegacyPrefs(context: Context, prefs: SharedPreferences) {
            val legacyPrefs =
                context.getSharedPreferences(LorvivikProtectAbstract.getCurrentEnvironment().tokenStorePrefix + TOKEN_FILE_NAME, Context.MODE_PRIVATE)
            // Missing legacy keys become "" and 0, so a fresh install migrates empty values and is
            // still marked initialized.
            val token = legacyPrefs.getString(CURRENT_TOKEN_KEY, "")
            val refreshToken = legacyPrefs.getString(REFRESH_TOKEN_KEY, "")
            val expireIn = legacyPrefs.getInt(EXPIRE_IN_KEY, 0)
            val createdAt = legacyPrefs.getLong(CREATED_AT_KEY, 0)

            // Save in new preferences
            val value = prefs.edit()
            value.putString(CURRENT_TOKEN_KEY, token)
            value.putString(REFRESH_TOKEN_KEY, refreshToken)
            value.putInt(EXPIRE_IN_KEY, expireIn)
            value.putLong(CREATED_AT_KEY, createdAt)
            value.putBoolean(INITIALIZED_KEY, true)
            // commit writes synchronously, so the new file holds the values before the legacy keys
            // are removed below.
            value.commit()

            // Remove keys in old preference file
            legacyPrefs.edit()
                .remove(CURRENT_TOKEN_KEY)
                .remove(REFRESH_TOKEN_KEY)
                .remove(EXPIRE_IN_KEY)
                .remove(CREATED_AT_KEY)
                .commit()
        }
    }

    private var token: String? = null
    private var refreshToken: String? = null
    private var expireIn = 0
    private var createdAt: Long = 0

    fun getToken(context: Context?): String? {
        if (token == null && context != null) {
            // A missing key yields "", which is cached as non-null, so later calls return ""
            // without rereading until clearMemoryCache. With a null context and no cached value,
            // the result is null.
            token = prefs(context).getString(CURRENT_TOKEN_KEY, "")
        }
        return token
    }

    fun getRefreshToken(context: Context?): String? {
        if (refreshToken == null && context != null) {
            refreshToken = prefs(context).getString(REFRESH_TOKEN_KEY, "")
        }
        return refreshToken
    }

    /**
     * True when either token is null or empty, for example after clearTokens stores empty strings.
     */
    fun isTokenEmpty(context: Context): Boolean =
        getToken(context).isNullOrEmpty() || getRefreshToken(context).isNullOrEmpty()

    fun setTokens(token: String, refreshToken: String, expireIn: Int, context: Context?) {
        this.token = token
        this.refreshToken = refreshToken
        this.expireIn = expireIn
        // The creation time is taken here in wall-clock milliseconds rather than supplied by the
        // caller.
        this.createdAt = System.currentTimeMillis()

        // With a null context only memory changes. The disconnect event below is posted either
        // way, so clearing or replacing tokens always drops the socket.
        context?.let {
            prefs(context).edit().also { editor ->
                editor.putString(CURRENT_TOKEN_KEY, this.token)
                editor.putString(REFRESH_TOKEN_KEY, this.refreshToken)
                editor.putInt(EXPIRE_IN_KEY, this.expireIn)
                editor.putLong(CREATED_AT_KEY, createdAt)
                editor.commit()
            }
        }

        // Force the socket to disconnect
        EventBus.getDefault().post(WebSocketClientAbstract.WebSocketForceDisconnect())
    }

    fun clearTokens(context: Context) {
        // Stores empty strings and zeros rather than removing keys, so the getters return ""
        // afterwards.
        setTokens("", "", 0, context)
    }

    fun clearMemoryCache() {
        // Resets memory only, so the next getter call with a context reloads the persisted values.
        token = null
        refreshToken = null
        expireIn = 0
        createdAt = 0
    }
}
