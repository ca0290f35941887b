/*
 * Fills the single @Inject field of BannerAdContainerView, its banner controller, from a provider.
 * The view triggers this from onFinishInflate through its activity's view component, so until
 * inflation finishes the field is null and requestAd() does nothing.
 */
package code.ads;

import com.quatera.lib.controller.AdBannerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets adBannerController on a BannerAdContainerView.
 */
public final class BannerAdContainerView_MembersInjector implements MembersInjector<BannerAdContainerView> {
  private final Provider<AdBannerController> adBannerControllerProvider;

  public BannerAdContainerView_MembersInjector(Provider<AdBannerController> adBannerControllerProvider) {
    this.adBannerControllerProvider = adBannerControllerProvider;
  }

  public static MembersInjector<BannerAdContainerView> create(
      Provider<AdBannerController> adBannerControllerProvider) {
    return new BannerAdContainerView_MembersInjector(adBannerControllerProvider);
  }

  @Override
  public void injectMembers(BannerAdContainerView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is why this injector sits in code.ads.
    instance.adBannerController = adBannerControllerProvider.get();
  }
}
