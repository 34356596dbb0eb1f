package app.startup;

/**
 * Stateless factory for WarmupInitializer; create always hands back the one shared instance, while
 * each get still builds a new initializer.
 */
public final class SingletonFactory implements dagger.internal.Factory<WarmupInitializer> {
  private static final SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public WarmupInitializer get() {
    return new WarmupInitializer();
  }

  public static SingletonFactory create() {
    return INSTANCE;
  }
}
