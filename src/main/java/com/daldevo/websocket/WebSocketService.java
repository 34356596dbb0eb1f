package com.daldevo.websocket;

import com.daldevo.libs.rx.RxNotification;

import io.reactivex.Flowable;

/** The socket's connection state as WebSocketSnackbarPresenter reads it. */
public interface WebSocketService {
    Flowable<RxNotification> connected();

    Flowable<Long> reconnecting();
}
