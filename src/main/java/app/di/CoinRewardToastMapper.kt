package app.di

import com.daldevo.game.SnackbarItem
import com.daldevo.model.heart.HeartCoinReward
import jb.i_2

/**
 * Wraps each HeartCoinReward unchanged in a CoinRewardSnackbar for toast display.
 */
object CoinRewardToastMapper : i_2<HeartCoinReward, SnackbarItem.CoinRewardSnackbar> {
    override fun apply(it: HeartCoinReward): SnackbarItem.CoinRewardSnackbar  = SnackbarItem.CoinRewardSnackbar(it)
}
