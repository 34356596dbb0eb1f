package analytics

import com.daldevo.game.GameType
import javax.inject.Inject

/**
 * An `EventDispatch` object forwards [AnalyticEvent] objects to registered [EventConsumer]s.
 * [EventDispatcher] receives a registered [EventConsumer] set that is constructed by the DI framework.
 * [EventDispatcher] 传递 AnalyticEvent 注册 EventConsuemer
 *[EventDispatcher] 接收 EventConsuemer set 集合通过dependency framework 构建
 */
class EventDispatcher @Inject constructor(
    private val consumers: Set<@JvmSuppressWildcards EventConsumer>
) {
    /**
     * Send the specified [AnalyticEvent] to all [EventConsumer]s.
     * app 里面的 AnalyticEvent  分发给所有的 EventConsumer
     * @param analyticEvent The [AnalyticEvent] to send to one or more [EventConsumer]s.
     * @param gameType When given, its value is added as the `game_type` parameter.
     */
    fun track(
        analyticEvent: AnalyticEvent,
        gameType: GameType? = null
    ) {
        // Send analytic events to the registered EventConsumer instances
        // 发送事件 app 注册的事件
        if (gameType == null) {
            // Every consumer gets the same instance; an exception from one consumer stops the
            // remaining ones.
            consumers.forEach {
                it.track(analyticEvent)
            }
        } else {
            // Prepare core event
            val parameters = analyticEvent.parameters + ("game_type" to gameType.value)
            // The map plus above replaces any existing "game_type" entry and builds a new map, so
            // the caller's event is left unchanged.
            val event = AnalyticEvent(analyticEvent.name, parameters)
            consumers.forEach {
                it.track(event)
            }
        }
    }

    /**
     * Sends a parameterless event straight to consumers, with no game_type added.
     */
    fun trackByName(name: String,) {
        consumers.forEach {
            it.track(AnalyticEvent(name))
        }
    }

    fun trackWithParameter(name: String, parameter: Pair<String, String>) {
        // Goes through track with no game type, so no game_type entry is added.
        track(AnalyticEvent(name, parameters = mapOf(parameter)))
    }

    fun trackWithParameters(name: String, parameter1: Pair<String, String>, parameter2: Pair<String, String>) {
        track(analyticEvent = AnalyticEvent(name, mapOf(parameter1, parameter2)))
    }



    /**
     * Forwards flush to every consumer in set iteration order; an exception stops the rest.
     */
    fun flush(){
        consumers.forEach {
            it.flush()
        }
    }

}
