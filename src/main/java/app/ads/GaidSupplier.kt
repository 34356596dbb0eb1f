/*
 * Supplies the advertising ID as a Single, and emits an empty string in its place when limit ad
 * tracking is enabled.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.supplier.NotificationSupplier
import io.reactivex.Single
import javax.inject.Inject

class GaidSupplier @Inject constructor(private val context: Context) : NotificationSupplier<Single<String>> {

  /**
   * Any exception while reading the setting counts as not limited, so get goes on to read the ID.
   */
  private fun queryLimitAdTracking(): Boolean = try {
    AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
  } catch (_: Exception) {
    false
  }

  override fun get(): Single<String> = Single.create { emitter ->
    emitter.onSuccess(if (queryLimitAdTracking()) "" else AdvertisingIdClient.getAdvertisingIdInfo(context).id)
  }
}
