package code.presentation.comment;

import code.app.interactor.UserReactThread;
import code.logic.utils.Destroyable;

import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

import javax.inject.Inject;

/**
 * Reports the user's comment activity on a thread (an anime or an episode) to the backend, which
 * keeps the counts. The handlers are called from the WebView's request thread.
 */
public class CommentPresenter implements Destroyable {

    @Inject
    UserReactThread userReactThread;

    @Inject
    CommentPresenter() {
    }

    public void handleCommentCreated(String postId, String postType) {
        react(postId, postType, UserReactThread.ReactParams.ACTION_CREATE_COMMENT);
    }

    public void handleCommentRemoved(String postId, String postType) {
        react(postId, postType, UserReactThread.ReactParams.ACTION_REMOVE_COMMENT);
    }

    public void handleReactionVote(String postId, String postType) {
        react(postId, postType, UserReactThread.ReactParams.ACTION_REACT_VOTE);
    }

    private void react(String postId, String postType, String action) {
        // After destroy() the call is ignored, so a report that arrives late from the WebView is
        // dropped.
        if (userReactThread == null) return;
        // Each report gets its own observer.
        userReactThread.execute(new ReactObserver(), UserReactThread.ReactParams.forThread(postId, postType, action));
    }

    @Override
    public void destroy() {
        // Nulled so that react() stops after destroy. A second destroy() does nothing.
        if (userReactThread != null) {
            userReactThread.destroy();
            userReactThread = null;
        }
    }

    /**
     * Nothing is shown to the user; a failure is only logged.
     */
    private static class ReactObserver extends DisposableObserver<Boolean> {
        @Override
        public void onNext(Boolean result) {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);
        }

        @Override
        public void onComplete() {
        }
    }
}
