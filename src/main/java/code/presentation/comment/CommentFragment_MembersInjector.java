/*
 * Dagger members injector for CommentFragment that keeps one provider each for the config manager,
 * presenter and native-banner ad controller. injectMembers rejects a null target, then takes one
 * value from each provider and writes it into the fragment's package-visible fields. The static
 * helpers set a single field from a given provider.
 */
package code.presentation.comment;

import code.util.AppConfigManager;

import com.quatera.lib.controller.AdNativeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<AdNativeController> adControllerProvider;

  public CommentFragment_MembersInjector(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<CommentPresenter> presenterProvider,
      Provider<AdNativeController> adControllerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adControllerProvider = adControllerProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<CommentPresenter> presenterProvider,
      Provider<AdNativeController> adControllerProvider) {
    return new CommentFragment_MembersInjector(
        appConfigManagerProvider, presenterProvider, adControllerProvider);
  }

  /**
   * Writes the fields in the order config manager, presenter, ad controller, calling each
   * provider's get once per injection.
   */
  @Override
  public void injectMembers(CommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.adController = adControllerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper and the two below it do not check instance for null.
   */
  public static void injectAppConfigManager(
      CommentFragment instance, Provider<AppConfigManager> appConfigManagerProvider) {
    instance.appConfigManager = appConfigManagerProvider.get();
  }

  public static void injectPresenter(
      CommentFragment instance, Provider<CommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdController(
      CommentFragment instance, Provider<AdNativeController> adControllerProvider) {
    instance.adController = adControllerProvider.get();
  }
}
