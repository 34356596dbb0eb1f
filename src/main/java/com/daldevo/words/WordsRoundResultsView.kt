/*
 * Inflates the round results layout and recolours its three star images on request. Each call
 * tints only the star numbered by data.star. Values other than 1, 2 or 3 change nothing, and a
 * star keeps its tint until a later call changes it.
 */
package com.daldevo.words

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daldevo.hq.R

class WordsRoundResultsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.words_round_results, this)
    }

    /**
     * The tint is set at once through imageTintList, and no animator is started.
     */
    fun animateStarSelection(data: StarSelectionData) {
        // A selected star gets hq_yellow, and an unselected one gets text_dark_purple.
        if (data.selected) {
            when (data.star) {
                1 -> findViewById<ImageView>(R.id.roundStar1).imageTintList = ContextCompat.getColorStateList(context, R.color.hq_yellow)
                2 -> findViewById<ImageView>(R.id.roundStar2).imageTintList = ContextCompat.getColorStateList(context, R.color.hq_yellow)
                3 -> findViewById<ImageView>(R.id.roundStar3).imageTintList = ContextCompat.getColorStateList(context, R.color.hq_yellow)
            }
        } else {
            when (data.star) {
                1 -> findViewById<ImageView>(R.id.roundStar1).imageTintList = ContextCompat.getColorStateList(context, R.color.text_dark_purple)
                2 -> findViewById<ImageView>(R.id.roundStar2).imageTintList = ContextCompat.getColorStateList(context, R.color.text_dark_purple)
                3 -> findViewById<ImageView>(R.id.roundStar3).imageTintList = ContextCompat.getColorStateList(context, R.color.text_dark_purple)
            }
        }
    }
}
