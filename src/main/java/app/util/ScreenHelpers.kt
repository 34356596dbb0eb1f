package app.util

import androidx.constraintlayout.motion.widget.MotionLayout
import com.daldevo.MotionLayoutListener
import java.io.File
import okhttp3.MultipartBody

/** Short names the screens call for helpers of this package. */
typealias Country = com.daldevo.login.CountryInfo

fun isValid(value: String?): Boolean = value.isNotNullOrBlank()

fun File.createSingleMultipartPart(): MultipartBody.Part = createSingleMultipartData()

fun md5(file: File): String = HashUtils.md5Hex(file).orEmpty()

/** Transition listeners that do nothing beyond [MotionLayoutListener]'s defaults. */
fun transitionListener(): MotionLayout.TransitionListener = object : MotionLayoutListener() {}

fun motionTransitionListener(): MotionLayout.TransitionListener = transitionListener()

fun noOpTransitionListener(): MotionLayout.TransitionListener = transitionListener()

fun defaultTransitionListener(): MotionLayout.TransitionListener = transitionListener()


fun throttledClicks(view: android.view.View): io.reactivex.Flowable<Unit> = view.clicksWithThrottle()

/** Puts the span [span] makes over the first occurrence of [target]; nothing when it does not occur. */
fun android.text.SpannableStringBuilder.applySpan(target: String, span: () -> Any) {
    val start = indexOf(target)
    if (start >= 0) setSpan(span(), start, start + target.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun android.text.SpannableStringBuilder.setClickableSpan(target: String, span: () -> Any) = applySpan(target, span)
