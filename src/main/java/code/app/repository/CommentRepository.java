package code.app.repository;

import io.reactivex.Observable;

/**
 * Each call names the thread, an anime or an episode, by its uid and its type.
 */
public interface CommentRepository {
    Observable<Boolean> userCreateComment(String threadUid, String threadType);

    Observable<Boolean> userRemoveComment(String threadUid, String threadType);

    Observable<Boolean> userReactionVote(String threadUid, String threadType);
}
