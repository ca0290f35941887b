/*
 * Declares Dagger bindings for shared infrastructure: the default SharedPreferences and
 * FirebaseAnalytics, both built from a Context, plus an OkHttpClient and the AppDataService. The
 * service binding depends on the client binding and on the base URL given to the constructor, so
 * one NetModule instance fixes the endpoint for its component. Every binding is @Singleton, so a
 * component builds each object once.
 */
package code.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import code.net.AppDataService;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetModule {
    /**
     * Root for every Retrofit request path; Retrofit requires it to parse as an HTTP URL whose
     * path ends in '/', otherwise baseUrl throws IllegalArgumentException.
     */
    private final String baseUrl;

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context app) {
        return PreferenceManager
                .getDefaultSharedPreferences(app);
    }
    @Singleton
    @Provides
    FirebaseAnalytics provideFirebaseAnalytics(Context app){
        return FirebaseAnalytics.getInstance(app);
    }
    @Singleton
    @Provides
    OkHttpClient provideHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connecting gives up after 5 seconds but a read may wait up to 30, so an unreachable host
        // fails quickly while a slow response is still accepted.
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    AppDataService provideRetrofitService(OkHttpClient okHttpClient){
        // Retrofit turns the AppDataService interface methods into HTTP calls on the shared
        // client. The RxJava2 adapter lets those methods return Rx types, and Gson converts the
        // JSON bodies.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppDataService.class);
    }

}
