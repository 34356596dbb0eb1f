/*
 * Turns each snackbar kind shown during a game into an analytics event and sends it, together with
 * the game type, to the EventDispatcher. Some kinds carry a payload in value that is cast to a
 * concrete type to fill the event fields. Both nearby-user kinds send the same event, and the
 * item-reward and eraser-in-use kinds send nothing.
 */
package com.daldevo.friends

import analytics.AnalyticEvent
import analytics.EventDispatcher
import com.daldevo.game.FreePassData
import com.daldevo.game.GameType
import com.daldevo.game.LeveledUpToastData
import com.daldevo.game.SnackbarItem
import com.daldevo.model.ShowToast
import com.daldevo.model.Streak
import com.daldevo.model.WaveToast
import javax.inject.Inject
import com.daldevo.util.ObjectUtils

class GameToastAnalyticsTracker @Inject constructor(
        private val analyticEventConsumers: EventDispatcher
) {
    fun trackToast(
            toastType: SnackbarItem,
            gameType: GameType
    ) {
        // The when is used as a statement, so any snackbar kind not listed here sends no event.
        when (toastType) {
            is SnackbarItem.AchievementSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.achievementToast(), gameType)
            is SnackbarItem.CoinRewardSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.coinRewardToast(), gameType)
            is SnackbarItem.BluetoothSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.bluetoothToast(), gameType)
            is SnackbarItem.NearbyUserSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.nearbyUsersToast(), gameType)
            is SnackbarItem.NearbyUsersSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.nearbyUsersToast(), gameType)
            is SnackbarItem.MessageSnackbar -> {
                // A MessageSnackbar's payload is read as FreePassData, and its level and question
                // fill the free-pass event.
                val freePassData = ObjectUtils.cast<FreePassData>(toastType.value)
                analyticEventConsumers.track(AnalyticEvent.factory.freePassToast(freePassData.level, freePassData.question), gameType)
            }
            is SnackbarItem.StarSnackbar -> {
                // A StarSnackbar's payload is read as LeveledUpToastData, and its level and
                // question fill the leveled-up event.
                val levelData = ObjectUtils.cast<LeveledUpToastData>(toastType.value)
                analyticEventConsumers.track(AnalyticEvent.factory.leveledUpToast(levelData.level, levelData.question), gameType)
            }
            is SnackbarItem.FindingEraserSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.findingEraserToast(), gameType)
            is SnackbarItem.ToastSnackbar -> analyticEventConsumers.track(AnalyticEvent.factory.showToast(ObjectUtils.cast<ShowToast>(toastType.value).reason), gameType)
            is SnackbarItem.StreakSnackbar -> {
                val streak: Streak = ObjectUtils.cast(toastType.value)
                // A streak that earned an extra life sends the whole streak. Any other streak
                // sends only the number of days left.
                if (streak.hasEarnedExtraLife()) {
                    analyticEventConsumers.track(AnalyticEvent.factory.streakExtraLifeToast(streak), gameType)
                } else {
                    analyticEventConsumers.track(AnalyticEvent.factory.streakToast(streak.daysLeft()), gameType)
                }
            }
            is SnackbarItem.ItemRewardSnackbar -> {
                // no event
            }
            is SnackbarItem.EraserInUseSnackbar -> {
                // no event
            }
            is SnackbarItem.WaveSnackbar -> {
                // The whole wave toast payload goes into the event, not just selected fields.
                val waveToast: WaveToast = ObjectUtils.cast(toastType.value)
                analyticEventConsumers.track(AnalyticEvent.factory.waveToast(waveToast), gameType)
            }
        }
    }
}
