package com.parse;

import android.content.Context;

import com.animetube.vid.R;

import java.io.IOException;
import java.net.ServerSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new application for every test in one process, while the Parse SDK is set up
 * once per process. Before each test's application is created (its onCreate starts Parse against
 * the backend named by the settings), this drops the previous test's setup. Registered in
 * META-INF/services.
 */
public final class ParseTestSupport implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Robolectric grants no permission on install, so the SDK's command queue never started
        // watching connectivity and can't stop: it is dropped rather than destroyed.
        Parse.eventuallyQueue = null;
        // Clears the once-per-process setup so the next application's onCreate can initialize
        // Parse again.
        Parse.destroy();
    }

    /**
     * Starts Parse again as code.MainApplication does, but with no retry of a failed request, and
     * against the backend of the settings (reachable) or a local port where no server listens:
     * for a test that needs the backend out of the app's reach for a while.
     */
    public static void setBackendReachable(boolean reachable) {
        Context context = RuntimeEnvironment.getApplication();
        String server = context.getString(R.string.parse_server_url);
        if (!reachable) {
            // Port 0 gets a free port. Once the socket is closed nothing listens there, so every
            // request fails at connect.
            try (ServerSocket closed = new ServerSocket(0)) {
                server = "http://127.0.0.1:" + closed.getLocalPort() + "/parse/";
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // Parse has to be torn down before initialize can run again, and in the same order as
        // before each test.
        Parse.eventuallyQueue = null;
        Parse.destroy();
        // maxRetries(0) makes a request to the closed port fail at once instead of being retried.
        Parse.initialize(new Parse.Configuration.Builder(context)
                .applicationId(context.getString(R.string.parse_application_id))
                .clientKey(context.getString(R.string.parse_client_key))
                .server(server)
                .enableLocalDataStore()
                .maxRetries(0)
                .build());
    }
}
