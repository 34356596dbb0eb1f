package com.daldevo.login;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;

/**
 * Each method assigns one activity field directly, so those fields cannot be private or final.
 */
public final class RegisterUserActivity_MembersInjector {
  public static void injectApiErrorParser(final RegisterUserActivity activity,
      final ApiErrorParser apiErrorParser) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no apiErrorParser field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectSessionManager(final RegisterUserActivity activity,
      final SessionManager sessionManager) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no sessionManager field (it takes it from the app.di graph): nothing to set.
  }

  /**
   * Stores the uploader on the activity.
   */
  public static void injectAvatarUploader(final RegisterUserActivity activity,
      final AvatarUploader avatarUploader) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no avatarUploader field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectLocaleUtils(final RegisterUserActivity activity,
      final LocaleUtils localeUtils) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no localeUtils field (it takes it from the app.di graph): nothing to set.
  }
}
