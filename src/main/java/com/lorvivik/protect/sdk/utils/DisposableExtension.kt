/*
 * Adds a Disposable to an optional CompositeDisposable and does nothing when that composite is
 * null.
 */
package com.lorvivik.protect.sdk.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addDispose(compositeDisposable: CompositeDisposable?) {
    compositeDisposable?.add(this)
}
