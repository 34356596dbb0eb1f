/*
 * Builds the power-ups screen state as reactive streams derived from the user config and the
 * cached user. build maps each source into display values: counts as text, drawable resource ids
 * chosen by whether a count is above zero, and visibility flags. It also merges click streams and
 * packages everything into PowerUpsViewModelOutputs. Nothing is subscribed here, so each output
 * derives its values only once the view subscribes. streakText turns a streak's target and current
 * values into a localized message.
 */
package com.daldevo.powerups

import com.daldevo.hq.R
import com.daldevo.model.StreakInfo
import com.daldevo.model.User
import com.daldevo.model.config.Config
import config.UserConfigRepository
import io.reactivex.Flowable
import app.rx.withLatestMapped
import app.localization.StringResources
import app.config.UserCache
import com.daldevo.util.NumberUtils
import com.daldevo.util.NullableUtils.isNull

fun build(
	eraserDescriptionClicked: Flowable<Unit>,
	extraLifeDescriptionClicked: Flowable<Unit>,
	extraLifeShareButtonClicked: Flowable<Unit>,
	strings: StringResources,
	superSpinDescriptionClicked: Flowable<Unit>,
	superSpinShareButtonClicked: Flowable<Unit>,
	userConfigRepository: UserConfigRepository,
	userRepository: UserCache
): PowerUpsViewModelOutputs {
	// Several outputs below chain separately off these two sources, so one new config or user
	// emission updates every output derived from it.
	val config: Flowable<Config> = userConfigRepository.get()
	val user: Flowable<User> = userRepository.get()
	val userBankBalance = user.map { it.coins }

	val eraserEnabled = config.map { it.erase1Enabled }

	val eraserCount = user.map { it.erase1s }

	val extraLifeCount = user.map { it.lives }

	val eraserCost = config.map { c -> c.erase1Cost.toString() }

	val eraserContainerIsGone = eraserEnabled.map { !it }

	val eraserCountText = eraserCount.map { it.toString() }

	// Zero or negative lives pick the unfilled heart. For example, 0 gives unfilled and 1 gives
	// filled. The other count-based drawables below follow the same above-zero rule.
	val extraLifeCountDrawable = extraLifeCount.map { lives ->
		if (lives > 0)
			R.drawable.ic_heart_round_background_filled
		else
			R.drawable.ic_heart_round_background_unfilled
	}

	val extraLifeDrawable = extraLifeCount.map { lives ->
		if (lives > 0)
			R.drawable.rounded_rect_red_border_white
		else
			R.drawable.rounded_rect_empty_powerup_count
	}

	val eraserCountDrawable = eraserCount.map { erase1s ->
		if (erase1s > 0)
			R.drawable.rounded_rect_blue_border_white
		else
			R.drawable.rounded_rect_empty_powerup_count
	}

	val eraserCountBackground = eraserCount.map { erase1s ->
		if (erase1s > 0)
			R.drawable.ic_eraser_round_background_filled
		else
			R.drawable.ic_eraser_round_background_unfilled
	}

	// This maps the user's avatarUrl and is exposed as eraserAvatarUrl.
	val eraserIconUrl = user.map { it.avatarUrl }

	val extraLifeCountText = extraLifeCount.map { it.toString() }

	val username = user.map { it.username }

	// Either share button produces the same referral output.
	val shareButtonClicked = Flowable.merge(
		extraLifeShareButtonClicked,
		superSpinShareButtonClicked
	)

	// The lambda drops the click value and emits the username, so each share click yields a
	// username.
	val shareCodeUser = shareButtonClicked.withLatestMapped(
		username
	) { _, username -> username }

	val shareCodeWithUsernameText = username.map { strings.shareCodeUsername(it) }

	// All three description buttons lead to the same FAQ output.
	val descriptionClicks = Flowable.merge(
		eraserDescriptionClicked,
		extraLifeDescriptionClicked,
		superSpinDescriptionClicked
	)

	val streakInfo = user.map { it.streakInfo }

	val streakMessage = streakInfo.map { streakText(it, strings) }

	// This drives streakViewIsGone and is true when the user has no streakInfo.
	val streakIsNull = user.map { isNull(it.streakInfo) }

	val superWheelDisabled = config.map { !it.superWheelEnabled }

	val superSpins = user.map { it.items.superSpins }

	val superSpinCountBackground = superSpins.map { superSpins ->
		if (superSpins > 0)
			R.drawable.rounded_rect_orange_border_white
		else
			R.drawable.rounded_rect_empty_powerup_count
	}

	val superSpinCountText = superSpins.map { it.toString() }

	val superSpinIcon = superSpins.map { superSpins ->
		if (superSpins > 0)
			R.drawable.ic_super_spin
		else
			R.drawable.ic_super_spin_empty
	}

	return PowerUpsViewModelOutputs(
		coinBalance = userBankBalance,
		eraserAvatarUrl = eraserIconUrl,
		eraserContainerIsGone = eraserContainerIsGone,
		eraserCost = eraserCost,
		eraserCountDrawable = eraserCountDrawable,
		eraserCountText = eraserCountText,
		eraserDrawable = eraserCountBackground,
		extraLifeCountText = extraLifeCountText,
		extraLifeDrawable = extraLifeDrawable,
		extraLifeCountDrawable = extraLifeCountDrawable,
		inviteWithReferralCode = shareCodeUser,
		shareCodeWithUsernameText = shareCodeWithUsernameText,
		startPowerUpsFaqActivity = descriptionClicks,
		streakInfo = streakInfo,
		streakText = streakMessage,
		streakViewIsGone = streakIsNull,
		superSpinContainerIsGone = superWheelDisabled,
		superSpinCountDrawable = superSpinCountBackground,
		superSpinCountText = superSpinCountText,
		superSpinDrawable = superSpinIcon
	)
}

/**
 * Chooses between a completed message and a days-remaining message.
 */
private fun streakText(streakInfo: StreakInfo, strings: StringResources): String {
	/* Figure out how many days left the user has before completing the streak challenge.
       This is (number of days in a streak = target) - (How many days the user has streaked so far = current) */
	val daysLeft = streakInfo.target - streakInfo.current

	// For example, target 7 and current 7 give a daysLeft of 0, which shows the complete message
	// with "7". Target 7 and current 4 give 3, which is passed to playDaysMore both as the text
	// "3" and as the number 3.
	return if (NumberUtils.isZero(daysLeft)) {
		strings.dayStreakComplete(streakInfo.target.toString())
	} else {
		strings.playDaysMore(daysLeft.toString(), daysLeft)
	}
}
