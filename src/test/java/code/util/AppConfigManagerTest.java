/*
 * Builds an AppConfigManager by hand from the Dagger factories and checks what it delivers when
 * the remote config can't be fetched. newManager aims the Retrofit service at any address. load
 * calls loadConfig and runs main-thread work until the listener receives a config. The test aims
 * the service at a local port where nothing listens, so the fetch fails. It then expects the
 * default AppConfig values, no enabled ad sources, and the same object cached both on the manager
 * and through the static cachedConfig lookup for the application.
 */
package code.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import code.AppLauncher;
import code.app.interactor.GetAppConfig_Factory;
import code.app.model.AppConfig;
import code.di.module.NetModule;
import code.di.module.NetModule_ProvideRetrofitServiceFactory;
import code.executor.JobExecutor_Factory;
import code.net.AppDataService;
import code.net.NetworkRequestManager_Factory;
import code.repository.AppDataRepository_Factory;
import code.repository.AppDataRepository_MembersInjector;

import dagger.internal.MembersInjectors;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash screen loads the remote config; the app must go on with a usable one. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {

    /** Wired as the application component does, with the Retrofit service at the given address. */
    static AppConfigManager newManager(String baseUrl) {
        Provider<Context> context = RuntimeEnvironment::getApplication;
        // The only input that differs between callers is the base URL; the client provider makes a
        // plain OkHttpClient.
        Provider<AppDataService> service = NetModule_ProvideRetrofitServiceFactory.create(
                new NetModule(baseUrl), OkHttpClient::new);
        // The interactor gets a no-op members injector, a job executor for background work and the
        // UI thread for delivery; both repository dependencies are built on the one service
        // provider.
        return AppConfigManager_Factory.create(context, GetAppConfig_Factory.create(
                MembersInjectors.noOp(), JobExecutor_Factory.create()::get, UIThread_Factory.create()::get,
                AppDataRepository_Factory.create(AppDataRepository_MembersInjector.create(
                        service, NetworkRequestManager_Factory.create(service)))::get)).get();
    }

    /** Runs main-thread work until the listener has been called. */
    static AppConfig load(AppConfigManager manager) {
        // Holds the delivered config; null means nothing has been delivered yet, which is the
        // condition the wait checks.
        AtomicReference<AppConfig> loaded = new AtomicReference<>();
        manager.loadConfig(loaded::set);
        AppLauncher.idleUntil(() -> loaded.get() != null, 10_000);
        // After the 10-second wait, fails with a message instead of returning null.
        assertNotNull("no config delivered", loaded.get());
        return loaded.get();
    }

    @Test
    public void failedFetchGivesTheDefaultConfig() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port from the system; closing the socket at once leaves that
        // port with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfigManager manager = newManager("http://127.0.0.1:" + closedPort + "/");

        AppConfig config = load(manager);

        // A fresh AppConfig supplies the defaults to compare with; the supported servers are
        // compared with equals, not by identity.
        AppConfig defaults = new AppConfig();
        assertEquals(defaults.disqusShortName, config.disqusShortName);
        assertEquals(defaults.supportedServers, config.supportedServers);
        assertTrue(config.enabledAdSources.isEmpty());
        // Both the instance getter and the static lookup by application return the delivered
        // object itself, so a failed fetch still leaves a cached config for later reads.
        assertSame(config, manager.getCachedConfig());
        assertSame(config, AppConfigManager.cachedConfig(RuntimeEnvironment.getApplication()));
    }
}
