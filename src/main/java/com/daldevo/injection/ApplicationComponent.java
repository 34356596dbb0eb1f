/*
 * Root Dagger component built from ApplicationModule; its @Singleton scope makes each @Singleton
 * binding a single instance per component. Getters hand app-wide objects to code that is not
 * injected, inject methods fill the @Inject fields of existing objects, and newUserComponent()
 * starts a child component.
 */
package com.daldevo.injection;

import com.google.gson.Gson;
import com.daldevo.HQApplication;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.RegisterUserViewModel;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.push.HQFirebaseMessagingService;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.DebugReporter;
import com.squareup.picasso.Picasso;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * A child built from this builder can use every binding of this component alongside its own.
     */
    UserComponent.Builder newUserComponent();

    AchievementMainDetailHolderViewModel.ViewModel getAchievementMainDetailHolderViewModel();

    SessionManager getSessionManager();

    ClientEventReporter getClientEventReporter();

    HQStrings getHQStrings();

    CashoutDispatcher getCashoutDispatcher();

    DebugReporter getDebugReporter();

    Gson getGson();

    Picasso getPicasso();

    NetworkConnectivityManager getNetworkConnectivityManager();

    void inject(HQApplication application);

    // inject(RegisterUserViewModel.ViewModel) went with the Java RegisterUserViewModel, which stays out (its Kotlin twin is built).

    void inject(HQFirebaseMessagingService hqFirebaseMessagingService);
}
