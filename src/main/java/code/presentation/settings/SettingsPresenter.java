/*
 * Sends notification toggles to the SaveUserSettings interactor under fixed keys and counts clicks
 * on the version row in shared preferences. Context, interactor and preferences arrive by field
 * injection; setView must be called for failures to be shown. destroy releases the interactor and
 * clears view, interactor and context, after which every save method returns early. Each save uses
 * a fresh SettingsUpdateObserver that ignores success and reports errors through the view.
 */
package code.presentation.settings;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.interactor.SaveUserSettings;
import code.logic.utils.Destroyable;

import com.animetube.vid.R;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class SettingsPresenter implements Destroyable {

    @Inject Context context;
    @Inject SaveUserSettings saveUserSettings;
    @Inject SharedPreferences sharedPreferences;
    private SettingsView view;

    @Inject
    SettingsPresenter() {}

    public void setView(SettingsView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        if (saveUserSettings != null) saveUserSettings.destroy();

        view = null;
        saveUserSettings = null;
        context = null;
    }

    void saveNotificationAllSettings(boolean notifyAll) {
        if (saveUserSettings == null) return;

        saveUserSettings.execute(new SettingsUpdateObserver(), SaveUserSettings.UserSettingsParams.forKey("notifyAll", notifyAll));
    }

    void saveNotificationNewEpisode(boolean notifyNewEpisode) {
        if (saveUserSettings == null) return;

        saveUserSettings.execute(new SettingsUpdateObserver(), SaveUserSettings.UserSettingsParams.forKey("notifyNewEpisode", notifyNewEpisode));
    }

    void saveNotificationNewAnime(boolean notifyNewAnime) {
        if (saveUserSettings == null) return;

        saveUserSettings.execute(new SettingsUpdateObserver(), SaveUserSettings.UserSettingsParams.forKey("notifyNewAnime", notifyNewAnime));
    }

    void saveVersionClick() {
        if (context == null) return;

        // The count starts at 0 when the key is absent, so the first click stores 1.
        int versionClicksCount = sharedPreferences.getInt(context.getString(R.string.pref_key_empty_row), 0);

        sharedPreferences.edit()
                .putInt(context.getString(R.string.pref_key_empty_row), versionClicksCount + 1)
                .apply();
    }

    /**
     * Reads the presenter's view at error time, so an error arriving after destroy shows nothing.
     */
    private class SettingsUpdateObserver extends DisposableObserver<Boolean> {

        @Override public void onNext(Boolean value) {}

        @Override public void onError(Throwable e) {
            if (view != null) view.showMessage("Could not save your settings");
        }

        @Override public void onComplete() {}

    }
}
