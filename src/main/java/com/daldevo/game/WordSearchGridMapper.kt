/*
 * Flattens the grid's rows into index-value pairs plus its width; for example, a 2x3 grid gives
 * width 3 and indices 0..5, with row r, column c at r*3+c.
 */
package com.daldevo.game

import com.daldevo.model.WarmUpQuestion
import io.reactivex.functions.Function

object WordSearchGridMapper : Function<WarmUpQuestion, WarmUpWordSearchAnswers> {

    override fun apply(warmUpQuestion: WarmUpQuestion): WarmUpWordSearchAnswers {

        // Width comes from the first row, so an empty grid throws, and every row is taken to have
        // this length.
        val width = warmUpQuestion.satWordSearchGrid[0].size


        return WarmUpWordSearchAnswers(width,
                warmUpQuestion.satWordSearchGrid.flatten().mapIndexed { index, value ->
                    Pair(index, value)
                })
    }
}
