/*
 * Writes the current Firebase push token to push.txt in the internal cache directory and returns
 * that file, so it can be attached to support requests.
 */
package app.help

import app.supplier.NotificationSupplier
import com.google.firebase.iid.FirebaseInstanceId
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PushTokenFileSupplier @Inject constructor(
	private val firebaseInstanceId: FirebaseInstanceId,
	private val internalCacheDir: File
) : NotificationSupplier<File> {

	override fun get(): File {
		val pushTokenFile: File = "push.txt".let { File(internalCacheDir,  it)  }
		if (pushTokenFile.delete()) {
			pushTokenFile.createNewFile()
		}
		// A null or blank token is written as "none", so the file is never empty.
		val token: String = firebaseInstanceId.token.orEmpty().let {
			if (it.isBlank())
				"none"
			else
				it
		}
		token.toByteArray(Charsets.UTF_8).let { bytes ->
			FileOutputStream(pushTokenFile).use { outputStream ->
				outputStream.write(bytes)
			}
		}
		return pushTokenFile
	}
}
