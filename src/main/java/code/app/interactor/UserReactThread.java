/*
 * Sends a user's reaction on a comment thread to the CommentRepository and emits a Boolean result.
 * Callers build a ReactParams through forThread, and buildUseCaseObservable picks the repository
 * call from its action string. The executors and repository are handed to the UseCase base class,
 * which receives the repository back in buildUseCaseObservable.
 */
package code.app.interactor;

import code.app.repository.CommentRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserReactThread extends UseCase<CommentRepository, Boolean, UserReactThread.ReactParams> {

    @Inject
    protected UserReactThread(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CommentRepository commentRepository){
        super(threadExecutor, postExecutionThread,commentRepository);
    }

    public static class ReactParams{

        public static final String ACTION_REMOVE_COMMENT = "remove_comment";
        public static final String ACTION_CREATE_COMMENT = "create_comment";
        public static final String ACTION_REACT_VOTE = "reaction_vote";

        String threadId;
        String threadType;
        String action;

        /**
         * The constructor is private, so forThread is the only way to build params.
         */
        private ReactParams(String threadId, String threadType, String action){
            this.threadId = threadId;
            this.threadType = threadType;
            this.action = action;
        }

        public static ReactParams forThread(String threadId, String threadType, String action){
            return new ReactParams(threadId,threadType,action);
        }

    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ReactParams params, CommentRepository repository) {
        // The constant's equals is called on the action, so a null action does not throw. Any
        // action other than remove or vote falls through to userCreateComment, including null and
        // unknown strings; for example, action "foo" creates a comment.
        if (ReactParams.ACTION_REMOVE_COMMENT.equals(params.action)) {
            return repository.userRemoveComment(params.threadId,params.threadType);
        }
        if (ReactParams.ACTION_REACT_VOTE.equals(params.action)) {
            return repository.userReactionVote(params.threadId,params.threadType);
        }
        return repository.userCreateComment(params.threadId,params.threadType);
    }
}
