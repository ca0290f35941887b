/*
 * Turns a notification tap into navigation through a two-step asynchronous chain: handleIntent
 * counts the tap and shows loading, the anime observer then starts the episode request, and the
 * episode observer hides loading and calls the navigator. The view is optional and checked at each
 * use. destroy releases the interactors and the navigator and nulls them, and each later step
 * checks for null, so callbacks that arrive after destroy go no further. Errors from either step
 * end in showError.
 */
package code.notification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import code.app.exception.AppErrorBundle;
import code.app.interactor.GetAnime;
import code.app.interactor.GetEpisodesByAnime;
import code.app.interactor.PagingParams;
import code.app.model.Anime;
import code.app.model.Episode;
import code.logic.model.PagingData;
import code.logic.utils.Destroyable;
import code.presentation.episodeplayer.EpisodePlayerActivity;

import com.animetube.vid.R;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * Opens the episode that a new-episode notification names: the notification's intent carries the
 * anime uid and the episode uid. The anime is loaded, then its newest episodes, and the player
 * opens on the named one, or on the anime when that episode is not among them.
 */
public class NotificationPresenter implements Destroyable {

    /**
     * Intent extra key for the anime uid; the episode uid is read under
     * EpisodePlayerActivity.ARG_EPISODE_UID instead.
     */
    public static final String ARG_ANIME_UID = "anime_uid";
    /** Read by EpisodePlayerActivity.canStartPlayer. */
    static final String KEY_CLICK_COUNT = "anime_update_notification_click_count";

    @Inject Context context;
    @Inject SharedPreferences preferences;
    @Inject NotificationNavigator navigator;
    @Inject GetEpisodesByAnime getEpisodesByAnime;
    @Inject GetAnime getAnime;

    /**
     * Set through setView and cleared by destroy, so it may be null at any time and every use is
     * guarded.
     */
    private NotificationView view;

    @Inject
    NotificationPresenter() {
    }

    public void setView(NotificationView view) {
        this.view = view;
    }

    /**
     * Returns false, doing nothing, when the intent names no anime.
     */
    public boolean handleIntent(Intent intent) {
        // A null intent is treated like one without the extra, and TextUtils.isEmpty counts an
        // empty string as missing too.
        String animeUid = intent == null ? null : intent.getStringExtra(ARG_ANIME_UID);
        // getAnime is null after destroy, so an intent handled after destroy also returns false.
        if (TextUtils.isEmpty(animeUid) || getAnime == null) return false;

        // Increments the stored tap count, starting from 0 when nothing is stored (so 2 becomes
        // 3); apply writes asynchronously. It runs before loading starts, so the tap is counted
        // even if loading later fails.
        preferences.edit().putInt(KEY_CLICK_COUNT, preferences.getInt(KEY_CLICK_COUNT, 0) + 1).apply();
        if (view != null) view.showLoading(context.getString(R.string.message_loading_notification));
        // The episode uid rides along in the observer and may be null; then no episode matches and
        // the anime is opened.
        getAnime.execute(new AnimeObserver(intent.getStringExtra(EpisodePlayerActivity.ARG_EPISODE_UID)), animeUid);
        return true;
    }

    @Override
    public void destroy() {
        // Each interactor is destroyed and then nulled, so a second destroy call skips it and late
        // callbacks see null.
        if (getAnime != null) {
            getAnime.destroy();
            getAnime = null;
        }
        if (getEpisodesByAnime != null) {
            getEpisodesByAnime.destroy();
            getEpisodesByAnime = null;
        }
        if (navigator != null) {
            navigator.destroy();
            navigator = null;
        }
        view = null;
    }

    /**
     * Hides loading first, then shows the message that AppErrorBundle maps from the error; with no
     * view nothing happens.
     */
    private void showError(Throwable e) {
        if (view != null) {
            view.hideLoading();
            view.showMessage(AppErrorBundle.forError(e).getErrorMessage());
        }
    }

    private class AnimeObserver extends DisposableObserver<Anime> {
        private final String episodeUid;

        AnimeObserver(String episodeUid) {
            this.episodeUid = episodeUid;
        }

        @Override
        public void onNext(Anime anime) {
            // Destroyed meanwhile: the chain stops here and the episodes are never requested.
            if (getEpisodesByAnime == null) return;
            // The same first page, newest first, as the anime's episode list.
            getEpisodesByAnime.execute(new EpisodesObserver(anime, episodeUid),
                    GetEpisodesByAnime.AnimeEpisodesParams.forAnime(anime.uid, PagingParams.Builder()
                            .order("episodeNumber").ascending(false)
                            .order("numberId").ascending(false)
                            .build()));
        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onComplete() {
        }
    }

    private class EpisodesObserver extends DisposableObserver<PagingData<Episode>> {
        private final Anime anime;
        private final String episodeUid;

        EpisodesObserver(Anime anime, String episodeUid) {
            this.anime = anime;
            this.episodeUid = episodeUid;
        }

        @Override
        public void onNext(PagingData<Episode> page) {
            // Loading is hidden on any result, before the matching episode is searched for.
            if (view != null) view.hideLoading();
            if (navigator == null) return;
            // Only this one page is searched and the first uid match wins; an episode older than
            // those in the page is not found, and the anime opens instead.
            for (Episode episode : page.getItems()) {
                if (episode.uid != null && episode.uid.equals(episodeUid)) {
                    navigator.toEpisodePlayer(episode);
                    return;
                }
            }
            // Also reached when the page is empty or when no episode uid was given.
            navigator.toAnimePlayer(anime);
        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onComplete() {
        }
    }
}
