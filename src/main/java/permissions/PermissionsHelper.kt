package permissions

import android.Manifest
import androidx.fragment.app.Fragment
import com.daldevo.util.android.AppPermissions
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Location permission state for the nearby section: whether the coarse location permission is held.
 */
class PermissionsHelper @Inject constructor(private val appPermissions: AppPermissions) {
    fun observeGranted(): Flowable<Boolean> = Flowable.fromCallable(appPermissions::canAccessCoarseLocation)
}

/** Asks for the contacts permission; the answer comes back to the fragment's onRequestPermissionsResult. */
fun requestContactsPermission(fragment: Fragment, requestCode: Int) =
    fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestCode)
