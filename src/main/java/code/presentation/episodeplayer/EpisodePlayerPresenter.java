/*
 * Presenter for the episode player screen. It holds the current episode, its anime and a History
 * record built from that episode, and it turns view actions into calls on injected use cases whose
 * observers report back to the view. Every list method works on one shared loader fetched by
 * listType: load() fetches a page and then queues more pages one second apart until the list
 * reports no more, while reload() fetches through a separate new loader and copies the result into
 * the shared one. setEpisode and setAnime may arrive in either order, and whichever comes second
 * copies the anime title and image into history. Callbacks that use the view check it for null
 * first, because destroy() clears it along with most collaborators.
 */
package code.presentation.episodeplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import code.app.exception.AppErrorBundle;
import code.app.interactor.AddAlertForAnime;
import code.app.interactor.GetAnime;
import code.app.interactor.GetHistory;
import code.app.interactor.GetHistoryList;
import code.app.interactor.ReportEpisodeVideos;
import code.app.interactor.SaveFavoriteAnime;
import code.app.interactor.SaveHistory;
import code.app.interactor.SendViewCount;
import code.app.model.Anime;
import code.app.model.Episode;
import code.app.model.History;
import code.app.subscription.HistoryStateSubscription;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;
import code.logic.subscription.RepoState;
import code.logic.subscription.SubscriptionBundle;
import code.presentation.Presenter;
import code.presentation.episodes.EpisodeListLoaderFactory;
import code.presentation.episodes.EpisodeListNavigator;
import code.presentation.episodes.HistoryTime;

import com.animetube.vid.R;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class EpisodePlayerPresenter implements Presenter {

	public static final String TAG = "EpisodePlayerPresenter";

	/**
	 * Used to resolve the string resources that serve as preference keys.
	 */
	@Inject
	Context context;
	/**
	 * Holds the highest watched episode number for each anime uid, plus the notification and
	 * mark-finish settings that this class reads.
	 */
	@Inject
	SharedPreferences preferences;
	@Inject
	EpisodeListNavigator navigator;
	@Inject
	GetAnime getAnime;
	@Inject
	SaveFavoriteAnime saveFavoriteAnime;
	@Inject
	AddAlertForAnime addAlertForAnime;
	@Inject
	ReportEpisodeVideos reportEpisodeVideos;
	@Inject
	GetHistory getHistory;
	@Inject
	GetHistoryList getHistoryList;
	@Inject
	SaveHistory saveHistory;
	@Inject
	SendViewCount sendViewCount;

	@Inject
	EpisodeListLoaderFactory loaderFactory;

	private EpisodePlayerView view;
	/**
	 * Key passed to loaderFactory.getLoader, so every list method works on the same shared loader.
	 */
	private String listType = "ANIME EPISODES";
	/**
	 * Extra loader owned by reload(); it is destroyed once its result or error arrives, or when
	 * load() or reload() starts again.
	 */
	private DataLoader<Episode> reloadLoader;
	/**
	 * Comes from whichever of setEpisode or setAnime ran last, and feeds loadAnime and the loader
	 * parameters.
	 */
	private String animeId;

	@Inject
	HistoryStateSubscription historyStateSubscription;

	private Episode episode;
	private Anime anime;
	private History history;

	@Inject
	EpisodePlayerPresenter() {}

	public void setView(EpisodePlayerView view) {
		this.view = view;
	}

	/**
	 * A null episode is ignored. Otherwise history is rebuilt from the episode on each call,
	 * replacing any position data saved earlier for the previous episode.
	 */
	public void setEpisode(Episode episode) {
		if (episode == null) {
			return;
		}
		this.episode = episode;
		this.history = History.fromEpisode(episode);
		this.animeId = episode.animeUid;

		// The anime arrived first, so its title and image are copied into the new history now.
		if (anime != null) {
			history.animeTitle = anime.title;
			history.animeThumb = anime.image;
		}
	}

	public void setAnime(Anime anime) {
		if (anime == null) {
			return;
		}
		this.anime = anime;
		this.animeId = anime.uid;

		// The episode arrived first, so the existing history gets the anime details now.
		if (this.history != null) {
			history.animeTitle = anime.title;
			history.animeThumb = anime.image;
		}
	}

	/**
	 * Stores the highest episode number seen per anime uid and returns true only when that number
	 * grows. A missing key reads as 0. With 3 stored, episode 5 writes 5 and returns true, while
	 * episode 2 leaves 3 and returns false.
	 */
	boolean setEpisodeWatched() {
		if (episode == null) {
			return false;
		}

		int lastWatchedEpisodeNumber = preferences.getInt(episode.animeUid, 0);
		if (episode.episodeNumber > lastWatchedEpisodeNumber) {
			preferences.edit().putInt(episode.animeUid, episode.episodeNumber).apply();
			return true;
		}

		return false;
	}

	/**
	 * Starts the anime fetch only when no anime was supplied, then starts the history map request
	 * and the first episode page.
	 */
	void prepareData() {
		if (this.anime == null) {
			loadAnime();
		}
		loadHistoryTimeMap();
		load();
	}

	/**
	 * Tears down each use case and then drops the references, so later callbacks and delayed
	 * load() calls find nulls and return early.
	 */
	@Override
	public void destroy() {
		if (getAnime != null) {
			getAnime.destroy();
		}
		if (reportEpisodeVideos != null) {
			reportEpisodeVideos.destroy();
		}
		if (loaderFactory != null) {
			loaderFactory.destroy();
		}
		if (navigator != null) {
			navigator.destroy();
		}
		if (saveFavoriteAnime != null) {
			saveFavoriteAnime.destroy();
		}
		if (addAlertForAnime != null) {
			addAlertForAnime.destroy();
		}
		if (getHistory != null) {
			getHistory.destroy();
		}
		if (sendViewCount != null) {
			sendViewCount.destroy();
		}
		this.historyStateSubscription = null;
		this.sendViewCount = null;
		this.getHistory = null;
		this.addAlertForAnime = null;
		this.saveFavoriteAnime = null;
		this.getAnime = null;
		this.reportEpisodeVideos = null;
		this.loaderFactory = null;
		this.navigator = null;
		this.view = null;
		this.context = null;
	}

	private void loadAnime() {
		// Skipped when no anime id is known yet, which happens when neither setEpisode nor
		// setAnime has stored one.
		if (getAnime == null || TextUtils.isEmpty(animeId)) {
			return;
		}
		getAnime.execute(
				new DisposableObserver<Anime>() {
					@Override
					public void onNext(Anime anime) {
						if (anime == null || view == null) {
							return;
						}
						// setAnime runs before the view update so that history picks up the title
						// and image.
						setAnime(anime);
						view.setAnime(anime);
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							AppErrorBundle bundle = AppErrorBundle.forError(e);
							view.showMessage(bundle.getErrorMessage());
							// The view is told loading finished on failure as well as on
							// completion.
							view.onDataLoaded();
						}
					}

					@Override
					public void onComplete() {
						if (view != null) {
							view.onDataLoaded();
						}
					}
				},
				animeId
		);
	}

	@Override
	public boolean isLoading() {
		// Needs loaderFactory, so this method is not valid after destroy().
		return loaderFactory.getLoader(listType).isLoading();
	}

	@Override
	public boolean canLoadMore() {
		return loaderFactory.getLoader(listType).getDataList().canLoadMore();
	}

	@Override
	public void load() {
		if (loaderFactory == null) {
			return;
		}

		// Any in-progress reload is dropped, so only the shared loader feeds the list from here
		// on.
		if (reloadLoader != null) {
			reloadLoader.destroy();
			reloadLoader = null;
		}
		DataLoader<Episode> loader = loaderFactory.getLoader(listType);
		// A page is already being fetched, so no second request is started.
		if (loader.isLoading()) {
			return;
		}

		loader.setLoaderParams(animeId, null, 200);
		loader.load(
				new DataLoader.DataListLoaderListener<Episode>() {
					@Override
					public void onDataLoaded(PagingData<Episode> pagingData, PagingData<Episode> dataList) {
						if (view != null) {
							// The view receives a copy of just the newly fetched page to append.
							List<Episode> episodes = new ArrayList<>(pagingData.getItems());
							view.appendEpisodes(episodes);
							view.onDataLoaded();
						}
						// Runs even when the view is gone, which keeps the chain of page requests
						// going.
						loadFullList();
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							AppErrorBundle bundle = AppErrorBundle.forError(e);
							view.showMessage(bundle.getErrorMessage());
							view.onDataLoaded();
						}
					}
				}
		);
	}

	// Keeps requesting further pages until the whole episode list is loaded.
	private void loadFullList() {
		if (loaderFactory == null) {
			return;
		}

		DataLoader<Episode> loader = loaderFactory.getLoader(listType);
		if (loader.isLoading()) {
			return;
		}

		// Schedules load() again after one second on the calling thread's Looper. The cycle load →
		// onDataLoaded → loadFullList repeats until canLoadMore() is false. If destroy() runs
		// during the delay, load() returns at its loaderFactory check.
		if (canLoadMore()) {
			new Handler().postDelayed(this::load, 1000);
		}
	}

	/**
	 * Cancels the shared loader's current page and refetches through a new loader using only the
	 * anime id. On success the shared loader is reset and seeded with the result, so later load()
	 * calls continue paging from there.
	 */
	@Override
	public void reload() {
		if (loaderFactory == null) {
			return;
		}

		if (reloadLoader != null) {
			reloadLoader.destroy();
			reloadLoader = null;
		}
		DataLoader<Episode> loader = loaderFactory.getLoader(listType);
		loader.cancelLoad();

		reloadLoader = loaderFactory.newLoader(listType);
		reloadLoader.setLoaderParams(animeId);
		reloadLoader.load(
				new DataLoader.DataListLoaderListener<Episode>() {
					@Override
					public void onDataLoaded(PagingData<Episode> pagingData, PagingData<Episode> dataList) {
						if (view != null && loaderFactory != null) {
							DataLoader<Episode> loader = loaderFactory.getLoader(listType);
							// reset() comes before setDataList, so the fetched data replaces the
							// shared list instead of adding to it.
							loader.reset();
							loader.setDataList(pagingData);

							List<Episode> list = new ArrayList<>(pagingData.getItems());
							view.setEpisodeList(list);
							view.onDataLoaded();

							if (reloadLoader != null) {
								reloadLoader.destroy();
								reloadLoader = null;
							}
						}
						// Paging continues from the reloaded data until the full list is present.
						loadFullList();
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							AppErrorBundle bundle = AppErrorBundle.forError(e);
							view.showMessage(bundle.getErrorMessage());
							view.onDataLoaded();

							if (reloadLoader != null) {
								reloadLoader.destroy();
								reloadLoader = null;
							}
						}
					}
				}
		);
	}

	void handleCommentClick(int position) {
		// Positions index the shared loader's current list. With 5 items, position 5 or -1 is
		// ignored.
		List<Episode> episodes = new ArrayList<>(loaderFactory.getLoader(listType).getDataList().getItems());
		if (position < 0 || position >= episodes.size()) {
			return;
		}
		Episode episode = episodes.get(position);
		navigator.toComment(episode);
	}

	void addReport(String reason) {
		if (episode == null || reportEpisodeVideos == null) {
			return;
		}
		// Reports the current episode with the given reason. The thank-you message appears only
		// when the use case emits true.
		reportEpisodeVideos.execute(
				new DisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean sent) {
						if (view != null && sent) {
							view.showMessage("Thank you for you help! This episode will be reviewed and updated as soon as possible.");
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
				},
				ReportEpisodeVideos.ReportParams.forEpisode(episode, reason)
		);
	}

	void addAnimeToFavoriteList() {
		// Favouriting needs a loaded anime, and nothing is queued to retry once it arrives.
		if (anime == null) {
			Timber.d("Anime was not loaded");
			return;
		}
		addAnimeFavorite();
	}

	private void addAnimeFavorite() {
		if (saveFavoriteAnime == null) {
			return;
		}
		// Saves the anime with the flag true. A true result updates the view's favourite state and
		// then registers an alert, while false shows a generic error.
		saveFavoriteAnime.execute(
				new DisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean saved) {
						if (view == null) {
							return;
						}
						if (saved) {
							view.showMessage(anime.title + " has been added to your favorite list");
							view.onUpdateFavoriteState();

							addAlertForAnime(anime);
						} else {
							view.showMessage("An error has occurred. Please try again!");
						}
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							AppErrorBundle bundle = AppErrorBundle.forError(e);
							view.showMessage(bundle.getErrorMessage());
						}
					}

					@Override
					public void onComplete() {

					}
				},
				SaveFavoriteAnime.SaveFavoriteAnimeParam.forAnime(anime, true)
		);
	}

	private void addAlertForAnime(Anime anime) {
		if (addAlertForAnime == null) {
			return;
		}
		addAlertForAnime.execute(
				new DisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean saved) {
						Timber.d("Save alert success %s", saved);
					}

					@Override
					public void onError(Throwable e) {
						if (view != null) {
							// The sync warning appears only when both notification settings are
							// on. Each setting defaults to true when unset.
							boolean allNotification = preferences.getBoolean(context.getString(R.string.pref_key_notifications_all), true);
							boolean newEpisodeNotification = preferences.getBoolean(context.getString(R.string.pref_key_notifications_new_episode), true);
							if (allNotification && newEpisodeNotification) {
								view.showMessage("Could not add anime's notification settings to server. Please connect to the internet so your data can be synced then try again!");
							}
						}
						Timber.e(e);
					}

					@Override
					public void onComplete() {

					}
				},
				anime
		);
	}

	/**
	 * Receives the fetched history, or null when the fetch fails.
	 */
	public interface GetHistoryListener {
		void onGotHistory(History history);
	}

	/**
	 * The listener is not called when the view or listener is null, or when the use case completes
	 * without emitting.
	 */
	void getHistory(String uid, GetHistoryListener listener) {
		if (getHistory == null) {
			return;
		}
		getHistory.execute(
				new DisposableObserver<History>() {
					@Override
					public void onNext(History history) {
						if (view == null || listener == null) {
							return;
						}
						listener.onGotHistory(history);
					}

					@Override
					public void onError(Throwable e) {
						if (view == null || listener == null) {
							return;
						}
						listener.onGotHistory(null);
					}

					@Override
					public void onComplete() {

					}
				},
				uid
		);
	}

	void loadHistoryTimeMap() {
		if (getHistory == null) {
			return;
		}

		// The anime uid comes from the episode when one is set, else from the anime. Without
		// either, nothing is requested.
		String animeUid = null;
		if (episode != null) {
			animeUid = episode.animeUid;
		} else if (anime != null) {
			animeUid = anime.uid;
		}
		if (animeUid == null) {
			return;
		}
		getHistoryList.execute(
				new DisposableObserver<PagingData<History>>() {
					@Override
					public void onNext(PagingData<History> pagingData) {
						if (view == null) {
							return;
						}
						List<History> list = new ArrayList<>(pagingData.getItems());
						List<HistoryTime> historyTimeList = Stream.of(list)
																  .map(HistoryTime::new)
																  .collect(Collectors.toList());
						// Maps each HistoryTime by its uid. When two entries share a uid, the
						// later one wins.
						Map<String, HistoryTime> map = new HashMap<>();
						for (HistoryTime historyTime : historyTimeList) {
							map.put(historyTime.uid, historyTime);
						}
						view.setHistoryTimeMap(map);
					}

					// Failures are ignored, and the view keeps whatever map it already had.
					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				},
				GetHistoryList.GetHistoryListParams.forAnime(animeUid, null)
		);
	}

	void sendEpisodeViewCount(Episode episode) {
		if (sendViewCount == null) {
			return;
		}
		// Sends one view count for the episode. The outcome is only logged.
		sendViewCount.execute(
				new DisposableObserver<Boolean>() {
					@Override
					public void onNext(Boolean sent) {
						Timber.d("Send view count success");
					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e);
					}

					@Override
					public void onComplete() {

					}
				},
				episode
		);
	}

	/**
	 * The mark-finish setting is in seconds and is converted to milliseconds before comparing.
	 * With 30 s and a duration of 1,200,000, position 1,175,000 reaches 1,170,000, so the episode
	 * counts as fully watched and 1,200,000 is stored. Position 600,000 is stored as is. history
	 * is non-null here because setEpisode sets it together with episode.
	 */
	void saveWatchHistory(long position, long duration) {
		if (episode == null) {
			return;
		}
		long markFinishTimeMilliSecond = preferences.getLong(context.getString(R.string.pref_key_video_player_mark_finish_time), EpisodePlayerActivity.MARK_FINISH_BEFORE_END) * 1000;
		history.fullWatched = position >= duration - markFinishTimeMilliSecond;
		history.lastViewPosition = history.fullWatched ? duration : position;
		history.lastViewAt = new Date();
		history.duration = duration;

		saveHistory.execute(
				new DisposableObserver<History>() {
					@Override
					public void onNext(History history) {
						if (historyStateSubscription != null) {
							// Publishes the saved record with state ADDED on the shared history
							// subscription.
							historyStateSubscription.set(SubscriptionBundle.forData(history, RepoState.ADDED));
						}
					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e);
					}

					@Override
					public void onComplete() {

					}
				},
				history
		);
	}
}
