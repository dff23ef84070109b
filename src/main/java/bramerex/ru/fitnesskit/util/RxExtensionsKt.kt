/*
 * Subscribes with an onNext callback that does nothing by default and sends every error to a new
 * ErrorHandler.
 */
@file:JvmName("RxExtensionsKt")

package bramerex.ru.fitnesskit.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import bramerex.ru.fitnesskit.error.ErrorHandler

fun <T : Any> Observable<T>.subscribeWithErrorLogConsumer (
        onNext: (T) -> Unit = {}
): Disposable =
        subscribe( Consumer { onNext(it) }, Consumer { ErrorHandler().handle(it) })
