/*
 * Turns a Retrofit Single of Response<T> into a Single of T by passing each successful response to
 * EventDispatchConsumer, then mapping it through a shared body mapper and logging any error. The
 * companion object also holds Moshi adapters for four API exception types.
 */
package com.lorvivik.protect.sdk

import app.dispatch2.EventDispatchConsumer
import app.geofence.callbacks.LorvivikProtectConsumer
import app.library.ResultMapper
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionFieldError
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionInvalidArguments
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServerJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

/**
 * Shared code that we apply to Retrofit2 calls.
 *
 * @param T the type of the object returned by the API.
 */
class ApiRetrofitResponse<T> : SingleTransformer<Response<T>, T> {
    /**
     * This is ResultMapper.BODY_MAPPER cast to this instance's T, and the cast is unchecked, so
     * nothing here checks that the mapper really returns T.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val mapper: Function<Response<T>, T> = ResultMapper.BODY_MAPPER as Function<Response<T>, T>
    override fun apply(upstream: Single<Response<T>>): SingleSource<T> {
        // EventDispatchConsumer sees the raw Response before the mapping step. Because doOnError
        // comes after map, it logs failures from both the upstream call and the mapper.
        return upstream.doOnSuccess(EventDispatchConsumer(this)).map(
            mapper
        )
            .doOnError(LorvivikProtectConsumer.logRetrofitError)
    }

    companion object {
        @JvmField
        val serverErrorAdapter: JsonAdapter<ApiExceptionServer>
        @JvmField
        val fieldErrorAdapter: JsonAdapter<ApiExceptionFieldError>
        @JvmField
        val serverJsonAdapter: JsonAdapter<ApiExceptionServerJson>
        @JvmField
        val invalidArgumentsAdapter: JsonAdapter<ApiExceptionInvalidArguments>

        init {
            val moshi = Moshi.Builder().build()
            serverErrorAdapter = moshi.adapter(
                ApiExceptionServer::class.java
            )
            fieldErrorAdapter = moshi.adapter(
                ApiExceptionFieldError::class.java
            )
            serverJsonAdapter = moshi.adapter(
                ApiExceptionServerJson::class.java
            )
            invalidArgumentsAdapter = moshi.adapter(
                ApiExceptionInvalidArguments::class.java
            )
        }
    }
}
