package com.daldevo.view

import android.view.View

// Click listeners the modal _ViewBinding classes put on their dismiss views.

internal class DismissTextClickListener(private val binding: AchievementModalView_ViewBinding, private val target: AchievementModalView) : View.OnClickListener {
    override fun onClick(v: View) = target.dismiss()
}

internal class DismissButtonClickListener(private val binding: AchievementModalView_ViewBinding, private val target: AchievementModalView) : View.OnClickListener {
    override fun onClick(v: View) = target.dismiss()
}

internal class SportsDismissClickListener(private val binding: SportsModalView_ViewBinding, private val target: SportsModalView) : View.OnClickListener {
    override fun onClick(v: View) = target.dismiss()
}
