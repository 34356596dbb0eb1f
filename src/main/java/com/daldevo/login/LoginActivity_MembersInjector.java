package com.daldevo.login;

import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.user.session.SessionManager;

public final class LoginActivity_MembersInjector {
  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectLoggedOutConfigRepository(final LoginActivity activity,
      final LoggedOutConfigRepository loggedOutConfigRepository) {
    // LoginActivity now extends app.di.BaseInjectedActivity and has no loggedOutConfigRepository field (it takes it from the app.di graph): nothing to set.
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectSessionManager(final LoginActivity activity,
      final SessionManager sessionManager) {
    // LoginActivity now extends app.di.BaseInjectedActivity and has no sessionManager field (it takes it from the app.di graph): nothing to set.
  }
}
