package code.repository;

import code.app.repository.CommentRepository;
import code.datastore.CommentParseDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Each comment action is one call to the thread reaction store, told apart by an action string.
 */
public class CommentDataRepository implements CommentRepository {
    @Inject
    CommentParseDataStore dataStore;

    @Inject
    public CommentDataRepository() {
    }

    @Override
    public Observable<Boolean> userCreateComment(String commentId, String threadId) {
        return dataStore.userReactToThread(threadId, commentId, "create_comment");
    }

    @Override
    public Observable<Boolean> userRemoveComment(String commentId, String threadId) {
        return dataStore.userReactToThread(threadId, commentId, "remove_comment");
    }

    @Override
    public Observable<Boolean> userReactionVote(String reactionId, String contentId) {
        // The content id is passed where the thread id goes, with the reaction id in place of a
        // comment id.
        return dataStore.userReactToThread(contentId, reactionId, "reaction_vote");
    }
}
