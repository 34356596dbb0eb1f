/*
 * A ConstraintLayout that exposes its avatar, name and yay count views and shows or hides a
 * submitted marker.
 */
package com.daldevo.cameraroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One finalist's slot in the finalist round overlay; its child views come from the overlay layout.
 */
class HQXFinalistRoundParticipantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Each read looks the view up again with findViewById. The !! throws NullPointerException if
     * the id is not among the inflated children.
     */
    val avatar: ImageView get() = findViewById<ImageView>(ResourceIds.hqxFinalistAvatar)!!
    val name: TextView get() = findViewById<TextView>(ResourceIds.hqxFinalistName)!!
    val yayCount: TextView get() = findViewById<TextView>(ResourceIds.hqxFinalistYayCount)!!

    fun showSubmitted() {
        findViewById<View>(ResourceIds.hqxFinalistHasSubmitted)!!.visibility = View.VISIBLE
    }

    fun showNotSubmitted() {
        // GONE rather than INVISIBLE, so the marker also gives up its space in the layout.
        findViewById<View>(ResourceIds.hqxFinalistHasSubmitted)!!.visibility = View.GONE
    }
}
