/*
 * Builds HqxPhotoUploadPresenter instances for dependency injection through Dagger's Factory
 * interface. The constructor stores seventeen javax.inject Providers without resolving any of
 * them. Each call to get() asks every provider for one value and passes the results, in field
 * order, to the presenter constructor. Creating the factory therefore creates none of the
 * presenter's dependencies. The factory keeps no reference to a presenter it has built, so every
 * get() yields a new presenter; whether its arguments are shared objects depends on the providers.
 */
package com.daldevo.cameraroll;

import android.view.TextureView;
import android.view.ViewGroup;

import app.localization.StringResources;
import base.BaseActivity;
import com.daldevo.model.PermissionGrantResult;
import com.daldevo.model.heart.HeartFinalistUpload;
import com.daldevo.model.heart.HeartPhotoUpload;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;
import core.model.Delay;
import dagger.internal.Factory;
import io.reactivex.Flowable;
import kotlin.Unit;
import javax.inject.Provider;
import com.daldevo.util.android.AppPermissions;
import io.reactivex.processors.PublishProcessor;

public final class HqxPhotoUploadPresenter_Factory implements Factory<HqxPhotoUploadPresenter> {
  private final Provider<Flowable<Unit>> uiStateProvider;

  private final Provider<TextureView> textureViewProvider;

  /**
   * Supplies the BaseActivity despite its name; dataSourceProvider below likewise supplies
   * AppPermissions, not a data source.
   */
  private final Provider<BaseActivity> appProvider;

  private final Provider<AppPermissions> dataSourceProvider;

  private final Provider<DatadogReporter> reporterProvider;

  private final Provider<Flowable<HeartFinalistUpload>> hqxModelProvider;

  /**
   * Supplies StringResources, not events, so match this field to the presenter constructor by type
   * rather than by name.
   */
  private final Provider<StringResources> eventsProvider;

  private final Provider<Flowable<OverlayAction>> itemsProvider;

  /**
   * A PublishProcessor is itself a Flowable of the same element type. This field and itemsProvider
   * are therefore the pair most easily swapped without a compile error, as are listSubjectProvider
   * and listProvider, so check their order against the presenter constructor.
   */
  private final Provider<PublishProcessor<OverlayAction>> itemsSubjectProvider;

  private final Provider<LogEventConsumers> logConsumersProvider;

  private final Provider<NonFatalErrorConsumers> errorConsumersProvider;

  private final Provider<Flowable<Delay>> listProvider;

  private final Provider<PublishProcessor<Delay>> listSubjectProvider;

  /**
   * Supplies the Flowable of PermissionGrantResult; the HeartPhotoUpload stream comes from
   * sessionStateProvider instead.
   */
  private final Provider<Flowable<PermissionGrantResult>> sessionProvider;

  private final Provider<Flowable<HeartPhotoUpload>> sessionStateProvider;

  private final Provider<ViewGroup> containerProvider;

  /**
   * Supplies the UploadSessionSource passed as the last argument; despite the name, it does not
   * yield a presenter.
   */
  private final Provider<UploadSessionSource> presenterProvider;

  /**
   * Stores the providers without null checks. A null provider is only noticed as a
   * NullPointerException when get() dereferences it.
   */
  public HqxPhotoUploadPresenter_Factory(
      Provider<Flowable<Unit>> uiStateProvider,
      Provider<TextureView> textureViewProvider,
      Provider<BaseActivity> appProvider,
      Provider<AppPermissions> dataSourceProvider,
      Provider<DatadogReporter> reporterProvider,
      Provider<Flowable<HeartFinalistUpload>> hqxModelProvider,
      Provider<StringResources> eventsProvider,
      Provider<Flowable<OverlayAction>> itemsProvider,
      Provider<PublishProcessor<OverlayAction>> itemsSubjectProvider,
      Provider<LogEventConsumers> logConsumersProvider,
      Provider<NonFatalErrorConsumers> errorConsumersProvider,
      Provider<Flowable<Delay>> listProvider,
      Provider<PublishProcessor<Delay>> listSubjectProvider,
      Provider<Flowable<PermissionGrantResult>> sessionProvider,
      Provider<Flowable<HeartPhotoUpload>> sessionStateProvider,
      Provider<ViewGroup> containerProvider,
      Provider<UploadSessionSource> presenterProvider) {
    this.uiStateProvider = uiStateProvider;
    this.textureViewProvider = textureViewProvider;
    this.appProvider = appProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.reporterProvider = reporterProvider;
    this.hqxModelProvider = hqxModelProvider;
    this.eventsProvider = eventsProvider;
    this.itemsProvider = itemsProvider;
    this.itemsSubjectProvider = itemsSubjectProvider;
    this.logConsumersProvider = logConsumersProvider;
    this.errorConsumersProvider = errorConsumersProvider;
    this.listProvider = listProvider;
    this.listSubjectProvider = listSubjectProvider;
    this.sessionProvider = sessionProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point with exactly the constructor's parameter list; it returns a new factory on
   * each call and caches nothing.
   */
  public static HqxPhotoUploadPresenter_Factory create(
      Provider<Flowable<Unit>> uiStateProvider,
      Provider<TextureView> textureViewProvider,
      Provider<BaseActivity> appProvider,
      Provider<AppPermissions> dataSourceProvider,
      Provider<DatadogReporter> reporterProvider,
      Provider<Flowable<HeartFinalistUpload>> hqxModelProvider,
      Provider<StringResources> eventsProvider,
      Provider<Flowable<OverlayAction>> itemsProvider,
      Provider<PublishProcessor<OverlayAction>> itemsSubjectProvider,
      Provider<LogEventConsumers> logConsumersProvider,
      Provider<NonFatalErrorConsumers> errorConsumersProvider,
      Provider<Flowable<Delay>> listProvider,
      Provider<PublishProcessor<Delay>> listSubjectProvider,
      Provider<Flowable<PermissionGrantResult>> sessionProvider,
      Provider<Flowable<HeartPhotoUpload>> sessionStateProvider,
      Provider<ViewGroup> containerProvider,
      Provider<UploadSessionSource> presenterProvider) {
    return new HqxPhotoUploadPresenter_Factory(
        uiStateProvider,
        textureViewProvider,
        appProvider,
        dataSourceProvider,
        reporterProvider,
        hqxModelProvider,
        eventsProvider,
        itemsProvider,
        itemsSubjectProvider,
        logConsumersProvider,
        errorConsumersProvider,
        listProvider,
        listSubjectProvider,
        sessionProvider,
        sessionStateProvider,
        containerProvider,
        presenterProvider);
  }

  @Override
  public HqxPhotoUploadPresenter get() {
    // Calls each provider's get() exactly once per invocation, from uiStateProvider through
    // presenterProvider, so any providers with side effects run in that order. The argument order
    // must stay in step with the presenter constructor's parameter order when a dependency is
    // added or removed.
    return new HqxPhotoUploadPresenter(
        uiStateProvider.get(),
        textureViewProvider.get(),
        appProvider.get(),
        dataSourceProvider.get(),
        reporterProvider.get(),
        hqxModelProvider.get(),
        eventsProvider.get(),
        itemsProvider.get(),
        itemsSubjectProvider.get(),
        logConsumersProvider.get(),
        errorConsumersProvider.get(),
        listProvider.get(),
        listSubjectProvider.get(),
        sessionProvider.get(),
        sessionStateProvider.get(),
        containerProvider.get(),
        presenterProvider.get());
  }
}
