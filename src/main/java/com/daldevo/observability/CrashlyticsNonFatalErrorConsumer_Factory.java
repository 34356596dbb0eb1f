/*
 * Dagger factory that builds CrashlyticsNonFatalErrorConsumer with the SessionManager from the
 * auth package.
 */
package com.daldevo.observability;

import javax.inject.Provider;

import session.auth.SessionManager;

import dagger.internal.Factory;

public final class CrashlyticsNonFatalErrorConsumer_Factory implements Factory<CrashlyticsNonFatalErrorConsumer> {
    private final Provider<SessionManager> sessionManagerProvider;

    public CrashlyticsNonFatalErrorConsumer_Factory(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static CrashlyticsNonFatalErrorConsumer_Factory create(Provider<SessionManager> sessionManagerProvider) {
        return new CrashlyticsNonFatalErrorConsumer_Factory(sessionManagerProvider);
    }

    @Override
    public CrashlyticsNonFatalErrorConsumer get() {
        // The SessionManager is fetched from its provider on each get(). The scoping of that
        // binding decides whether consumers share one manager.
        return new CrashlyticsNonFatalErrorConsumer(sessionManagerProvider.get());
    }
}
