/*
 * Builds PushNotifier objects from nine held providers, covering analytics dispatch, a clock, the
 * Android Context, a metric consumer, two notification managers, an AnalyticsTracker, a
 * PushEventReporter and WorkManager. Construction and create only store the providers. Each get
 * call then asks all nine in turn and passes the results straight to a new PushNotifier.
 */
package com.daldevo.push;

import android.app.NotificationManager;
import android.content.Context;

import analytics.EventDispatcher;

import androidx.work.WorkManager;

import com.daldevo.observability.DatadogMetricConsumerLoggedOut;

import core.model.SystemClock;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class PushNotifier_Factory implements dagger.internal.Factory<PushNotifier> {
  private final Provider<EventDispatcher> analyticEventConsumersProvider;

  private final Provider<SystemClock> clockProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatadogMetricConsumerLoggedOut> metricConsumerProvider;

  /**
   * The platform NotificationManager and the androidx NotificationManagerCompat come from separate
   * providers and reach PushNotifier as separate arguments.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * Typed as AnalyticsTracker and passed as PushNotifier's seventh argument.
   */
  private final Provider<AnalyticsTracker> ntpTimeSupplierProvider;

  private final Provider<PushEventReporter> pushEventReporterProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Parameter order here must line up with the field assignments below and with the argument order
   * in get. Swapping two providers of the same type would compile but wire the wrong dependency.
   */
  public PushNotifier_Factory(Provider<EventDispatcher> analyticEventConsumersProvider,
      Provider<SystemClock> clockProvider, Provider<Context> contextProvider,
      Provider<DatadogMetricConsumerLoggedOut> metricConsumerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<AnalyticsTracker> ntpTimeSupplierProvider, Provider<PushEventReporter> pushEventReporterProvider,
      Provider<WorkManager> workManagerProvider) {
    this.analyticEventConsumersProvider = analyticEventConsumersProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.metricConsumerProvider = metricConsumerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.ntpTimeSupplierProvider = ntpTimeSupplierProvider;
    this.pushEventReporterProvider = pushEventReporterProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PushNotifier get() {
    // Arguments are evaluated left to right, so providers are asked in field order. An exception
    // from one provider stops the later ones from being called and leaves no PushNotifier. Nothing
    // is cached, so every call yields a new instance.
    return new PushNotifier(analyticEventConsumersProvider.get(), clockProvider.get(), contextProvider.get(), metricConsumerProvider.get(), notificationManagerProvider.get(), notificationManagerCompatProvider.get(), ntpTimeSupplierProvider.get(), pushEventReporterProvider.get(), workManagerProvider.get());
  }

  /**
   * Same nine providers in the same order as the constructor. Each call makes a new factory.
   */
  public static PushNotifier_Factory create(
      Provider<EventDispatcher> analyticEventConsumersProvider,
      Provider<SystemClock> clockProvider, Provider<Context> contextProvider,
      Provider<DatadogMetricConsumerLoggedOut> metricConsumerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<AnalyticsTracker> ntpTimeSupplierProvider,
      Provider<PushEventReporter> pushEventReporterProvider, Provider<WorkManager> workManagerProvider) {
    return new PushNotifier_Factory(analyticEventConsumersProvider, clockProvider, contextProvider, metricConsumerProvider, notificationManagerProvider, notificationManagerCompatProvider, ntpTimeSupplierProvider, pushEventReporterProvider, workManagerProvider);
  }
}
