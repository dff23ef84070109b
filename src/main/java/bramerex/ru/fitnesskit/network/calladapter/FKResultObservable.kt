/*
 * Maps every upstream response to a Result, whatever its status. An upstream error becomes one
 * final Result item followed by completion, so subscribers never get onError. Before a failed
 * response is wrapped, its error body is passed to the handler.
 */
package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Wraps every response, and every failure, in a Result; an unsuccessful response also shows the server's
 * message.
 */
class FKResultObservable<T>(
    private val upstream: Observable<Response<T>>,
    private val errorWithMessageHandler: ErrorWithMessageHandler
) : Observable<Result<T>>() {

    override fun subscribeActual(observer: Observer<in Result<T>>) {
        upstream.subscribe(object : Observer<Response<T>> {
            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            override fun onNext(response: Response<T>) {
                if (!response.isSuccessful) {
                    errorWithMessageHandler.handleErrorWithMessage(response.errorBody())
                }
                observer.onNext(Result.response(response))
            }

            // The error is delivered as an ordinary item, and the stream then completes normally.
            override fun onError(e: Throwable) {
                observer.onNext(Result.error(e))
                observer.onComplete()
            }

            override fun onComplete() = observer.onComplete()
        })
    }
}
