package com.daldevo.login;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;

/**
 * One setter per former activity field; RegisterUserActivity (app.di base) has none of them now.
 */
public final class RegisterUserActivity_MembersInjector {
  public static void injectApiErrorParser(final RegisterUserActivity activity,
      final ApiErrorParser apiErrorParser) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no apiErrorParser field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectSessionManager(final RegisterUserActivity activity,
      final SessionManager sessionManager) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no sessionManager field (what it needs comes from the app.di graph): nothing to set.
  }

  /**
   * The activity now uploads the avatar through its AvatarViewModel.
   */
  public static void injectAvatarUploader(final RegisterUserActivity activity,
      final AvatarUploader avatarUploader) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no avatarUploader field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectLocaleUtils(final RegisterUserActivity activity,
      final LocaleUtils localeUtils) {
    // RegisterUserActivity now extends app.di.BaseInjectedActivity and has no localeUtils field (what it needs comes from the app.di graph): nothing to set.
  }
}
