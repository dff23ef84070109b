/*
 * Adapts a Retrofit call into the reactive type the service method declares. Each adapted call
 * gets one ErrorWithMessageHandler. That handler is shared by the raw-response observable and,
 * when a Result or plain body is wanted, by the wrapping observable. The flags then pick the outer
 * type: Flowable with LATEST backpressure, Single, Maybe, Completable, or the Observable passed
 * through the RxJavaPlugins assembly hooks.
 */
package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class FKRxJava2CallAdapter<R>(
    private val responseType: Type,
    private val isResult: Boolean,
    private val isBody: Boolean,
    private val isFlowable: Boolean,
    private val isSingle: Boolean,
    private val isMaybe: Boolean,
    private val isCompletable: Boolean
) : CallAdapter<R, Any> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): Any {
        val errorWithMessageHandler = ErrorWithMessageHandler()
        val responseObservable = FKCallExecuteObservable<R>(call, errorWithMessageHandler)
        var observable : Observable<*> = responseObservable
        if (isResult) {
            observable = FKResultObservable<R>(responseObservable, errorWithMessageHandler)
        } else if (isBody) {
            observable = FKBodyObservable<R>(responseObservable, errorWithMessageHandler)
        }

        // The flags are checked in this order, so if several are set, Flowable wins over Single,
        // Single over Maybe, and Maybe over Completable.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST)
        } else if (isSingle) {
            return observable.singleOrError()
        } else if (isMaybe) {
            return observable.singleElement()
        } else {
            return if (isCompletable) observable.ignoreElements() else RxJavaPlugins.onAssembly(observable)
        }
    }
}
