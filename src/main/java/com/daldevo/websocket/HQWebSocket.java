/*
 * Base for a socket connection that reports its lifecycle and traffic as Rx streams. Subclasses
 * push events into the package-private processors, and callers subscribe through the matching
 * accessors. The handler is kept for subclasses to schedule work on, as the connect implementation
 * does.
 */
package com.daldevo.websocket;

import android.os.Handler;

import com.daldevo.libs.rx.RxNotification;
import com.daldevo.util.logging.DebugReporter;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public abstract class HQWebSocket {

    final Handler handler;
    final DebugReporter debugReporter;

    /**
     * Each processor is hot: a subscriber gets only the events emitted after it subscribes, so
     * subscribe before calling connect to see the first connected signal.
     */
    final PublishProcessor<RxNotification> connected = PublishProcessor.create();
    final PublishProcessor<Boolean> disconnected = PublishProcessor.create();
    final PublishProcessor<Throwable> error = PublishProcessor.create();
    final PublishProcessor<String> messageReceived = PublishProcessor.create();
    final PublishProcessor<RxNotification> pongReceived = PublishProcessor.create();
    final PublishProcessor<RxNotification> pingSent = PublishProcessor.create();

    HQWebSocket(Handler handler, DebugReporter debugReporter) {
        this.handler = handler;
        this.debugReporter = debugReporter;
    }

    /**
     * Each call wraps the processor anew with toSerialized and returns it typed as a plain
     * Flowable, so callers see only the subscribing side.
     */
    public Flowable<RxNotification> connected() {
        return connected.toSerialized();
    }

    public Flowable<Throwable> error() {
        return error.toSerialized();
    }

    public Flowable<Boolean> disconnected() {
        return disconnected.toSerialized();
    }

    public Flowable<String> messageReceived() {
        return messageReceived.toSerialized();
    }

    public Flowable<RxNotification> pongReceived() {
        return pongReceived.toSerialized();
    }

    public Flowable<RxNotification> pingSent() {
        return pingSent.toSerialized();
    }

    public abstract void connect(int delay);

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract void send(String msg);
}
