package com.parse;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.animetube.vid.R;

/**
 * Robolectric makes a new application for every test in one process, while the Parse SDK is set up
 * once per process: {@link #connect(Application)} drops the previous test's setup, then sets Parse up
 * for the given application against the backend named by the settings, the way the application's
 * onCreate does it. Until code.MainApplication exists, tests call this in its place. The network
 * state permission, granted on install, lets the SDK watch connectivity (and later stop watching).
 */
public final class ParseTestSupport {

    private ParseTestSupport() {
    }

    public static void connect(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Parse.destroy();
        Parse.enableLocalDatastore(app);
        Parse.initialize(new Parse.Configuration.Builder(app)
                .applicationId(app.getString(R.string.parse_application_id))
                .clientKey(app.getString(R.string.parse_client_key))
                .server(app.getString(R.string.parse_server_url))
                .build());
        ParseUser.enableAutomaticUser();
        ParseUser.getCurrentUser().saveInBackground();
        ParseInstallation.getCurrentInstallation().saveInBackground();
    }
}
