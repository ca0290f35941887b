package com.parse;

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
        Parse.destroy();
    }
}
