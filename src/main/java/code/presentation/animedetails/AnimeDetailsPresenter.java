/*
 * Handles the user actions on the anime details screen for one anime: adding it to favorites,
 * registering an alert after a successful favorite, marking all episodes watched, opening the
 * player and sending a report. Each remote action runs through an injected interactor with an
 * RxJava DisposableObserver whose callbacks report back to the attached view. setView and setAnime
 * must be called before these actions; destroy releases the interactors and drops the view and
 * context, and the callbacks check the view for null, so they stay silent once it is gone.
 */
package code.presentation.animedetails;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.exception.AppErrorBundle;
import code.app.interactor.AddAlertForAnime;
import code.app.interactor.ReportAnime;
import code.app.interactor.SaveFavoriteAnime;
import code.app.model.Anime;
import code.logic.utils.Destroyable;

import com.animetube.vid.R;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import timber.log.Timber;

public class AnimeDetailsPresenter implements Destroyable {

	@Inject
	Context context;

	@Inject
	SharedPreferences preferences;

	@Inject
	AnimeDetailsNavigator navigator;

	@Inject
	SaveFavoriteAnime saveFavoriteAnime;

	@Inject
	AddAlertForAnime addAlertForAnime;

	@Inject
	ReportAnime reportAnime;

	private AnimeDetailsView view;

	private Anime anime;

	@Inject
	public AnimeDetailsPresenter() {
	}

	public void setView(AnimeDetailsView view) {
		this.view = view;
	}

	public void setAnime(Anime anime) {
		this.anime = anime;
	}

	public void load() {

	}

	@Override
	public void destroy() {
		// Each interactor is destroyed and then nulled, so a second call to destroy skips the ones
		// already released.
		if (saveFavoriteAnime != null) {
			saveFavoriteAnime.destroy();
			saveFavoriteAnime = null;
		}
		if (addAlertForAnime != null) {
			addAlertForAnime.destroy();
			addAlertForAnime = null;
		}
		if (reportAnime != null) {
			reportAnime.destroy();
			reportAnime = null;
		}

		this.view = null;
		this.context = null;
	}

	public void addAnimeFavorite() {
		saveFavoriteAnime.execute(new DisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean updated) {
				if (view != null) {
					if (updated) {
						view.showMessage(anime.title + " has been added to your favorite list");
						view.favoriteStateChanged();
						// The alert is requested only after the save reports true, so a failed
						// favorite never registers notifications.
						addAlertForAnime(anime);
					} else {
						view.showMessage("An error has occurred. Please try again!");
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				if (view != null) {
					AppErrorBundle errorBundle = AppErrorBundle.forError(e);
					view.showMessage(errorBundle.getErrorMessage());
				}
			}

			@Override
			public void onComplete() {

			}
		}, SaveFavoriteAnime.SaveFavoriteAnimeParam.forAnime(anime, true));
	}

	private void addAlertForAnime(Anime anime) {
		addAlertForAnime.execute(new DisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean done) {
				Timber.d("Save alert success %s", done);
			}

			@Override
			public void onError(Throwable e) {
				// The failure is shown only when both the global notifications setting and the
				// new-episode setting are on, each counting as true when unset; with either
				// switched off it is only logged.
				if (view != null) {
					final boolean allowNotifications = preferences.getBoolean(
							context.getString(R.string.pref_key_notifications_all),
							true
					);
					final boolean allowNewEpisodeNotifications = preferences.getBoolean(
							context.getString(R.string.pref_key_notifications_new_episode),
							true
					);
					if (allowNotifications && allowNewEpisodeNotifications) {
						view.showMessage("Could not add anime's notification settings to server. Please connect to the internet so your data can be synced then try again!");
					}

				}
				Timber.e(e);
			}

			@Override
			public void onComplete() {

			}
		}, anime);
	}

	public void markAllWatched() {
		// Stores launchedEpisodes in the shared preferences with the anime's uid as the key, so an
		// anime with 24 launched episodes is recorded as 24.
		preferences.edit().putInt(anime.uid, anime.launchedEpisodes).apply();
	}

	public void handlePlayClick() {
		navigator.toEpisodePlayer(anime);
	}

	public void addReport(String report) {
		// Without an anime there is nothing to report, so the method returns before the interactor
		// runs.
		if (anime == null) {
			return;
		}

		reportAnime.execute(new DisposableObserver<Boolean>() {
			@Override
			public void onNext(Boolean done) {
				if (view != null && done) {
					view.showMessage("Thank you for you help! This anime will be reviewed and updated as soon as possible.");
				}
			}

			@Override
			public void onError(Throwable e) {
				if (view != null) {
					view.showMessage("An error has occurred. Please try again!");
				}
				Timber.e(e);
			}

			@Override
			public void onComplete() {

			}
		}, ReportAnime.ReportParams.forAnime(anime, report));
	}
}
