/*
 * Copies a Feedback model into a Parse "Feedback" object, adding the current user and
 * installation, then starts a background save and a local pin and emits true. The Observable
 * completes once both have started, so it does not report whether the save reached the server.
 * Only exceptions thrown while filling the object or starting these calls become errors.
 */
package code.datastore;

import code.app.model.Feedback;

import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseUser;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FeedbackParseDataStore {
    @Inject
    public FeedbackParseDataStore() {
    }

    public Observable<Boolean> addFeedback(Feedback feedback) {
        return Observable.create(emitter -> {
            ParseObject feedbackObject = new ParseObject("Feedback");
            try {
                feedbackObject.put("message", feedback.message);
                feedbackObject.put("appName", feedback.appName);
                feedbackObject.put("appVersion", feedback.appVersion);
                feedbackObject.put("user", ParseUser.getCurrentUser());
                feedbackObject.put("installation", ParseInstallation.getCurrentInstallation());
                feedbackObject.put("os", feedback.os);
                feedbackObject.put("osVersion", feedback.osVersion);
                feedbackObject.put("deviceBrand", feedback.deviceBrand);
                feedbackObject.put("deviceModel", feedback.deviceModel);
                feedbackObject.put("deviceManufacturer", feedback.manufacturer);
                feedbackObject.put("displaySize", feedback.displaySize);
                feedbackObject.saveInBackground();

                feedbackObject.pinInBackground();

                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                // The exception is emitted as it is, not wrapped in ServerErrorException.
                emitter.onError(e);
            }
        });
    }
}
