/*
 * Lets the user pick an avatar from the gallery or take one with the camera through RxPaparazzo.
 * The image is then cropped to a square of at most 400 by 400 pixels on a crop screen styled with
 * app colours. Both methods share one crop configuration and return a Flowable that emits the
 * cropped file, or completes without emitting.
 */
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

    /**
     * Built at construction because it reads colours and the toolbar title from the activity.
     */
    private val cropConfig = Options().apply {
        withAspectRatio(1f, 1f)
        withMaxResultSize(400, 400)
        setToolbarColor(ContextCompat.getColor(activity, ColorRes.hq_purple))
        setStatusBarColor(ContextCompat.getColor(activity, ColorRes.hq_blue))
        setToolbarWidgetColor(ContextCompat.getColor(activity, ColorRes.white))
        setActiveWidgetColor(ContextCompat.getColor(activity, ColorRes.hq_blue))
        setToolbarTitle(activity.getString(StringRes.Crop_avatar))
    }

    fun pickAvatarFromGallery(): Flowable<File> {
        // The filter drops results whose code is not RESULT_OK, such as a cancelled pick, and
        // singleElement turns what remains into at most one emitted file.
        return com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
                .single(activity)
                .useInternalStorage()
                .run {
                    crop(cropConfig)
                }
                .run {
                    usingGallery()
                }
                .filter { cropResult -> cropResult.resultCode() == Activity.RESULT_OK }
                .map { cropResult -> cropResult.data().file }
                .singleElement()
                .toFlowable()
    }

  /**
   * Same pipeline as pickAvatarFromGallery, with the camera as the source.
   */
  fun captureAvatarPhoto(): Flowable<File> {
        return com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
                .single(activity)
                .useInternalStorage()
                .run {
                    crop(cropConfig)
                }
                .run {
                    usingCamera()
                }
                .filter { cropResult -> cropResult.resultCode() == Activity.RESULT_OK }
                .map { response -> response.data().file }
                .singleElement()
                .toFlowable()
    }
}
