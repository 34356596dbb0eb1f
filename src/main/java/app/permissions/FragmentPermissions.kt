package app.permissions

import android.Manifest
import androidx.fragment.app.Fragment

/** Permission requests made through a fragment; the answer comes back to its onRequestPermissionsResult. */
object FragmentPermissions {
    /** Asks for coarse location, which the nearby players feature needs. */
    @JvmStatic
    fun request(fragment: Fragment, requestCode: Int) =
        fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), requestCode)
}
