package com.briteto.ktea.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Event bus: post any object, subscribe by its class.
 */
class RxBus private constructor() {
    private val subject = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = subject.onNext(event)

    fun <T> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    companion object {
        val BUS = RxBus()
    }
}
