package code.util;

import android.content.Context;
import android.content.SharedPreferences;

import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Remembers which content the user has seen (e.g. read news), by content type and id. Keys are
 * kept in memory, loaded once from storage and written there by {@link #apply()}.
 */
@Singleton
public class ContentStateManager {
    private static final String PREF_NAME = "content_state";
    private static final String PREF_KEY_KEYS = "keys";

    @Inject SharedPreferences preferences;
    @Inject Context context;
    @Inject GetContentState getContentState;
    @Inject SaveContentState saveContentState;

    private final Set<String> keys = new HashSet<>();
    /**
     * Keys added since the last apply().
     */
    private final Set<String> pendingKeys = new HashSet<>();
    private boolean initialized;

    @Inject
    ContentStateManager() {
    }

    /**
     * Starts loading the stored keys; the first hasKey or addKey does it too. Keys stored earlier
     * answer true once the load has finished.
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        // The flag is set before the load starts, so later calls never start a second load, and a
        // failed load is not retried.
        initialized = true;
        getContentState.execute(new DisposableObserver<Set<String>>() {
            @Override
            public void onNext(Set<String> stored) {
                // Keys are added to, not replaced, so keys added before the load finished are
                // kept.
                keys.addAll(stored);
            }

            @Override
            public void onError(Throwable e) {
                // Nothing stored can be read; the keys of this run still count.
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    public boolean hasKey(String type, String id) {
        initialize();
        return keys.contains(key(type, id));
    }

    /**
     * Marks the content in memory; it is stored by the next {@link #apply()}.
     */
    public ContentStateManager addKey(String type, String id) {
        initialize();
        String key = key(type, id);
        keys.add(key);
        pendingKeys.add(key);
        // Returns this so that several keys can be chained before one apply().
        return this;
    }

    /**
     * Stores all keys added since the last call, in one write.
     */
    public void apply() {
        if (pendingKeys.isEmpty()) {
            return;
        }
        // The use case gets a copy, because pendingKeys is cleared right after this call while the
        // write runs later.
        saveContentState.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean saved) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, new HashSet<>(pendingKeys));
        // The set is cleared whatever the write's result, so a key whose write fails is not sent
        // again.
        pendingKeys.clear();
    }

    private static String key(String type, String id) {
        // For example, type "news" and id "42" give "news:42".
        return type + ":" + id;
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored keys.
     */
    public static class GetContentState extends UseCase<Context, Set<String>, Void> {

        @Inject
        GetContentState(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, Context context) {
            super(threadExecutor, postExecutionThread, context);
        }

        @Override
        protected Observable<Set<String>> buildUseCaseObservable(Void params, Context context) {
            return Observable.fromCallable(() -> {
                synchronized (ContentStateManager.class) {
                    // The set is copied because the one getStringSet returns must not be modified;
                    // the class lock keeps this read from overlapping a write.
                    return new HashSet<>(store(context).getStringSet(PREF_KEY_KEYS, Collections.emptySet()));
                }
            });
        }
    }

    /**
     * Adds the given keys to the stored ones.
     */
    public static class SaveContentState extends UseCase<Context, Boolean, Set<String>> {

        @Inject
        SaveContentState(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, Context context) {
            super(threadExecutor, postExecutionThread, context);
        }

        @Override
        protected Observable<Boolean> buildUseCaseObservable(Set<String> newKeys, Context context) {
            return Observable.fromCallable(() -> {
                // Writes run on io threads; the lock keeps two of them from dropping each other's
                // keys.
                synchronized (ContentStateManager.class) {
                    SharedPreferences store = store(context);
                    // The set is copied before adding, since the one getStringSet returns must not
                    // be modified.
                    Set<String> stored = new HashSet<>(store.getStringSet(PREF_KEY_KEYS, Collections.emptySet()));
                    stored.addAll(newKeys);
                    // commit() finishes writing before the lock is released, so the next writer
                    // reads these keys; it returns false if the write failed.
                    return store.edit().putStringSet(PREF_KEY_KEYS, stored).commit();
                }
            });
        }
    }
}
