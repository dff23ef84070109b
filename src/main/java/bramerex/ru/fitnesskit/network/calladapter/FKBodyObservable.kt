/*
 * Turns a stream of Retrofit responses into a stream of bodies. It puts its own observer on the
 * upstream and passes the upstream's disposable straight through. A failed status, or a success
 * with a null body, ends the downstream with an error. The terminated flag then drops the
 * upstream's later onError or onComplete, so the downstream gets only one terminal event.
 */
package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the body of a successful response. An unsuccessful one shows the server's message and ends the stream
 * with an HttpException.
 */
class FKBodyObservable<T>(
    private val upstream: Observable<Response<T>>,
    private val errorWithMessageHandler: ErrorWithMessageHandler
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        upstream.subscribe(object : Observer<Response<T>> {
            private var terminated = false

            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            override fun onNext(response: Response<T>) {
                val body = response.body()
                // A successful response whose body is null also takes the error branch, but the
                // handler is not called for it.
                if (response.isSuccessful && body != null) {
                    observer.onNext(body)
                } else {
                    terminated = true
                    if (!response.isSuccessful) {
                        errorWithMessageHandler.handleErrorWithMessage(response.errorBody())
                    }
                    observer.onError(HttpException(response))
                }
            }

            override fun onError(e: Throwable) {
                if (!terminated) observer.onError(e)
            }

            override fun onComplete() {
                if (!terminated) observer.onComplete()
            }
        })
    }
}
