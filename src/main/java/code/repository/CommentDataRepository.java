/*
 * Turns comment and vote actions on a thread into one data store call each. The calls differ only
 * in the fixed action string: create_comment, remove_comment or reaction_vote.
 */
package code.repository;

import code.app.repository.CommentRepository;
import code.datastore.CommentParseDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CommentDataRepository implements CommentRepository {
    @Inject
    CommentParseDataStore dataStore;

    @Inject
    public CommentDataRepository() {
    }

    @Override
    public Observable<Boolean> userCreateComment(String threadUid, String threadType) {
        // The data store takes the thread type before the thread uid, the reverse of this method's
        // parameters.
        return dataStore.userReactToThread(threadType, threadUid, "create_comment");
    }

    @Override
    public Observable<Boolean> userRemoveComment(String threadUid, String threadType) {
        return dataStore.userReactToThread(threadType, threadUid, "remove_comment");
    }

    @Override
    public Observable<Boolean> userReactionVote(String threadUid, String threadType) {
        // A vote goes to the same thread function as the comment actions, told apart only by its
        // action string.
        return dataStore.userReactToThread(threadType, threadUid, "reaction_vote");
    }
}
