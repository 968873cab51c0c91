package com.galtalor.android.buzz.common.helper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

fun Disposable.addDispose(compositeDisposable: CompositeDisposable?) {
    compositeDisposable?.add(this)
}

/**
 * Does nothing on a null subject. The callback runs on the main thread. The subscription is
 * disposed only through the given composite, so a null composite leaves it live.
 */
fun <T> PublishSubject<T>?.subscribe(compositeDisposable: CompositeDisposable?, doOnObserve: (T) -> Unit) {
    this
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribeOn(Schedulers.newThread())
        ?.subscribe { doOnObserve(it) }
        ?.addDispose(compositeDisposable)
}

fun <T> BehaviorSubject<T>?.subscribe(compositeDisposable: CompositeDisposable?, doOnObserve: (T) -> Unit) {
    this
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribeOn(Schedulers.newThread())
        ?.subscribe { doOnObserve(it) }
        ?.addDispose(compositeDisposable)
}
