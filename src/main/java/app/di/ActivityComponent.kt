package app.di

import app.util.AvatarPicker
import app.help.HelpNavigator
import com.daldevo.about.RateUsFlow
import com.daldevo.achievements.AchievementDetailActivity
import com.daldevo.achievements.AchievementsActivity
import com.daldevo.friends.InviteContactsActivity
import com.daldevo.friends.SuggestedFriendsActivity
import com.daldevo.instagram.ConnectInstagramPresenter
import com.daldevo.lobby.LobbyRefresher
import com.daldevo.model.PermissionGrantResult
import com.daldevo.network.NoInternetSnackbarReceiver
import core.model.Delay
import io.reactivex.processors.PublishProcessor
import javax.inject.Named

interface ActivityComponent {
    fun inject(target: AchievementDetailActivity)
    fun inject(target: AchievementsActivity)
    fun inject(target: InviteContactsActivity)
    fun inject(target: SuggestedFriendsActivity)

    fun getAbTestHelper(): HelpNavigator
    fun getInstagramHelper(): ConnectInstagramPresenter
    fun getLobbyRouter(): LobbyRefresher
    fun getNetworkHelper(): NoInternetSnackbarReceiver
    fun getRateUsFlow(): RateUsFlow
    fun getSettingsHelper(): AvatarPicker
    /**
     * Both streams are PublishProcessors: subscribers only see events sent after they subscribe.
     */
    fun getContentStream(): PublishProcessor<PermissionGrantResult>
    fun getPurchaseStream(): PublishProcessor<Delay>

    interface Factory {
        // The @Named qualifier lets the layout id be injected by name rather than as a bare Int
        // binding.
        fun create(
            @Named("rootLayoutId")
            rootLayoutId: Int,
            activity: BaseInjectedActivity<out ActivityComponent>,
            consumer: ActivityModule
        ) : ActivityComponent
    }
}
