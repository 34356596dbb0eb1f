/*
 * Base activity that fills its @Inject fields during onCreate and keeps the connectivity snackbar
 * presenter registered as a broadcast receiver while resumed. Each instance builds its own
 * per-activity component from UserObjectGraph, and the subclass's inject() chooses which overload
 * fills the fields.
 */
package com.daldevo.injection;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.user.UserRepository;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseInjectedActivity extends RxAppCompatActivity {
    @Inject
    protected AuthedApiService authedApi;

    @Inject
    protected LoggedOutApiService loggedOutApi;

    @Inject
    protected ConnectivitySnackbarPresenter connectivitySnackbarPresenter;

    @Inject
    protected SharedPreferences defaultSharedPrefs;

    @Inject
    protected UserRepository userRepository;

    @Inject
    protected DebugReporter debugReporter;

    @Inject
    protected ErrorReporter errorReporter;

    @Inject
    protected NetworkConnectivityManager connectivityManager;

    @Inject
    protected HQStrings strings;

    @Inject
    protected Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate returns, so the @Inject fields are still null
        // during anything super.onCreate triggers.
        inject(component());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is registered on every resume and removed on every pause, so the pair
        // stays balanced and it hears connectivity broadcasts only while the activity is resumed.
        registerReceiver(connectivitySnackbarPresenter, NetworkConnectivityManager.FILTER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivitySnackbarPresenter);
    }

    /**
     * Subclasses receive the graph from component() and must call the inject overload for their
     * own type; skipping that call leaves every field above null.
     */
    protected abstract <T extends BaseActivityGraph> void inject(T graph);

    /**
     * Each call builds a new component around a new BaseActivityModule for this activity.
     */
    protected BaseActivityGraph component() {
        return UserObjectGraph.get()
                .newBaseActivityComponent()
                .baseActivityModule(new BaseActivityModule(this))
                .build();
    }
}
