/*
 * Logs a user in with a password. requestToken exchanges the credentials, plus the client ID and
 * secret, for tokens and stores them. login then chains an optional legal-document signing step
 * and a fetch of user and API data.
 */
package com.lorvivik.protect.sdk

import app.geofence.callbacks.LorvivikProtectConsumer
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAuthLogin
import io.reactivex.rxjava3.core.Single
import app.library.ApiResponseTransformer

class ApiRequestsAuthGaltalor : ApiRequestsAuth() {
    fun requestToken(
        username: String?,
        password: String?
    ): Single<*> {
        // storeAuthTokens runs in doOnSuccess, before the value reaches downstream operators, so
        // steps chained by login run only after the tokens are stored.
        return LorvivikProtect.getApi().ssoEndpoints.accessTokenLogin(
            ApiParamAuthLogin(
                LorvivikProtect.getApi().clientId,
                LorvivikProtect.getApi().clientSecret,
                username,
                password
            )
        ).compose(
            ApiResponseTransformer.transformer()
        ).doOnSuccess(LorvivikProtectConsumer.storeAuthTokens)
    }

    fun login(
        username: String,
        password: String,
        legalDocsToSign: List<String>? = null
    ): Single<LorvivikProtectUser?> {
        // A null list and an empty list both become null, so an empty list skips signing; for
        // example, emptyList() becomes null and takes the first branch.
        val legalDocs = if (legalDocsToSign != null) legalDocsToSign.ifEmpty { null } else null
        return if (legalDocs == null) {
            // The cast throws ClassCastException unless the user requests object is an
            // ApiRequestsUserGaltalor.
            requestToken(username, password).flatMap(
                ApiRequests.chain((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).userDataAndApiData())
            )
        } else {
            requestToken(username, password).flatMap(
                ApiRequests.chain(LorvivikProtect.getApi().user.signLegalDocs(legalDocs))
            ).flatMap(
                ApiRequests.chain((LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).userDataAndApiData())
            )
        }
    }
}
