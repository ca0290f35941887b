package code.app.repository;

import io.reactivex.Observable;

/**
 * parentUid names the thread that a comment belongs to. Removing a comment needs both ids.
 */
public interface CommentRepository {
    Observable<Boolean> userCreateComment(String parentUid, String message);

    Observable<Boolean> userRemoveComment(String uid, String parentUid);

    Observable<Boolean> userReactionVote(String commentUid, String value);
}
