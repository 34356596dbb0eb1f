package util

import android.view.View
import com.daldevo.util.ViewUtils
import io.reactivex.functions.Consumer

/** Consumers that set a view's visibility from a flag (true hides it). */
object VisibilityConsumers {
    @JvmStatic
    fun goneConsumer(view: View): Consumer<Boolean> = ViewUtils.setGone(view)

    @JvmStatic
    fun invisibleConsumer(view: View): Consumer<Boolean> = ViewUtils.setInvisible(view)
}
