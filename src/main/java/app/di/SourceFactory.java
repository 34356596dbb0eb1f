package app.di;

import com.daldevo.model.PermissionGrantResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceFactory implements Factory<io.reactivex.processors.PublishProcessor<PermissionGrantResult>> {
  /**
   * The factory holds no state, so one shared instance serves every request.
   */
  private static final SourceFactory INSTANCE = new SourceFactory();

  @Override
  public io.reactivex.processors.PublishProcessor<PermissionGrantResult> get() {
    return provideSource();
  }

  public static SourceFactory getInstance() {
    return INSTANCE;
  }

  /**
   * No result is stored here; every call goes back to ActivityModule.createPermissionSubject().
   */
  public static io.reactivex.processors.PublishProcessor<PermissionGrantResult> provideSource() {
    io.reactivex.processors.PublishProcessor<PermissionGrantResult> eventRelay = ActivityModule.createPermissionSubject();
    return Preconditions.checkNotNull(eventRelay, "Cannot return null from a non-@Nullable @Provides method");
  }
}
