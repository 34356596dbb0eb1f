/*
 * Supplies a PublishProcessor of PermissionGrantResult from
 * ActivityModule.createPermissionSubject. It needs no dependencies, so one stateless factory
 * instance serves every request.
 */
package app.di;

import com.daldevo.model.PermissionGrantResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionSubjectFactory implements Factory<io.reactivex.processors.PublishProcessor<PermissionGrantResult>> {
  /**
   * A single shared instance works because the factory has no fields. getInstance always returns
   * this object.
   */
  private static final PermissionSubjectFactory INSTANCE = new PermissionSubjectFactory();

  @Override
  public io.reactivex.processors.PublishProcessor<PermissionGrantResult> get() {
    return createPermissionSubject();
  }

  public static PermissionSubjectFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Each call invokes ActivityModule again with no caching here. A null processor throws a
   * NullPointerException with the message.
   */
  public static io.reactivex.processors.PublishProcessor<PermissionGrantResult> createPermissionSubject() {
    io.reactivex.processors.PublishProcessor<PermissionGrantResult> eventRelay = ActivityModule.createPermissionSubject();
    return Preconditions.checkNotNull(eventRelay, "Cannot return null from a non-@Nullable @Provides method");
  }
}
