package com.daldevo.push;

import android.app.NotificationManager;
import android.content.Context;

import analytics.EventDispatcher;

import androidx.work.WorkManager;

import com.daldevo.observability.DatadogMetricConsumerLoggedOut;

import core.model.SystemClock2;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

/**
 * All nine providers are resolved lazily in get(), so constructing this factory creates none of
 * the dependencies, not even the NotificationManager.
 */
public final class PushNotifier_Factory implements dagger.internal.Factory<PushNotifier> {
  private final Provider<EventDispatcher> localDataSourceProvider;

  private final Provider<SystemClock2> analyticsTrackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatadogMetricConsumerLoggedOut> metricConsumerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<AnalyticsTracker> timeProvider;

  private final Provider<PushEventReporter> schedulerProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * analyticsTrackerProvider supplies a SystemClock2, and timeProvider supplies an
   * AnalyticsTracker. Wiring is by the Provider's type parameter, not the field name, so keep each
   * type aligned with PushNotifier's constructor.
   */
  public PushNotifier_Factory(Provider<EventDispatcher> localDataSourceProvider,
      Provider<SystemClock2> analyticsTrackerProvider, Provider<Context> contextProvider,
      Provider<DatadogMetricConsumerLoggedOut> metricConsumerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<AnalyticsTracker> timeProvider, Provider<PushEventReporter> schedulerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
    this.metricConsumerProvider = metricConsumerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.timeProvider = timeProvider;
    this.schedulerProvider = schedulerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PushNotifier get() {
    // Each call builds a new PushNotifier and queries each provider anew. Arguments must stay in
    // PushNotifier's constructor order.
    return new PushNotifier(localDataSourceProvider.get(), analyticsTrackerProvider.get(), contextProvider.get(), metricConsumerProvider.get(), notificationManagerProvider.get(), notificationManagerCompatProvider.get(), timeProvider.get(), schedulerProvider.get(), workManagerProvider.get());
  }

  public static PushNotifier_Factory create(
      Provider<EventDispatcher> localDataSourceProvider,
      Provider<SystemClock2> analyticsTrackerProvider, Provider<Context> contextProvider,
      Provider<DatadogMetricConsumerLoggedOut> metricConsumerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<AnalyticsTracker> timeProvider,
      Provider<PushEventReporter> schedulerProvider, Provider<WorkManager> workManagerProvider) {
    return new PushNotifier_Factory(localDataSourceProvider, analyticsTrackerProvider, contextProvider, metricConsumerProvider, notificationManagerProvider, notificationManagerCompatProvider, timeProvider, schedulerProvider, workManagerProvider);
  }
}
