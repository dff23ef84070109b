/*
 * Builds an FKRxJava2CallAdapter from a service method's declared return type. Completable,
 * Observable, Flowable, Single and Maybe are accepted. Any other type returns null, so Retrofit
 * goes on to the next factory. For Response<X> and Result<X>, X is passed as the response type
 * together with a flag saying whether it was a Result. Any other type argument is passed as it is.
 */
package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result

/**
 * Makes FKRxJava2CallAdapter for service methods that return an Rx type.
 */
class FKRxJava2CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType == Completable::class.java) {
            // Completable carries no value, so Void is given as the response type.
            return FKRxJava2CallAdapter<Any>(Void::class.java, false, true, false, false, false, true)
        }
        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        if (rawType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) {
            return null
        }
        // A raw Observable or Single has no element type to read, so it fails with an exception
        // instead of being skipped.
        if (returnType !is ParameterizedType) {
            throw IllegalStateException("${rawType.simpleName} return type must be parameterized")
        }
        // For Single<List<Item>> this is List<Item>; a wildcard such as ? extends Item resolves to
        // its bound.
        val observableType = getParameterUpperBound(0, returnType)
        return when (getRawType(observableType)) {
            Response::class.java, Result::class.java -> {
                if (observableType !is ParameterizedType) {
                    throw IllegalStateException("Response and Result must be parameterized")
                }
                // Example: Observable<Result<User>> passes User with this flag true, and
                // Observable<Response<User>> passes User with it false.
                val isResult = getRawType(observableType) == Result::class.java
                FKRxJava2CallAdapter<Any>(getParameterUpperBound(0, observableType), isResult, false,
                    isFlowable, isSingle, isMaybe, false)
            }
            else -> FKRxJava2CallAdapter<Any>(observableType, false, true, isFlowable, isSingle, isMaybe, false)
        }
    }
}
