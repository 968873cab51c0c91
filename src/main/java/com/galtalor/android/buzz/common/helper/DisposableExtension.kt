/*
 * These extensions subscribe to an RxJava subject in one call. The subscription is made on a new
 * thread, each item reaches onNext on the Android main thread, and the Disposable joins the given
 * CompositeDisposable so that clearing it ends the subscription.
 */
package com.galtalor.android.buzz.common.helper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * If the container is null, the disposable stays untracked.
 */
fun Disposable.addDispose(compositeDisposable: CompositeDisposable?) {
    compositeDisposable?.add(this)
}

/**
 * A null subject makes the whole chain a no-op.
 */
fun <T> PublishSubject<T>?.subscribe(compositeDisposable: CompositeDisposable?, onNext: (T) -> Unit) {
    this
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribeOn(Schedulers.newThread())
        ?.subscribe { onNext(it) }
        ?.addDispose(compositeDisposable)
}

/**
 * A BehaviorSubject also hands its latest value to the new subscriber right away.
 */
fun <T> BehaviorSubject<T>?.subscribe(compositeDisposable: CompositeDisposable?, onNext: (T) -> Unit) {
    this
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribeOn(Schedulers.newThread())
        ?.subscribe { onNext(it) }
        ?.addDispose(compositeDisposable)
}

/**
 * The JVM name differs because this function and the matching extension above would otherwise
 * compile to the same static signature.
 */
@JvmName("subscribePublishSubject")
fun <T> subscribe(subject: PublishSubject<T>?, compositeDisposable: CompositeDisposable?, onNext: (T) -> Unit) {
    subject.subscribe(compositeDisposable, onNext)
}

@JvmName("subscribeBehaviorSubject")
fun <T> subscribe(subject: BehaviorSubject<T>?, compositeDisposable: CompositeDisposable?, onNext: (T) -> Unit) {
    subject.subscribe(compositeDisposable, onNext)
}
