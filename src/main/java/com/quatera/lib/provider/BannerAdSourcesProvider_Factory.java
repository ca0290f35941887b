/*
 * Dagger factory that builds a BannerAdSourcesProvider from the injected Context and then runs the
 * members injector on the new instance. The static create method is the entry point for obtaining
 * the factory.
 */
package com.quatera.lib.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerAdSourcesProvider_Factory implements Factory<BannerAdSourcesProvider> {
  private final MembersInjector<BannerAdSourcesProvider> bannerAdSourcesProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public BannerAdSourcesProvider_Factory(
      MembersInjector<BannerAdSourcesProvider> bannerAdSourcesProviderMembersInjector,
      Provider<Context> contextProvider) {
    this.bannerAdSourcesProviderMembersInjector = bannerAdSourcesProviderMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerAdSourcesProvider get() {
    // Each get builds a fresh provider from the Context supplied at that moment. Members are
    // injected only after the constructor has returned, so injected fields are not yet set while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        bannerAdSourcesProviderMembersInjector, new BannerAdSourcesProvider(contextProvider.get()));
  }

  public static Factory<BannerAdSourcesProvider> create(
      MembersInjector<BannerAdSourcesProvider> bannerAdSourcesProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new BannerAdSourcesProvider_Factory(
        bannerAdSourcesProviderMembersInjector, contextProvider);
  }
}
