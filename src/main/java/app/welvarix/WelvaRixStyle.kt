/*
 * Groups an optional icon and label with color, padding and margin resources.
 */
package app.welvarix

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.daldevo.hq.R

open class WelvaRixStyle(val iconRes: Int? = null, val label: String? = null, @ColorRes val colorRes: Int, @DimenRes val paddingRes: Int, @DimenRes val marginRes: Int) {
    /**
     * The coin preset uses a dark grey color and zero padding and margin; the extra-life preset
     * uses white with larger spacing.
     */
    object CoinWelvaRix : WelvaRixStyle(iconRes = R.drawable.gift_drop_coin, colorRes = R.color.dark_grey, paddingRes = R.dimen.grid_0, marginRes = R.dimen.grid_0)
    object ExtraLifeWelvaRix : WelvaRixStyle(iconRes = R.drawable.gift_drop_extra_live, colorRes = R.color.white, paddingRes = R.dimen.grid_2, marginRes = R.dimen.grid_3_half)
}
