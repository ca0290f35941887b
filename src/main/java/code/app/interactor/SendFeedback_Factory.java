/*
 * Supplies SendFeedback instances to Dagger. It keeps a member injector and providers for the
 * thread executor, the post-execution thread and the feedback repository. On each get the
 * providers are read in that order, a new SendFeedback is constructed from their values, and
 * member injection runs on it before it is returned.
 */
package code.app.interactor;

import code.app.repository.FeedbackRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendFeedback_Factory implements Factory<SendFeedback> {
  /**
   * Applied after construction, so any field or method injection on SendFeedback runs once the
   * constructor arguments are already stored.
   */
  private final MembersInjector<SendFeedback> sendFeedbackMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public SendFeedback_Factory(
      MembersInjector<SendFeedback> sendFeedbackMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.sendFeedbackMembersInjector = sendFeedbackMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public SendFeedback get() {
    // Returns a distinct SendFeedback on every call. Sharing of collaborators depends only on how
    // the supplied providers are scoped.
    return MembersInjectors.injectMembers(
        sendFeedbackMembersInjector,
        new SendFeedback(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            feedbackRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as Factory.
   */
  public static Factory<SendFeedback> create(
      MembersInjector<SendFeedback> sendFeedbackMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new SendFeedback_Factory(sendFeedbackMembersInjector, threadExecutorProvider, postExecutionThreadProvider, feedbackRepositoryProvider);
  }
}
