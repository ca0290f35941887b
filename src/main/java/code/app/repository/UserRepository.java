/*
 * Saves a user's notification settings along with a token string, emitting a Boolean.
 */
package code.app.repository;

import io.reactivex.Observable;

public interface UserRepository {
    Observable<Boolean> saveUserSettingsNotification(String token, Object userSetting);
}
