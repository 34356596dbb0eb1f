package websocket;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * These are four independent streams, and each emit method feeds only its matching observe method.
 * Instances share nothing, so emitters and observers must hold the same instance.
 */
public class ConnectionEvents {
    private final PublishProcessor<Boolean> connectionSubject = PublishProcessor.X1();
    private final PublishProcessor<Long> durationSubject = PublishProcessor.X1();
    private final PublishProcessor<Unit> dismissSubject = PublishProcessor.X1();
    private final PublishProcessor<Unit> retrySubject = PublishProcessor.X1();

    @Inject
    ConnectionEvents() {
    }

    public Flowable<Unit> observeRetry() {
        return this.retrySubject.H0(AndroidSchedulers.a());
    }

    public Flowable<Boolean> observeConnection() {
        return this.connectionSubject.H0(AndroidSchedulers.a());
    }

    public Flowable<Unit> observeDismiss() {
        return this.dismissSubject.H0(AndroidSchedulers.a());
    }

    public void emitRetry() {
        this.retrySubject.c(Unit.a);
    }

    public void emitConnection(boolean z) {
        this.connectionSubject.c(Boolean.valueOf(z));
    }

    public void emitDismiss() {
        this.dismissSubject.c(Unit.a);
    }

    public void emitDuration(long j) {
        this.durationSubject.c(Long.valueOf(j));
    }

    public Flowable<Long> observeDuration() {
        return this.durationSubject.H0(AndroidSchedulers.a());
    }
}
