/*
 * Sends a Feedback object to the injected FeedbackParseDataStore and returns that store's Boolean
 * Observable unchanged.
 */
package code.repository;

import code.app.model.Feedback;
import code.app.repository.FeedbackRepository;
import code.datastore.FeedbackParseDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedbackDataRepository implements FeedbackRepository {

    /**
     * Package-visible so the injector in this package can assign it; until that happens it is
     * null.
     */
    @Inject
    FeedbackParseDataStore dataStore;

    @Inject
    public FeedbackDataRepository() {
    }

    @Override
    public Observable<Boolean> sendFeedback(Feedback feedback) {
        return dataStore.addFeedback(feedback);
    }
}
