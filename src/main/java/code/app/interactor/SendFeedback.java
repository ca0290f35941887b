/*
 * Sends user feedback through the feedback repository as a use case yielding a Boolean. forMessage
 * builds the Feedback by combining the caller's message, app name, app version and display size
 * with device details read from android.os.Build. buildUseCaseObservable then passes that Feedback
 * to sendFeedback unchanged.
 */
package code.app.interactor;

import android.os.Build;

import code.app.model.Feedback;
import code.app.repository.FeedbackRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendFeedback extends UseCase<FeedbackRepository, Boolean, SendFeedback.FeedbackParams> {

    @Inject
    protected SendFeedback(ThreadExecutor executor, PostExecutionThread thread, FeedbackRepository repository) {
        super(executor, thread, repository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(FeedbackParams params, FeedbackRepository repository) {
        // params must be non-null because its feedback field is dereferenced. A FeedbackParams
        // made with the default constructor carries a null feedback, so it should come from
        // forMessage.
        return repository.sendFeedback(params.feedback);
    }

    public static class FeedbackParams {
        Feedback feedback;

        /**
         * The four string arguments are copied as given, with no checks for null or empty values.
         */
        public static FeedbackParams forMessage(String message, String appName, String appVersion, String displaySize) {
            Feedback feedback = new Feedback();
            feedback.message = message;
            // os is always the literal "android". osVersion, deviceBrand, deviceModel and
            // manufacturer come from the running device's Build fields when the method is called.
            feedback.os = "android";
            feedback.osVersion = Build.VERSION.RELEASE;
            feedback.appName = appName;
            feedback.appVersion = appVersion;
            feedback.deviceBrand = Build.BRAND;
            feedback.deviceModel = Build.MODEL;
            feedback.manufacturer = Build.MANUFACTURER;
            feedback.displaySize = displaySize;
            // The default constructor is used here and feedback is assigned afterwards, because
            // FeedbackParams declares no other constructor.
            FeedbackParams feedbackParams = new FeedbackParams();
            feedbackParams.feedback = feedback;
            return feedbackParams;
        }
    }

}
