/*
 * Supplies CommentDialogFragment with its one injected dependency, the interstitial controller, by
 * calling get() on a stored Provider for each injection. The constructor and create only keep the
 * provider. injectMembers throws NullPointerException on a null instance, while the static
 * injectInterstitialController assigns the field without that check. onDestroy tolerates a null
 * controller, so a dialog that was never injected simply shows no ad.
 */
package code.presentation.comment;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDialogFragment_MembersInjector implements MembersInjector<CommentDialogFragment> {
  private final Provider<AdInterstitialController> interstitialControllerProvider;

  public CommentDialogFragment_MembersInjector(
      Provider<AdInterstitialController> interstitialControllerProvider) {
    this.interstitialControllerProvider = interstitialControllerProvider;
  }

  public static MembersInjector<CommentDialogFragment> create(
      Provider<AdInterstitialController> interstitialControllerProvider) {
    return new CommentDialogFragment_MembersInjector(interstitialControllerProvider);
  }

  @Override
  public void injectMembers(CommentDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() per injection, so sharing depends on the provider's scope.
    instance.interstitialController = interstitialControllerProvider.get();
  }

  public static void injectInterstitialController(
      CommentDialogFragment instance, Provider<AdInterstitialController> interstitialControllerProvider) {
    instance.interstitialController = interstitialControllerProvider.get();
  }
}
