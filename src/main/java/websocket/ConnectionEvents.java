/*
 * Event bus for socket connection state. Four PublishProcessors each carry one kind of event, and
 * the emit methods push into them from any caller. The matching observe methods deliver those
 * events on the Android main thread.
 */
package websocket;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import kotlin.Unit;

public class ConnectionEvents {
    /**
     * PublishProcessor keeps no history, so a subscriber never sees an event emitted before it
     * attached.
     */
    private final PublishProcessor<Boolean> connectionSubject = PublishProcessor.create();
    private final PublishProcessor<Long> durationSubject = PublishProcessor.create();
    private final PublishProcessor<Unit> dismissSubject = PublishProcessor.create();
    private final PublishProcessor<Unit> retrySubject = PublishProcessor.create();

    @Inject
    ConnectionEvents() {
    }

    public Flowable<Unit> observeRetry() {
        return this.retrySubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Boolean> observeConnection() {
        return this.connectionSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Unit> observeDismiss() {
        return this.dismissSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unit events carry no payload; only the fact that one fired matters.
     */
    public void emitRetry() {
        this.retrySubject.onNext(Unit.INSTANCE);
    }

    public void emitConnection(boolean z) {
        this.connectionSubject.onNext(Boolean.valueOf(z));
    }

    public void emitDismiss() {
        this.dismissSubject.onNext(Unit.INSTANCE);
    }

    public void emitDuration(long j) {
        this.durationSubject.onNext(Long.valueOf(j));
    }

    public Flowable<Long> observeDuration() {
        return this.durationSubject.observeOn(AndroidSchedulers.mainThread());
    }
}
