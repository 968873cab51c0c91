/*
 * Retrofit endpoints returning RxJava Singles of Response for legal documents, token info,
 * changing the account email and deleting the account. @Keep keeps the interface through code
 * shrinking so Retrofit can still create it.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep

import com.lorvivik.protect.sdk.model.AuthTokenInfoResponse
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamChangeMail
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface ApiAuthenticatedSSOEndpoints {
	/**
	 * A null signatureRequired leaves the query parameter out.
	 */
	@GET("/legal-docs/v1/document/current")
	fun legalDocs(
		@Query("signature_required") signatureRequired: Int? = null
	): Single<Response<List<LorvivikLegalDoc>>>

	@POST("/legal-docs/v1/document/sign")
	fun signLegalDocs(@Body legalDocIds: List<String>): Single<Response<List<LorvivikLegalDoc>>>

	@GET("/oauth/oauth/v2/tokeninfo")
	fun checkTokenInfo(): Single<Response<AuthTokenInfoResponse>>

	@PATCH("/api/users")
	fun changeMailAddress(@Body params: ApiParamChangeMail): Single<Response<Any>>

	@HTTP(method = "DELETE", path = "/api/users", hasBody = true)
	fun deleteAccount(@Body password: ApiParamPassword): Single<Response<Any>>
}
