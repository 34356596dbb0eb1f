package analytics

/**
 * `EventConsumer` defines the functions expected to provide data processing for
 * info dispatched via the [EventDispatcher].
 * 定义 给EventDispatch 分发的数据函数
 */
interface EventConsumer {
    /**
     * Receives the forwarded [AnalyticEvent] that was dispatched via the [EventDispatcher].
     *
     * @param analyticEvent The [AnalyticEvent] that was sent by the application.
     */
    fun track(analyticEvent: AnalyticEvent)

    /**
     * Allows for the consumer to properly flush any pending [AnalyticEvent]s.
     */
    fun flush()
}
