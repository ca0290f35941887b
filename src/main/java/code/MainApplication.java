package code;

import android.app.Application;

import code.di.component.ApplicationComponent;
import code.di.component.DaggerApplicationComponent;
import code.di.module.ApplicationModule;
import code.di.module.NetModule;
import code.util.API;
import code.util.DatabaseHelper;

import com.animetube.vid.R;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

import timber.log.Timber;

/**
 * The application: does the start-up work once per process and holds the application component
 * that every activity builds its view component from.
 */
public class MainApplication extends Application {

    private ApplicationComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Planted first and in every build, so the start-up steps below can log.
        Timber.plant(new Timber.DebugTree());
        DatabaseHelper.initialize(this);
        API.init(this);
        initParse();

        // Built after the database, API and Parse are set up. getAppComponent returns null before
        // this line has run.
        appComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .netModule(new NetModule(getString(R.string.api_base_url)))
                .build();
    }

    /**
     * Null until onCreate has run.
     */
    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The data stores pin to the local datastore, so it is enabled before initialize (initialize
     * takes the setting from the configuration, not from enableLocalDatastore). Every write
     * points at the current user and installation, so both exist from the first start: the
     * automatic user is saved once, when it has no id yet.
     */
    private void initParse() {
        Parse.enableLocalDatastore(this);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .enableLocalDataStore()
                .build());

        ParseUser.enableAutomaticUser();
        ParseUser user = ParseUser.getCurrentUser();
        if (user.getObjectId() == null) {
            user.saveInBackground();
        }
        // The installation is saved on every start, not only the first.
        ParseInstallation.getCurrentInstallation().saveInBackground();
    }
}
