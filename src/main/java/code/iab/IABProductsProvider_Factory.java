/*
 * Dagger factory for IABProductsProvider: one shared factory instance, whose get() builds a new
 * provider, with its lists already filled, on each call.
 */
package code.iab;

import dagger.internal.Factory;

public final class IABProductsProvider_Factory implements Factory<IABProductsProvider> {
  private static final IABProductsProvider_Factory INSTANCE = new IABProductsProvider_Factory();

  @Override
  public IABProductsProvider get() {
    return new IABProductsProvider();
  }

  public static Factory<IABProductsProvider> create() {
    return INSTANCE;
  }
}
