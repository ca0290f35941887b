/*
 * Submits one Feedback record, emitting a Boolean result through an RxJava Observable.
 */
package code.app.repository;

import code.app.model.Feedback;

import io.reactivex.Observable;

public interface FeedbackRepository {
    Observable<Boolean> sendFeedback(Feedback feedback);
}
