package com.daldevo.login;

import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.user.session.SessionManager;

public final class LoginActivity_MembersInjector {
  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectLoggedOutConfigRepository(final LoginActivity activity,
      final LoggedOutConfigRepository loggedOutConfigRepository) {
    activity.loggedOutConfigRepository = loggedOutConfigRepository;
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectSessionManager(final LoginActivity activity,
      final SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }
}
