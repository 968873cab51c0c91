package app.installation

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Chains a Single after another: whatever the previous step gave, the next source is the wrapped
 * Single (ApiRequests.chain, kind 4).
 */
class ResumeSingleFunction<T>(private val single: Single<T>, private val kind: Int) : Function<Any, SingleSource<T>> {

    override fun apply(t: Any): SingleSource<T> = single
}
