/*
 * Builds Dropbox API clients whose HTTP calls go through an OkHttp3 requestor, using the app key
 * that the settings screen also passes to Dropbox OAuth.
 */
package com.galtalor.android.buzz.activity.videostorage

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.v2.DbxClientV2

object DropboxManager {
    const val appKeyDropBox = "YOUR_DROPBOX_APP_KEY"

    fun client(token: String): DbxClientV2 {
        val requestConfig: DbxRequestConfig = DbxRequestConfig
            .newBuilder(appKeyDropBox)
            .withHttpRequestor(OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient()))
            .build()

        // Each call builds a fresh config and client, and nothing is cached here.
        return DbxClientV2(requestConfig, token)
    }
}
