package intrinsics

interface p_2<P1, P2, R> : Function<R> {

    /**
     * Takes two arguments and returns R.
     */
    fun j(first: P1, second: P2): R
}
