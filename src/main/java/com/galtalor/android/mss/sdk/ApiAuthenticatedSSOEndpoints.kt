/*
 * Retrofit declarations for user-account calls: token info, mail change, legal documents and
 * account deletion. Each returns a Single holding the raw Retrofit Response, so callers must check
 * the status and unwrap the body themselves.
 */
package com.galtalor.android.mss.sdk

import androidx.annotation.Keep
import com.galtalor.android.mss.sdk.model.ApiParamChangeMail
import com.galtalor.android.mss.sdk.model.ApiParamPassword
import com.galtalor.android.mss.sdk.model.AuthTokenInfoResponse
import com.galtalor.android.mss.sdk.model.LorvivikLegalDoc
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
internal interface ApiAuthenticatedSSOEndpoints {
    @GET("/oauth/oauth/v2/tokeninfo")
    fun checkTokenInfo(): Single<Response<AuthTokenInfoResponse>>

    @PATCH("/api/users") fun changeMailAddress(@Body params: ApiParamChangeMail): Single<Response<Any>>

    /**
     * Retrofit leaves out a null query parameter, so the default call sends no signature_required
     * filter.
     */
    @GET("/legal-docs/v1/document/current")
    fun legalDocs(@Query("signature_required") signatureRequired: Int? = null): Single<Response<List<LorvivikLegalDoc>>>

    @POST("/legal-docs/v1/document/sign")
    fun signLegalDocs(@Body legalDocIds: List<String>): Single<Response<List<LorvivikLegalDoc>>>

    @HTTP(method = "DELETE", path = "/api/users", hasBody = true)
    fun deleteAccount(@Body password: ApiParamPassword): Single<Response<Any>>

}
