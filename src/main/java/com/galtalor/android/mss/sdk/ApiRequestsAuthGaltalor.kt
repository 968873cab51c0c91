/*
 * Logs a user in with a username and password. getToken sends the client id and secret along with
 * the user's credentials, then saves the returned access token, refresh token and expiry in the
 * token store. login chains further user calls after that Single succeeds. When legal document ids
 * are given, they are signed after the token step and before user data is loaded.
 */
package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.ApiParamAuthLogin
import com.galtalor.android.mss.sdk.model.AuthResponseToken
import com.galtalor.android.mss.sdk.model.GaltalorUser
import io.reactivex.Single

internal class ApiRequestsAuthGaltalor : ApiRequestsAuth() {

    /**
     * Both branches cast user to ApiRequestsUserGaltalor; any other implementation fails with
     * ClassCastException.
     */
    fun login(
        username: String,
        password: String,
        legalDocsToSign: List<String>? = null
    ): Single<GaltalorUser> {
        // isNullOrEmpty treats null and an empty list alike, so both skip the signing step. The
        // chained Singles are built as soon as login is called, so the cast on user happens then,
        // before any request runs.
        return if (!legalDocsToSign.isNullOrEmpty()) {
            getToken(username, password)
                .flatMap(ApiRequests.chain(Galtalor.getApi().user.signLegalDocs(legalDocsToSign)))
                .flatMap(ApiRequests.chain((Galtalor.getApi().user as ApiRequestsUserGaltalor).userDataAndApiData()))
        } else {
            getToken(username, password)
                .flatMap(ApiRequests.chain((Galtalor.getApi().user as ApiRequestsUserGaltalor).userDataAndApiData()))
        }
    }

    /**
     * Tokens are saved in doOnSuccess, so they are stored only when the transformed call succeeds.
     * On failure nothing is saved and the error passes on to login's chain.
     */
    private fun getToken(username: String, password: String): Single<AuthResponseToken> {
        val api = Galtalor.getApi()
        return api.ssoEndpoints.accessTokenLogin(
            ApiParamAuthLogin(api.clientId, api.clientSecret, username, password)
        )
            .compose(api.retrofitResponseTransformer())
            .doOnSuccess { tokenResponse ->
                GaltalorImpl.getTokenStore().saveTokens(
                    tokenResponse.accessToken,
                    tokenResponse.refreshToken,
                    tokenResponse.expiresIn,
                    Galtalor.getAppContext()
                )
            }
    }

}
