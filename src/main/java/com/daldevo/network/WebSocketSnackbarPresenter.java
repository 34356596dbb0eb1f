/*
 * Shows an indefinite red reconnecting snackbar while the web socket service reports reconnect
 * attempts, and dismisses it when the service reports a connection. Both stream subscriptions are
 * made in the constructor and held in one CompositeDisposable until release ends them.
 */
package com.daldevo.network;

import android.app.Activity;
import com.google.android.material.snackbar.Snackbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.daldevo.R;
import com.daldevo.websocket.WebSocketService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import common.Snackbars;

public class WebSocketSnackbarPresenter {
    private final Activity activity;
    private final NetworkStatus networkStatus;
    private Snackbar snackbar;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindColor(R.color.material_red_500) int redColor;
    @BindString(R.string.reconnecting) String reconnectingString;

    public WebSocketSnackbarPresenter(Activity activity, NetworkStatus networkStatus, WebSocketService webSocketService) {
        this.networkStatus = networkStatus;
        this.activity = activity;
        // Binding must come before the subscriptions, because a stream that emits during subscribe
        // would otherwise find redColor and reconnectingString unset.
        ButterKnife.bind(this, activity);
        disposables.add(webSocketService.reconnecting().subscribe((Consumer<Long>) __ -> {
            // The reconnect notice appears only while NetworkStatus reports a connection.
            if (this.networkStatus.isConnected() && Snackbars.isNotShown(snackbar)) {
                snackbar = Snackbar.make(this.activity.getWindow().getDecorView().getRootView(),
                        reconnectingString,
                        Snackbar.LENGTH_INDEFINITE);
                snackbar.getView().setBackgroundColor(redColor);
                snackbar.show();
            }
        }));
        disposables.add(webSocketService.connected().subscribe(__ -> {
            if (Snackbars.isShown(snackbar)) {
                snackbar.dismiss();
                // Dropping the reference lets the next reconnect attempt create a fresh snackbar.
                snackbar = null;
            }
        }));
    }

    /** Ends both subscriptions; the screen calls it when it is destroyed. */
    public void release() {
        // clear disposes both subscriptions but leaves the container usable.
        disposables.clear();
    }
}
