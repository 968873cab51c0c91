/*
 * Holds shared OneDrive SDK state: a client config with MSA and ADAL authenticators, the builder
 * from the latest login and the client that login produced. Login runs inside an Observable and
 * hands its results to OneDriveLoginCallback, which writes oneDriveClient. logOut relies on that
 * field being set first.
 */
package com.galtalor.android.buzz.activity.videostorage

import android.app.Activity
import com.onedrive.sdk.authentication.ADALAuthenticator
import com.onedrive.sdk.authentication.MSAAuthenticator
import com.onedrive.sdk.core.DefaultClientConfig
import com.onedrive.sdk.core.IClientConfig
import com.onedrive.sdk.extensions.IOneDriveClient
import com.onedrive.sdk.extensions.OneDriveClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object OneDriveManager {

    fun getOneDriveLoginObservable(activity: Activity): Observable<IOneDriveClient> = Observable
        .create<IOneDriveClient> { emitter ->
            val builder = OneDriveClient.Builder().fromConfig(clientConfig)
            // Each subscription overwrites the builder, so only the latest one is kept.
            clientBuilder = builder
            builder.loginAndBuildClient(activity, OneDriveLoginCallback(emitter))
        }

    var oneDriveClient: IOneDriveClient? = null
    var clientBuilder: OneDriveClient.Builder? = null

    val clientConfig: IClientConfig = DefaultClientConfig.createWithAuthenticators(
        object : MSAAuthenticator() {
            override fun getClientId(): String {
                return "YOUR_ONEDRIVE_CLIENT_ID"
            }

            override fun getScopes(): Array<String> {
                // A single array element holds both scopes, separated by a space.
                return arrayOf("Files.ReadWrite.AppFolder offline_access")
            }
        },
        object : ADALAuthenticator() {
            override fun getClientId(): String {
                return "YOUR_ONEDRIVE_CLIENT_ID"
            }

            override fun getRedirectUrl(): String {
                return "https://localhost"
            }
        })

    var logOut: Single<Any> = Single.create { emitter ->
        oneDriveClient?.authenticator?.logout(OneDriveLogOutCallback(emitter))
    }
}
