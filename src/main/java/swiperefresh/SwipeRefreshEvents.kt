package swiperefresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout

/** Pull-to-refresh events of a SwipeRefreshLayout, through RxBinding. */
object SwipeRefreshEvents {
    @JvmStatic
    fun refreshes(view: SwipeRefreshLayout) = RxSwipeRefreshLayout.refreshes(view)
}
