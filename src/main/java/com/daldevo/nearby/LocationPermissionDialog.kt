/*
 * Shows a cancelable location rationale dialog whose OK button starts a permission request,
 * through AppPermissions for an activity or through FragmentPermissions for a fragment. Dismissing
 * the dialog requests nothing.
 */
package com.daldevo.nearby

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.daldevo.hq.R
import com.daldevo.util.android.AppPermissions
import app.permissions.FragmentPermissions
import javax.inject.Inject

class LocationPermissionDialog @Inject constructor(private val appPermissions: AppPermissions) {

    /**
     * The request code is forwarded unchanged to requestAccessCoarseLocation.
     */
    fun showRationale(activity: Activity, requestCode: Int) {

        AlertDialog.Builder(activity)
            .setCancelable(true)
            .setMessage(R.string.We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ)
            .setPositiveButton(R.string.OK) { _, _ ->
                appPermissions.requestAccessCoarseLocation(activity, requestCode)
            }
            .show()
    }

    fun showFragmentRationale(fragment: Fragment, requestCode: Int) {
        // requireActivity throws if the fragment is not attached, so call this only while it has
        // an activity.
        AlertDialog.Builder(fragment.requireActivity())
            .setCancelable(true)
            .setMessage(R.string.We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ)
            .setPositiveButton(R.string.OK, FragmentRequestClickListener(fragment, requestCode))
            .show()
    }

    /**
     * Holds the fragment and request code until OK is pressed; the clicked button index is
     * ignored.
     */
    private class FragmentRequestClickListener(
        private val fragment: Fragment,
        private val requestCode: Int
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            FragmentPermissions.request(fragment, requestCode)
        }
    }
}
