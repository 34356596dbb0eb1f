/*
 * Relays connection state as hot streams. The on methods push events into private processors, and
 * the accessors deliver connected and reconnecting events on the Android main thread.
 */
package com.daldevo.websocket;

import com.daldevo.libs.rx.RxNotification;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;

public class WebSocketStateDispatcher implements WebSocketService {
    private final PublishProcessor<RxNotification> connected = PublishProcessor.create();
    private final PublishProcessor<Boolean> disconnected = PublishProcessor.create();
    private final PublishProcessor<Long> reconnecting = PublishProcessor.create();

    /**
     * Package-private, so instances come from same-package code such as the factory.
     */
    WebSocketStateDispatcher() {
        // force package-private access
    }

    public void onConnected() {
        connected.onNext(RxNotification.INSTANCE);
    }

    public void onDisconnected(boolean closedByServer) {
        disconnected.onNext(closedByServer);
    }

    /**
     * The attempt number is passed through unchanged: onReconnecting(3) emits 3 to the current
     * reconnecting subscribers.
     */
    public void onReconnecting(long attemptNumber) {
        reconnecting.onNext(attemptNumber);
    }

    public Flowable<RxNotification> connected() {
        return connected.observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Long> reconnecting() {
        return reconnecting.observeOn(AndroidSchedulers.mainThread());
    }
}
