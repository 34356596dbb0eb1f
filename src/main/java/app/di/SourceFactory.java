package app.di;

import com.daldevo.model.PermissionGrantResult;
import za.Factory;
import za.Preconditions;

public final class SourceFactory implements Factory<cc.c<PermissionGrantResult>> {
  /**
   * The factory holds no state, so one shared instance serves every request.
   */
  private static final SourceFactory INSTANCE = new SourceFactory();

  @Override
  public cc.c<PermissionGrantResult> get() {
    return provideSource();
  }

  public static SourceFactory getInstance() {
    return INSTANCE;
  }

  /**
   * No result is stored here; every call goes back to ActivityModule.createPermissionSubject().
   */
  public static cc.c<PermissionGrantResult> provideSource() {
    cc.c<PermissionGrantResult> eventRelay = ActivityModule.createPermissionSubject();
    return Preconditions.checkNotNull(eventRelay, "Cannot return null from a non-@Nullable @Provides method");
  }
}
