/*
 * Dagger factory that builds a NativeAdSourcesProvider from the injected Context and then runs the
 * members injector on it. The static create method is the way to obtain the factory.
 */
package com.quatera.lib.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NativeAdSourcesProvider_Factory
    implements Factory<NativeAdSourcesProvider> {
  private final MembersInjector<NativeAdSourcesProvider> nativeAdSourcesProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public NativeAdSourcesProvider_Factory(
      MembersInjector<NativeAdSourcesProvider> nativeAdSourcesProviderMembersInjector,
      Provider<Context> contextProvider) {
    this.nativeAdSourcesProviderMembersInjector = nativeAdSourcesProviderMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeAdSourcesProvider get() {
    // Every get builds a new provider, so each caller gets its own list of sources and its own
    // lookup index.
    return MembersInjectors.injectMembers(
        nativeAdSourcesProviderMembersInjector,
        new NativeAdSourcesProvider(contextProvider.get()));
  }

  public static Factory<NativeAdSourcesProvider> create(
      MembersInjector<NativeAdSourcesProvider> nativeAdSourcesProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new NativeAdSourcesProvider_Factory(
        nativeAdSourcesProviderMembersInjector, contextProvider);
  }
}
