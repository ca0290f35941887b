/*
 * Stores one user setting as a use case yielding a Boolean from the user repository. The nested
 * params object pairs a string key with an untyped value, and buildUseCaseObservable passes both
 * to saveUserSettingsNotification.
 */
package code.app.interactor;

import code.app.repository.UserRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveUserSettings extends UseCase<UserRepository , Boolean, SaveUserSettings.UserSettingsParams> {

    @Inject
    SaveUserSettings(ThreadExecutor executor, PostExecutionThread thread, UserRepository repository) {
        super(executor, thread, repository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(UserSettingsParams params , UserRepository repository) {
        // params must be non-null because key and value are read directly. The value goes through
        // as an Object, so its type is not checked here.
        return repository.saveUserSettingsNotification(params.key, params.value);
    }

    public static class UserSettingsParams {
        String key;
        Object value;

        /**
         * Private, so instances are created only through forKey. The package-private fields are
         * read by the enclosing use case.
         */
        private UserSettingsParams(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public static UserSettingsParams forKey(String key, Object value) {
            return new UserSettingsParams(key, value);
        }
    }
}
