/*
 * Registers this disposable with the composite, or does nothing when the composite is null.
 */
package com.galtalor.android.mss.sdk.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addDispose(compositeDisposable: CompositeDisposable?) {
    compositeDisposable?.add(this)
}
