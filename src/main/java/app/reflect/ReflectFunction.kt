package app.reflect

/**
 * A callable that is also a function.
 */
interface ReflectFunction<out R> : Callable2<R>, Function<R>
