/*
 * Provides static builders for the root component: an Int stream merged from overlay events and
 * user data, a fresh overlay-event processor, the overlay container view, and a rounded-corner
 * image transform.
 */
package app.root

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.dpToPx
import com.daldevo.hq.R
import com.daldevo.cameraroll.OverlayAction
import com.daldevo.model.User
import com.squareup.picasso.Transformation
import javax.inject.Named
import io.reactivex.functions.Function

object RootUtils {

    /**
     * Emits each PhotoIndex event's index and each User's coin count on one stream.
     * replay(1).autoConnect() subscribes upstream once, on the first subscriber, and shares it. A
     * late subscriber then receives the latest value at once: after index 3 and then coins 50, it
     * gets 50.
     */
    @JvmStatic
    fun mergeEvents(
        hqxActivityBusEventReceiver: io.reactivex.Flowable<OverlayAction>,
        user: io.reactivex.Flowable<User>
    ): io.reactivex.Flowable<Int> = io.reactivex.Flowable.merge(
        hqxActivityBusEventReceiver.ofType(OverlayAction.PhotoIndex::class.java).map(EventIdMapper),
        user.map(CoinsMapper)
    ).replay(1).autoConnect()

    /**
     * A PublishProcessor emits only to current subscribers and replays nothing, so events sent
     * before a subscription are lost to it.
     */
    @JvmStatic
    fun createEventProcessor(): io.reactivex.processors.PublishProcessor<OverlayAction> = io.reactivex.processors.PublishProcessor.create()

    @JvmStatic
    @Named("OverlayContainer")
    fun findOverlayContainer(rootLayout: ViewGroup): FrameLayout =
        rootLayout.findViewById(R.id.hqxActivityOverlayContainer)

    @JvmStatic
    @Named("hqxRoundImageCornersTransformation")
    fun createRoundImageTransformation(context: Context): Transformation =
        jp.wasabeef.picasso.transformations.RoundedCornersTransformation(context.dpToPx(20), 0)

    private object EventIdMapper : Function<OverlayAction.PhotoIndex, Int> {
        override fun apply(event: OverlayAction.PhotoIndex) = event.index
    }

    private object CoinsMapper : Function<User, Int> {
        override fun apply(user: User) = user.coins
    }
}
