/*
 * Fills the sendFeedback field of an activity from a provider. Each injectMembers call asks the
 * provider again, so whether activities share one SendFeedback depends on how that provider is
 * scoped.
 */
package code.presentation.more;

import code.app.interactor.SendFeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the sendFeedback field of a SendFeedbackActivity.
 */
public final class SendFeedbackActivity_MembersInjector implements MembersInjector<SendFeedbackActivity> {
  private final Provider<SendFeedback> sendFeedbackProvider;

  public SendFeedbackActivity_MembersInjector(Provider<SendFeedback> sendFeedbackProvider) {
    this.sendFeedbackProvider = sendFeedbackProvider;
  }

  public static MembersInjector<SendFeedbackActivity> create(Provider<SendFeedback> sendFeedbackProvider) {
    return new SendFeedbackActivity_MembersInjector(sendFeedbackProvider);
  }

  @Override
  public void injectMembers(SendFeedbackActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sendFeedback = sendFeedbackProvider.get();
  }
}
