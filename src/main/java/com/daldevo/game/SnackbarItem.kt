/*
 * Models each snackbar the game can show as one sealed subclass that holds only the data it needs.
 * From that subclass it derives the text, colours, icon, display time and payload a view reads.
 * The message function resolves localized strings through the passed StringResources and mostly
 * wraps them in bold markup. The other values are computed getters with no stored state, so they
 * are recomputed on each read. Icons come back as a nested SnackbarIcon, so a view can load a
 * resource, a URL or an in-memory bitmap, and the companion object holds the defaults for any
 * subclass without its own branch.
 */
package com.daldevo.game

import android.graphics.Bitmap
import android.graphics.Color
import app.localization.StringResources
import app.util.BoldSpanFormatter
import app.util.Milliseconds
import app.util.NameFormatter
import com.daldevo.hq.R
import com.daldevo.model.Achievement
import com.daldevo.model.EventType
import com.daldevo.model.ItemType
import com.daldevo.model.NearbyUser
import com.daldevo.model.ShowToast
import com.daldevo.model.Streak
import com.daldevo.model.WaveToast
import com.daldevo.model.heart.HeartCoinReward
import java.util.concurrent.TimeUnit

/**
 * Each subclass is one kind of snackbar. Every getter below uses an exhaustive `when`, so a new
 * subclass must be handled in message and drawable; the other getters fall back to an `else`
 * branch.
 */
sealed class SnackbarItem {

    class AchievementSnackbar(val achievement: Achievement) : SnackbarItem()
    class CoinRewardSnackbar(val coinReward: HeartCoinReward) : SnackbarItem()
    /**
     * Subclasses with no constructor parameters carry no data, so their text and icon are fixed
     * per class.
     */
    class BluetoothSnackbar : SnackbarItem()
    /**
     * The rank goes into the message twice, once as text and once as a number.
     */
    class NearbyUserSnackbar(val nearbyUser: NearbyUser, val rank: Int, val bitmap: Bitmap) : SnackbarItem()
    /**
     * Only one bitmap is kept, whatever the number of users in the list.
     */
    class NearbyUsersSnackbar(val nearbyUsers: List<NearbyUser>, val bitmap: Bitmap) : SnackbarItem()
    class MessageSnackbar(val data: FreePassData) : SnackbarItem()
    class StarSnackbar(val data: LeveledUpToastData) : SnackbarItem()
    class FindingEraserSnackbar : SnackbarItem()
    class ToastSnackbar(val showToast: ShowToast) : SnackbarItem()
    class StreakSnackbar(val streak: Streak) : SnackbarItem()
    /**
     * The count picks the singular or plural item name in message and is shown as text.
     */
    class ItemRewardSnackbar(val count: Int, val itemType: ItemType, val bitmap: Bitmap) : SnackbarItem()
    class EraserInUseSnackbar : SnackbarItem()
    class WaveSnackbar(val waveToast: WaveToast) : SnackbarItem()

    /**
     * Returns a CharSequence so that bold spans survive. The not-yet-earned streak, item reward
     * and wave branches return text without bold markup.
     */
    fun message(strings: StringResources): CharSequence = when (this) {
        is AchievementSnackbar -> BoldSpanFormatter.applyBoldMarkup(achievement.contentText)
        is CoinRewardSnackbar -> BoldSpanFormatter.applyBoldMarkup(coinReward.rewardMessage)
        is BluetoothSnackbar -> BoldSpanFormatter.applyBoldMarkup(strings.tapToEnableNearby())
        is NearbyUserSnackbar -> BoldSpanFormatter
                .applyBoldMarkup(strings.foundUsernameNearby(NameFormatter.format(nearbyUser.username()), rank.toString(), rank))
        is NearbyUsersSnackbar -> when (nearbyUsers.size) {
            // Only lists of one or two users get names. Any other size, including an empty list or
            // three users, gives an empty message.
            1 -> BoldSpanFormatter.applyBoldMarkup(strings.foundNearby(NameFormatter.format(nearbyUsers[0].username())))
            2 -> BoldSpanFormatter.applyBoldMarkup(strings.foundTwo(NameFormatter.format(nearbyUsers[0].username()), NameFormatter.format(nearbyUsers[1].username())))
            else -> ""
        }
        is MessageSnackbar -> BoldSpanFormatter.applyBoldMarkup(data.freePass.message)
        is StarSnackbar -> BoldSpanFormatter.applyBoldMarkup(data.message)
        is FindingEraserSnackbar -> BoldSpanFormatter.applyBoldMarkup(strings.findingNearbyPlayers())
        is ToastSnackbar -> BoldSpanFormatter.applyBoldMarkup(showToast.message)
        is StreakSnackbar -> if (streak.hasEarnedExtraLife())
            /**
             * An earned streak shows its target. Otherwise daysLeft is passed both as text and as
             * a count, so 3 days left gives "3" and 3.
             */
            BoldSpanFormatter.applyBoldMarkup(strings.dayStreakExtraLife(streak.target.toString()))
        else
            strings.playDaysExtraLife(streak.daysLeft().toString(), streak.daysLeft())
        is ItemRewardSnackbar -> strings.successYouHave(
            count.toString(),
            if (count == 1) itemType.nameSingular else itemType.namePlural
        )
        is EraserInUseSnackbar -> BoldSpanFormatter.applyBoldMarkup(strings.usingEraser())
        is WaveSnackbar -> NameFormatter.format(waveToast.message)
    }

    /**
     * Only a ToastSnackbar takes its colour from its data. Color.parseColor throws
     * IllegalArgumentException if that string is not a colour it can parse.
     */
    val textColor: Int get() = when (this) {
        is ToastSnackbar -> Color.parseColor(showToast.textColor)
        else -> Color.parseColor(defaultTextColor)
    }

    /**
     * Follows the same split as textColor and falls back to the companion's default background.
     */
    val backgroundColor: Int get() = when (this) {
        is ToastSnackbar -> Color.parseColor(showToast.backgroundColor)
        else -> Color.parseColor(defaultBackgroundColor)
    }

    /**
     * Exposes the wrapped model for seven subclasses. The other six, including NearbyUserSnackbar
     * and ItemRewardSnackbar, give Unit rather than null.
     */
    val value: Any get() = when (this) {
        is AchievementSnackbar -> achievement
        is NearbyUsersSnackbar -> nearbyUsers
        is MessageSnackbar -> data
        is StarSnackbar -> data
        is ToastSnackbar -> showToast
        is StreakSnackbar -> streak
        is WaveSnackbar -> waveToast
        else -> Unit
    }

    /**
     * WaveSnackbar maps its raw eventType through EventType.from. Only EventTypeSucceeded gets the
     * success icon, and every other result gets the network icon.
     */
    val drawable: SnackbarIcon get() = when (this) {
        is AchievementSnackbar -> SnackbarIcon.UrlIcon(achievement.iconUrl)
        is CoinRewardSnackbar -> SnackbarIcon.UrlIcon(coinReward.iconUrl)
        is BluetoothSnackbar -> SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_bluetooth)
        is NearbyUserSnackbar -> SnackbarIcon.BitmapIcon(bitmap)
        is NearbyUsersSnackbar -> SnackbarIcon.BitmapIcon(bitmap)
        is MessageSnackbar -> SnackbarIcon.ResourceIcon(R.drawable.ic_green_star)
        is StarSnackbar -> SnackbarIcon.ResourceIcon(R.drawable.ic_green_star)
        is FindingEraserSnackbar -> SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_eraser)
        is ToastSnackbar -> SnackbarIcon.UrlIcon(showToast.iconUrl)
        is StreakSnackbar -> if (streak.hasEarnedExtraLife())
            // This is keyed on the same hasEarnedExtraLife check as message, so the icon and the
            // message always match.
            SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_extralife)
        else
            SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_streakcalendar)
        is ItemRewardSnackbar -> SnackbarIcon.BitmapIcon(bitmap)
        is EraserInUseSnackbar -> SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_eraser)
        is WaveSnackbar -> when (EventType.from(waveToast.eventType)) {
            is EventType.EventTypeSucceeded -> SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_success)
            else -> SnackbarIcon.ResourceIcon(R.drawable.ic_snackbar_network_alt)
        }
    }

    /**
     * Values are in milliseconds: 5000 by default, 10000 for an earned streak and 2000 for a wave.
     * A toast uses its own durationMs, converted by Milliseconds.millisValue.
     */
    val duration: Long get() = when (this) {
        is AchievementSnackbar -> defaultDurationMs
        is ToastSnackbar -> showToast.durationMs.let { Milliseconds.millisValue(it) }
        is StreakSnackbar -> if (streak.hasEarnedExtraLife())
            TimeUnit.SECONDS.toMillis(10)
        else
            defaultDurationMs
        is WaveSnackbar -> TimeUnit.SECONDS.toMillis(2)
        else -> defaultDurationMs
    }

    /**
     * True only for BluetoothSnackbar, as a shorthand for that type check.
     */
    val isBluetooth: Boolean get() = this is BluetoothSnackbar

    /**
     * Tells the view where an icon comes from: a drawable resource id, a URL to load, or a bitmap
     * already in memory.
     */
    sealed class SnackbarIcon {
        class ResourceIcon(val drawable: Int) : SnackbarIcon()
        class UrlIcon(val url: String) : SnackbarIcon()
        class BitmapIcon(val bitmap: Bitmap) : SnackbarIcon()
    }

    companion object {
        /**
         * Five seconds, or 5000 ms, used by every duration branch that has no value of its own.
         */
        private val defaultDurationMs = TimeUnit.SECONDS.toMillis(5)
        private const val defaultTextColor = "#000000"
        private const val defaultBackgroundColor = "#FFFFFF"
    }
}
