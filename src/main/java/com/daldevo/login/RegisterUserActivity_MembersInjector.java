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
    activity.apiErrorParser = apiErrorParser;
  }

  public static void injectSessionManager(final RegisterUserActivity activity,
      final SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  /**
   * Stores the uploader on the activity.
   */
  public static void injectAvatarUploader(final RegisterUserActivity activity,
      final AvatarUploader avatarUploader) {
    activity.avatarUploader = avatarUploader;
  }

  public static void injectLocaleUtils(final RegisterUserActivity activity,
      final LocaleUtils localeUtils) {
    activity.localeUtils = localeUtils;
  }
}
