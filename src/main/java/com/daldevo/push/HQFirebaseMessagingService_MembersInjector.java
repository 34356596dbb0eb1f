package com.daldevo.push;

/** The older graph's injector for HQFirebaseMessagingService (generated file missing from the tree). */
public final class HQFirebaseMessagingService_MembersInjector {
  // The service (app.di generation) has no such field: it reports push delays through PushEventReporter, so this sets nothing.
  public static void injectPushDelayReporter(
      HQFirebaseMessagingService instance, PushDelayReporter pushDelayReporter) {}
}
