/*
 * Makes one Retrofit call into a cold observable. For each subscriber it runs the call on the
 * subscribing thread, emits the single response whatever its status, and then completes. Each
 * subscription works on its own clone. The CallDisposable given to the observer cancels that
 * clone, so disposing stops the request and suppresses any later events.
 */
package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Call
import retrofit2.Response

/**
 * Runs the call synchronously for each subscriber (on a clone) and emits its raw response, successful or not:
 * callers of raw responses read error bodies themselves.
 */
class FKCallExecuteObservable<T>(
    private val originalCall: Call<T>,
    @Suppress("UNUSED_PARAMETER") errorWithMessageHandler: ErrorWithMessageHandler
) : Observable<Response<T>>() {

    override fun subscribeActual(observer: Observer<in Response<T>>) {
        // A Retrofit Call can be executed only once, so cloning lets the same observable be
        // subscribed to again.
        val call = originalCall.clone()
        val disposable = CallDisposable(call)
        observer.onSubscribe(disposable)
        // The observer may dispose inside onSubscribe; in that case the request is never sent.
        if (disposable.isDisposed) {
            return
        }
        var terminated = false
        try {
            val response = call.execute()
            if (!disposable.isDisposed) {
                observer.onNext(response)
            }
            if (!disposable.isDisposed) {
                // This is set before onComplete so that an exception thrown from the observer's
                // onComplete goes to RxJavaPlugins and does not cause a second terminal event.
                terminated = true
                observer.onComplete()
            }
        } catch (t: Throwable) {
            // Fatal errors, such as a VirtualMachineError, are rethrown here and are not delivered
            // to the observer.
            Exceptions.throwIfFatal(t)
            if (terminated) {
                RxJavaPlugins.onError(t)
            } else if (!disposable.isDisposed) {
                observer.onError(t)
            }
        }
    }

    private class CallDisposable(private val call: Call<*>) : Disposable {
        /**
         * This is volatile because dispose may come from another thread while execute blocks this
         * one.
         */
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        override fun isDisposed() = disposed
    }
}
