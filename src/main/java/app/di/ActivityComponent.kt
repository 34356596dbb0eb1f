/*
 * Declares the activity-scoped injection surface: member injection for four target types,
 * accessors for per-activity helpers, and a shared PublishProcessor of permission results. The
 * nested Factory builds the component from a root layout id, the hosting activity and an
 * ActivityModule.
 */
package app.di

import app.help.HelpNavigator
import app.util.AvatarPicker
import com.daldevo.achievements.AchievementDetailActivity
import com.daldevo.achievements.AchievementsActivity
import com.daldevo.friends.InviteContactsActivity
import com.daldevo.friends.SuggestedFriendsActivity
import com.daldevo.instagram.ConnectInstagramPresenter
import com.daldevo.lobby.LobbyRefresher
import com.daldevo.model.PermissionGrantResult
import com.daldevo.network.NoInternetSnackbarReceiver
import io.reactivex.processors.PublishProcessor
import javax.inject.Named

interface ActivityComponent {
    fun inject(target: AchievementsActivity)
    fun inject(target: InviteContactsActivity)
    fun inject(target: SuggestedFriendsActivity)
    fun inject(target: AchievementDetailActivity)
    /** The older di.BaseActivity screens (HowToPlayActivity, BalanceActivity) have no injected members. */
    fun inject(target: di.BaseActivity) {}

    val abTestHelper: HelpNavigator
    fun getInstagramHelper(): ConnectInstagramPresenter
    val lobbyRouter: LobbyRefresher
    fun photoUtils(): AvatarPicker
    fun getNetworkHelper(): NoInternetSnackbarReceiver
    /**
     * A PublishProcessor: subscribers only see events sent after they subscribe.
     */
    fun getContentStream(): PublishProcessor<PermissionGrantResult>

    interface Factory {
        fun create(
            @Named("rootLayoutId")
            rootLayoutId: Int,
            activity: BaseInjectedActivity<out ActivityComponent>,
            consumer: ActivityModule
        ) : ActivityComponent
    }
}
