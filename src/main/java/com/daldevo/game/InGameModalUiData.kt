/*
 * Holds every value a shared in-game modal needs to render. Defaults let each caller set only the
 * fields its modal uses.
 */
package com.daldevo.game

import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.Achievement
import com.daldevo.view.AnswerOutcome

/**
 * The visibility fields hold android.view.View constants. By default the avatar is VISIBLE, the
 * close button is INVISIBLE, and continue-watching and the result progress bar are GONE.
 * titleTextResource is the only field without a default. Body text can come from a resource id or
 * a String.
 */
data class InGameModalUiData(
        val achievements: List<Achievement>? = null,
        val achievementNameText: String? = null,
        val actionButtonBackgroundColor: Int = R.color.hq_red,
        val actionButtonTextColor: Int = R.color.white,
        val actionButtonTextResource: Int? = null,
        val avatarBadgeImageResource: Int = 0,
        val avatarUrl: String? = null,
        val avatarViewImageResource: Int = R.drawable.default_avatar,
        val avatarViewVisibility: Int = View.VISIBLE,
        val bodyTextResource: Int? = null,
        val bodyTextString: String? = null,
        val closeButtonVisibility: Int = View.INVISIBLE,
        val continueWatchingVisibility: Int = View.GONE,
        val resultProgressBarAnswerResultType: AnswerOutcome? = null,
        val resultProgressBarCount: Int? = null,
        val resultProgressBarMax: Int? = null,
        val resultProgressBarText: String? = null,
        val resultProgressBarTextSizeDp: Int? = null,
        val resultProgressBarVisibility: Int = View.GONE,
        val subtitleTextString: String? = null,
        val titleTextResource: Int)
