package connection

import com.daldevo.util.android.RxAppPermissions
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Whether the contacts can be read (the READ_CONTACTS permission is held), read on each call.
 */
class AnswerId @Inject constructor(private val permissions: RxAppPermissions) {
    fun observeAnswers(): Flowable<Boolean> = permissions.canReadContacts()
}
