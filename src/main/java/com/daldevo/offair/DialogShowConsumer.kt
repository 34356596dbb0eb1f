/*
 * For each Unit event, wraps the activity's showDialogContent view in a transparent-styled
 * AlertDialog, shows it and stores it in showDialog until dismissal clears it.
 */
package com.daldevo.offair

import android.app.AlertDialog
import app.util.removeFromParent
import com.daldevo.hq.R
import io.reactivex.functions.Consumer

internal class DialogShowConsumer(
    private val activity: OffairTriviaResultsActivity
) : Consumer<Unit> {
    override fun accept(u: Unit) {
        // The view is detached first because a view that still has a parent cannot be set into a
        // new dialog.
        val view = activity.showDialogContent().apply { removeFromParent() }
        activity.showDialog = AlertDialog.Builder(view.context, R.style.TransparentDialogStyle)
                .setView(view)
                .setOnDismissListener(DialogClearDismissListener(view, activity))
                .show()
    }
}
