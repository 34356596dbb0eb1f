/*
 * Wraps each HeartCoinReward model in a CoinRewardSnackbar, serving as the map step of the coin
 * reward stream.
 */
package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.heart.HeartCoinReward
import io.reactivex.functions.Function

object CoinRewardToastMapper : Function<HeartCoinReward, SnackbarItem.CoinRewardSnackbar> {
    override fun apply(it: HeartCoinReward): SnackbarItem.CoinRewardSnackbar  = SnackbarItem.CoinRewardSnackbar(it)
}
