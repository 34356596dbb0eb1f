package com.daldevo.injection;

/**
 * Implemented by the Application: hands out the dependency graphs that the holders in app.di and
 * session.auth.SessionManager reach through the application context.
 */
public interface ComponentProvider {
    /** The application-wide graph. */
    Object getAppComponent();

    /** The graph of the current user session. */
    Object getUserSessionComponent();

    /** Rebuilds the user session graphs after the saved session changed, and returns the new one. */
    Object rebuildUserSessionComponent();
}
