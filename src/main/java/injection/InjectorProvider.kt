/*
 * Fills each injected member of AddReferralDialog and its ViewHost by hand, through the generated
 * members-injector helpers. get() builds a new UserDialogInjector on each call from whatever the
 * application and user component holders return at that moment. Most dependencies come from those
 * two graphs; the Adjust reporter is the only one created directly.
 */
package injection

import app.di.ApplicationComponent
import app.di.ApplicationComponentHolder
import app.di.UserComponent
import app.di.UserComponentHolder
import com.daldevo.adjust.AdjustEventReporter
import com.daldevo.view.AddReferralDialog
import com.daldevo.view.AddReferralDialog_MembersInjector
import com.daldevo.view.AddReferralDialog_ViewHost_MembersInjector

/** The injector of the signed-in user's dialogs, filled from the application and user graphs. */
object InjectorProvider {
    /**
     * Lets Java callers write InjectorProvider.get() without going through INSTANCE.
     */
    @JvmStatic
    fun get(): UserDialogInjector? = UserDialogInjector(ApplicationComponentHolder.getComponent(), UserComponentHolder.getComponent())
}

class UserDialogInjector(private val app: ApplicationComponent, private val user: UserComponent) {
    fun inject(instance: AddReferralDialog) {
        // A new AdjustEventReporter is constructed on every inject, rather than taken from a
        // graph.
        AddReferralDialog_MembersInjector.injectAdjustEventReporter(instance, AdjustEventReporter())
        AddReferralDialog_MembersInjector.injectApiErrorParser(instance, app.apiErrorParser())
        AddReferralDialog_MembersInjector.injectAuthedApi(instance, user.getAuthedApiService())
        AddReferralDialog_MembersInjector.injectClientEventReporter(instance, app.getDownloader())
        AddReferralDialog_MembersInjector.injectErrorReporter(instance, app.getNonFatalErrorConsumers())
        AddReferralDialog_MembersInjector.injectLoggedOutApi(instance, app.authApi())
        AddReferralDialog_MembersInjector.injectReferralAddedDispatcher(instance, user.referralAddedSignal())
        AddReferralDialog_MembersInjector.injectStrings(instance, app.hqStrings())
        AddReferralDialog_MembersInjector.injectUserConfigRepository(instance, user.getUserConfigRepository())
        AddReferralDialog_MembersInjector.injectUserRepository(instance, user.getUserRepository())
    }

    /**
     * The ViewHost needs only the strings, which come from the application graph.
     */
    fun inject(instance: AddReferralDialog.ViewHost) {
        AddReferralDialog_ViewHost_MembersInjector.injectStrings(instance, app.hqStrings())
    }
}
