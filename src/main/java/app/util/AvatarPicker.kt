package app.util

import android.app.Activity
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.StringRes
import com.miguelbcr.ui.rx_paparazzo2.entities.Options
import io.reactivex.Flowable
import java.io.File
import javax.inject.Inject

class AvatarPicker @Inject constructor(private val activity: Activity) {

    private val cropConfig = Options().apply {
        g(1f, 1f)
        h(400, 400)
        d(ContextCompat.getColor(activity, ColorRes.hq_purple))
        c(ContextCompat.getColor(activity, ColorRes.hq_blue))
        f(ContextCompat.getColor(activity, ColorRes.white))
        b(ContextCompat.getColor(activity, ColorRes.hq_blue))
        e(activity.getString(StringRes.Crop_avatar))
    }

    fun pickAvatarFromGallery(): Flowable<File> {
        return com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
                .f(activity)
                .d()
                .run {
                    a(cropConfig)
                }
                .run {
                    e()
                }
                .v { cropResult -> cropResult.b() == Activity.RESULT_OK }
                .J { cropResult -> cropResult.a().c() }
                .R()
                .i()
    }

  fun captureAvatarPhoto(): Flowable<File> {
        return com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
                .f(activity)
                .d()
                .run {
                    a(cropConfig)
                }
                .run {
                    g()
                }
                .v { cropResult -> cropResult.b() == Activity.RESULT_OK }
                .J { response -> response.a().c() }
                .R()
                .i()
    }
}
