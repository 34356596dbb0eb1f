package com.daldevo.login;

import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.user.session.SessionManager;

public final class LoginActivity_MembersInjector {
  /**
   * The older graph's setter; LoginActivity has no such field now.
   */
  public static void injectLoggedOutConfigRepository(final LoginActivity activity,
      final LoggedOutConfigRepository loggedOutConfigRepository) {
    // LoginActivity now extends app.di.BaseInjectedActivity and has no loggedOutConfigRepository field (what it needs comes from the app.di graph): nothing to set.
  }

  /**
   * The older graph's setter; LoginActivity has no such field now.
   */
  public static void injectSessionManager(final LoginActivity activity,
      final SessionManager sessionManager) {
    // LoginActivity now extends app.di.BaseInjectedActivity and has no sessionManager field (what it needs comes from the app.di graph): nothing to set.
  }
}
