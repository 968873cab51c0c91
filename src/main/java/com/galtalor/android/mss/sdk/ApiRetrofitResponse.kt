/*
 * Converts a Single of Retrofit responses into a Single of bodies and turns HTTP failures into
 * typed API exceptions. For a non-successful response, apply reads the error body once and parses
 * it with the shared Moshi adapters. It then throws the parsed exception, or an unknown server
 * error when nothing parses. Successful responses pass through mapResponseBody. Every error that
 * reaches the end of the chain is logged at info level with its stack trace, whether it was thrown
 * here or upstream.
 */
package com.galtalor.android.mss.sdk

import android.util.Log
import com.galtalor.android.mss.sdk.model.ApiBusinessException
import com.galtalor.android.mss.sdk.model.ApiException
import com.galtalor.android.mss.sdk.model.ApiExceptionFieldError
import com.galtalor.android.mss.sdk.model.ApiExceptionInvalidArguments
import com.galtalor.android.mss.sdk.model.ApiExceptionServer
import com.galtalor.android.mss.sdk.model.ApiExceptionServerJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import retrofit2.Response
import java.net.HttpURLConnection

class ApiRetrofitResponse<T> : SingleTransformer<Response<T>, T> {

    override fun apply(upstream: Single<Response<T>>): SingleSource<T> {
        return upstream
            .doOnSuccess {
                if (!it.isSuccessful) {
                    val body = it.errorBody()
                    var exception: ApiException? = null
                    if (body != null) {
                        var parseError: Exception?
                        var json: String? = null
                        var handled = false
                        try {
                            // The error body is read into a string once, so the same text can be
                            // given to several adapters.
                            json = body.string()
                            // The generic server shape is parsed only to read its message key,
                            // which picks the adapter for a second parse of the same text: the
                            // field-detail key selects ApiExceptionFieldError, the
                            // invalid-arguments key selects ApiExceptionInvalidArguments, and any
                            // other key selects ApiExceptionServerJson.
                            exception = exceptionServerAdapter.fromJson(json)
                            if (exception?.message == "error.invalid_argument.with_details") {
                                exception = fieldErrorAdapter.fromJson(json)
                            } else if (exception?.message ?: "" == "error.invalid_arguments") {
                                exception = invalidArgumentsAdapter.fromJson(json)
                            } else {
                                exception = serverJsonAdapter.fromJson(json)
                            }
                            // If the chosen adapter returns null, handled stays false and the
                            // fallback below is used.
                            handled = exception != null
                            parseError = null
                        } catch (e: Exception) {
                            parseError = e
                        }

                        if (handled) {
                            try {
                                // The shared message is the raw response description followed by
                                // the JSON body text.
                                exception!!.messageToShare = it.raw().toString() + json
                            } catch (e: Exception) {
                                parseError = e
                            }

                        }
                        if (parseError != null) {
                            GaltalorLog.errorWithException("RetrofitResponse", "Unable to parse JSON error body.", parseError)
                        }
                    }
                    // Reached when there is no error body, when parsing threw, or when an adapter
                    // returned null.
                    if (exception == null) {
                        GaltalorLog.error("RetrofitResponse", "unable to parse ApiExceptionServer JSON.")
                        exception = ApiExceptionServer.newUnknownError()
                    }
                    // Throwing inside doOnSuccess turns the Single into an error, so map is
                    // skipped for this response.
                    throw exception
                } else {
                    GaltalorLog.debug("RetrofitResponse",
                        "Response success " + it.code() + " " + it.body())
                }
            }
            .map (mapResponseBody)
            .doOnError {
                    GaltalorLog.info("RetrofitResponse", "HTTP request failed.")
                    GaltalorLog.info("RetrofitResponse", Log.getStackTraceString(it))
            }
    }

    // Unwraps the response body, falling back to the raw OkHttp body when none was converted
    private val mapResponseBody: Function<Response<T>, T> = Function { res ->
        if (!res.isSuccessful && res.body() == null) {
            throw ApiExceptionServer.newUnknownError()
        } else if (res.code() == HttpURLConnection.HTTP_NO_CONTENT && res.message() == "No Content") {
            throw ApiBusinessException.newEmptyBodyError()
        }
        // Any exception in this block, including from the unchecked cast of the raw body, becomes
        // an unknown server error.
        try {
            res.body() ?: res.raw().body() as T
        } catch (e: Exception) {
            throw ApiExceptionServer.newUnknownError()
        }
    }

    companion object {
        private val moshi = Moshi.Builder().build()
        private val exceptionServerAdapter: JsonAdapter<ApiExceptionServer> = moshi.adapter(ApiExceptionServer::class.java)
        private val fieldErrorAdapter: JsonAdapter<ApiExceptionFieldError> = moshi.adapter(ApiExceptionFieldError::class.java)
        private val serverJsonAdapter: JsonAdapter<ApiExceptionServerJson> = moshi.adapter(ApiExceptionServerJson::class.java)
        private val invalidArgumentsAdapter: JsonAdapter<ApiExceptionInvalidArguments> = moshi.adapter(ApiExceptionInvalidArguments::class.java)
    }
}
