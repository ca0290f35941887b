package code.util;

import dagger.internal.Factory;

/**
 * Dagger factory; the UIThread holds no state, but each get still builds a new one.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  /**
   * One factory is enough, as it holds nothing; create always returns it.
   */
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
