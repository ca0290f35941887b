/*
 * Dagger factory that builds an InterstitialAdsProvider from the injected Context and then applies
 * the members injector to it. The static create method returns a new factory that wraps the two
 * given dependencies.
 */
package com.quatera.lib.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterstitialAdsProvider_Factory implements Factory<InterstitialAdsProvider> {
  private final MembersInjector<InterstitialAdsProvider> interstitialAdsProviderMembersInjector;
  private final Provider<Context> contextProvider;

  public InterstitialAdsProvider_Factory(
      MembersInjector<InterstitialAdsProvider> interstitialAdsProviderMembersInjector,
      Provider<Context> contextProvider) {
    this.interstitialAdsProviderMembersInjector = interstitialAdsProviderMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialAdsProvider get() {
    // No instance is cached, so each get returns a separate provider with its own empty source
    // list.
    return MembersInjectors.injectMembers(
        interstitialAdsProviderMembersInjector,
        new InterstitialAdsProvider(contextProvider.get()));
  }

  public static Factory<InterstitialAdsProvider> create(
      MembersInjector<InterstitialAdsProvider> interstitialAdsProviderMembersInjector,
      Provider<Context> contextProvider) {
    return new InterstitialAdsProvider_Factory(
        interstitialAdsProviderMembersInjector, contextProvider);
  }
}
