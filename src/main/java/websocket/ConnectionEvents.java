package websocket;

import cc.c;

import db.f_2;

import gb.a;

import javax.inject.Inject;

import kotlin.r_2;

/**
 * These are four independent streams, and each emit method feeds only its matching observe method.
 * Instances share nothing, so emitters and observers must hold the same instance.
 */
public class ConnectionEvents {
    private final c<Boolean> connectionSubject = c.X1();
    private final c<Long> durationSubject = c.X1();
    private final c<r_2> dismissSubject = c.X1();
    private final c<r_2> retrySubject = c.X1();

    @Inject
    ConnectionEvents() {
    }

    public f_2<r_2> observeRetry() {
        return this.retrySubject.H0(a.a());
    }

    public f_2<Boolean> observeConnection() {
        return this.connectionSubject.H0(a.a());
    }

    public f_2<r_2> observeDismiss() {
        return this.dismissSubject.H0(a.a());
    }

    public void emitRetry() {
        this.retrySubject.c(r_2.a);
    }

    public void emitConnection(boolean z) {
        this.connectionSubject.c(Boolean.valueOf(z));
    }

    public void emitDismiss() {
        this.dismissSubject.c(r_2.a);
    }

    public void emitDuration(long j) {
        this.durationSubject.c(Long.valueOf(j));
    }

    public f_2<Long> observeDuration() {
        return this.durationSubject.H0(a.a());
    }
}
