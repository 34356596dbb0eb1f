package intrinsics

interface a<R> : Function<R> {

    /**
     * Takes no arguments and returns R.
     */
    fun a(): R
}
