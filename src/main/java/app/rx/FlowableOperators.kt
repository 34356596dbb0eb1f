/*
 * Static factories, marked @JvmStatic so Java can call them, hand out operators and transformers.
 * The operator factories build a new instance on each call. ofEmpty, ignoreValues and emptySingle
 * all return a ToUnit, while values, errors and takeWhen forward to the library's Transformers.
 */
package app.rx

import com.daldevo.libs.rx.Transformers
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import rx.transform.EmptyMaybeOperator
import rx.transform.EmptyOperator
import rx.transform.OtherOperator
import rx.transform.SecondOperator
import rx.transform.ToUnit
import rx.transform.WithLatestPair

object FlowableOperators {
    @JvmStatic
    fun <S : Any, T : Any> ofSecond(second: Flowable<T>): SecondOperator<S, T> = SecondOperator(second)
    @JvmStatic
    fun <T : Any> empty(): EmptyOperator<T> = EmptyOperator()
    @JvmStatic
    fun <S : Any, T : Any> ofOther(other: Flowable<T>): WithLatestPair<S, T> = WithLatestPair(other)
    @JvmStatic
    fun <S : Any, T : Any> ofOtherAlt(other: Flowable<T>) = OtherOperator<S, T>(other)
    @JvmStatic
    fun <S : Any> emptySingle(): ToUnit<S> = ToUnit()
    @JvmStatic
    fun <T : Any> emptyMaybe() = EmptyMaybeOperator<T>()
    @JvmStatic
    fun <S : Any> ofEmpty(): ToUnit<S> = ToUnit()
    @JvmStatic
    fun <S : Any> ignoreValues(): ToUnit<S> = ToUnit()
    @JvmStatic
    fun <T> values() = Transformers.values<T>()
    @JvmStatic
    fun <T> errors() = Transformers.errors<T>()
    @JvmStatic
    fun <S, T> takeWhen(notifier: Flowable<T>) = Transformers.takeWhen<S, T>(notifier)
    /**
     * Wraps the pairWithLatest extension so it can be applied with compose.
     */
    @JvmStatic
    fun <S, T> pairWithLatest(other: Flowable<T>) = FlowableTransformer<S, Pair<S, T>> { it.pairWithLatest(other) }
}
