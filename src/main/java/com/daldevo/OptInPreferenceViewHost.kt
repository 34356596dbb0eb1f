/*
 * Holds the switch and title views of an opt-in preference row, binding them from the given
 * container at construction, and declares a callback interface for reporting changes as OptInData.
 */
package com.daldevo

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.hq.R

class OptInPreferenceViewHost(internal val container: View) {

    @BindView(R.id.opt_in_preference_switch) internal lateinit var preferenceSwitch: SwitchCompat
    @BindView(R.id.opt_in_preference_title) internal lateinit var titleTextView: TextView

    init {
        ButterKnife.bind(this, container)
    }

    interface Inputs {
        fun onPreferenceChanged(optInData: OptInData)
    }

}
