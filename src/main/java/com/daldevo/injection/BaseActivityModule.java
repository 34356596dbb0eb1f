/*
 * Per-activity bindings tied to the Activity given at construction: the activity itself, two
 * snackbar presenters built around it, and two views looked up in its layout. Because of
 * @PerActivity, each binding is made once per BaseActivityComponent.
 */
package com.daldevo.injection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.daldevo.hq.R;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.websocket.WebSocketStateDispatcher;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseActivityModule {
    private final Activity activity;

    public BaseActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    ConnectivitySnackbarPresenter provideConnectivitySnackbarPresenter(NetworkConnectivityManager networkConnectivityManager) {
        return new ConnectivitySnackbarPresenter(activity, networkConnectivityManager);
    }

    @Provides
    @PerActivity
    WebSocketSnackbarPresenter provideWebSocketSnackbarPresenter(NetworkConnectivityManager networkConnectivityManager, WebSocketStateDispatcher webSocketStateDispatcher) {
        return new WebSocketSnackbarPresenter(activity, networkConnectivityManager, webSocketStateDispatcher);
    }

    @Provides
    @PerActivity
    View provideModalOverlayView() {
        // findViewById finds nothing until the content view is set, so this binding must be
        // requested after setContentView; a null result makes the calling factory throw.
        return activity.findViewById(R.id.modal_background_overlay);
    }

    @Provides
    @PerActivity
    ViewGroup provideRootLayoutViewGroup() {
        // The same rule applies here, and the layout also needs a view with the id layout_root.
        return activity.findViewById(R.id.layout_root);
    }
}
