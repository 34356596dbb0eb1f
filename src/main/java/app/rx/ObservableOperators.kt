package app.rx

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

// The Observable forms of the FlowableExtensions operators, for the view models written against Observable.

/** Each item from source is replaced by the latest value of other. */
@Suppress("UNCHECKED_CAST")
fun <A, B> withLatestValue(source: Observable<A>, other: Observable<B>): Observable<B> =
    source.withLatestFrom(other, SecondSelector as BiFunction<A, B, B>)

inline fun <A, B, C : Any> Observable<A>.withLatestMapped(other: Observable<B>, crossinline f: (A, B) -> C): Observable<C> =
    this.withLatestFrom(other, BiFunction { a, b -> f(a, b) })

/** Items the function maps to null are dropped. */
fun <T, U : Any> Observable<T>.mapNonNull(transform: (T) -> U?): Observable<U> =
    this.concatMapMaybe { Maybe.create(MaybeValueOrComplete(transform(it))) }
