/*
 * Drives a favorite-anime list screen. Pages of Anime come from a DataLoader that the injected
 * loader factory picks by listType, and are pushed to the attached view. User actions become
 * interactor or navigator calls: toggling a favorite, clearing all favorites, marking all watched,
 * and opening details or comments. Callers set the view and listType before loading, because every
 * loader lookup uses listType. Favorite changes chain into alert interactors, and alert failures
 * are shown only when both notification preferences are on. destroy releases and nulls the
 * factory, interactors and navigator, and load and reload treat a null loaderFactory as the sign
 * that the presenter is destroyed.
 */
package code.presentation.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.exception.AppErrorBundle;
import code.app.interactor.AddAlertForAnime;
import code.app.interactor.RemoveAlertForAnime;
import code.app.interactor.RemoveAllAnimeAlerts;
import code.app.interactor.RemoveAllFavoriteAnimes;
import code.app.interactor.SaveFavoriteAnime;
import code.app.model.Anime;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;
import code.presentation.Presenter;
import code.presentation.animes.AnimeListLoaderFactory;

import com.animetube.vid.R;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FavoriteAnimeListPresenter implements Presenter {
  @Inject Context context;
  @Inject SharedPreferences preferences;

  @Inject AnimeListLoaderFactory loaderFactory;
  private FavoriteAnimeListView view;

  /**
   * Key handed to the loader factory for both the main loader and the fresh loaders that reload
   * creates; it must be set before any load, click or mark-all call.
   */
  private String listType;

  @Inject SaveFavoriteAnime saveFavoriteAnime;
  @Inject RemoveAllFavoriteAnimes removeAllFavoriteAnimes;
  @Inject AddAlertForAnime addAlertForAnime;
  @Inject RemoveAlertForAnime removeAlertForAnime;
  @Inject RemoveAllAnimeAlerts removeAllAnimeAlerts;

  @Inject FavoriteAnimeListNavigator navigator;

  @Inject public FavoriteAnimeListPresenter() {

  }

  public void setView(FavoriteAnimeListView view) {
    this.view = view;
  }

  public void setListType(String listType) {
    this.listType = listType;
  }

  /**
   * Looked up on every call rather than held in a field, so it always follows the current
   * listType; this is the loader whose data list canLoadMore, the click handlers and
   * markAllWatched read.
   */
  private DataLoader<Anime> getLoader() {
    return loaderFactory.getLoader(listType);
  }

  /**
   * A separate loader used only by reload, so fresh data can be fetched while the main loader's
   * list stays untouched.
   */
  private DataLoader<Anime> newLoader() {
    return loaderFactory.newLoader(listType);
  }

  @Override public boolean isLoading() {
    return getLoader().isLoading();
  }

  @Override public boolean canLoadMore() {
    return getLoader().getDataList().canLoadMore();
  }

  /**
   * Appends the next page from the main loader; returns at once when the presenter is destroyed or
   * a page request is already running, so a page is never requested twice.
   */
  @Override public void load() {
    //check if loader was destroyed
    if (loaderFactory == null) {
      return;
    }

    //finish cancelling reload load all
    if (reloadLoader != null) {
      // A pending reload is dropped, so its result can no longer replace the list the user is now
      // paging through.
      reloadLoader.destroy();
      reloadLoader = null;
    }

    DataLoader<Anime> loader = getLoader();

    if (loader.isLoading()) {
      return;//already loading
    }

    loader.load(
        new DataLoader.DataListLoaderListener<Anime>() {

          @Override
          public void onDataLoaded(PagingData<Anime> page, PagingData<Anime> dataList) {
            if (view != null) {
              // Only the newly fetched page is appended, and copying it into a new ArrayList gives
              // the view a list separate from the loader's own data.
              view.appendAnimes(new ArrayList<>(page.getItems()));
              view.onDataLoaded();
            }
          }

          @Override public void onError(Throwable throwable) {
            if (view != null) {
              view.showMessage(AppErrorBundle.forError(throwable).getErrorMessage());
              // onDataLoaded is sent on errors as well, so the view is told the request has ended
              // either way.
              view.onDataLoaded();
            }
          }
        });
  }

  /**
   * Non-null only while a reload is running; it is cleared by the reload's own success or error,
   * by load, or by a later reload.
   */
  private DataLoader<Anime> reloadLoader;

  /**
   * Fetches the list again without clearing what is shown: the view keeps its old items until the
   * fresh loader succeeds.
   */
  @Override public void reload() {
    //check if loader was destroyed
    if (loaderFactory == null) {
      return;
    }

    //cancel ongoing reload load all
    if (reloadLoader != null) {
      reloadLoader.destroy();
      reloadLoader = null;
    }

    // cancel main loading
    getLoader().cancelLoad();

    //starts reload
    reloadLoader = newLoader();
    reloadLoader.load(
        new DataLoader.DataListLoaderListener<Anime>() {
          @Override
          public void onDataLoaded(PagingData<Anime> page, PagingData<Anime> dataList) {
            // loaderFactory is checked too because getLoader dereferences it, and destroy may have
            // nulled it while the request was running.
            if (view != null && loaderFactory != null) {

              // clear the main loader
              DataLoader<Anime> loader = getLoader();
              // reset followed by setDataList leaves the main loader holding only the fresh page,
              // so later paging and position lookups work from it.
              loader.reset();

              // apply newly loaded data
              loader.setDataList(page);
              view.setAnimes(new ArrayList<>(page.getItems()));
              view.onDataLoaded();

              // clear reload loader
              if (reloadLoader != null) {
                reloadLoader.destroy();
                reloadLoader = null;
              }
            }
          }

          // On failure the view keeps its old items and the main loader keeps its data; only its
          // running request was cancelled.
          @Override public void onError(Throwable throwable) {
            if (view != null) {
              view.showMessage(AppErrorBundle.forError(throwable).getErrorMessage());
              view.onDataLoaded();

              //cancel reload load all
              if (reloadLoader != null) {
                reloadLoader.destroy();
                reloadLoader = null;
              }
            }
          }
        });
  }

  /**
   * Each field is destroyed and then nulled, so a second call skips it; the null loaderFactory
   * also makes later load and reload calls return early.
   */
  @Override public void destroy() {
    if (loaderFactory != null) {
      loaderFactory.destroy();
      loaderFactory = null;
    }

    if (saveFavoriteAnime != null) {
      saveFavoriteAnime.destroy();
      saveFavoriteAnime = null;
    }

    if (removeAllFavoriteAnimes != null) {
      removeAllFavoriteAnimes.destroy();
      removeAllFavoriteAnimes = null;
    }

    if (addAlertForAnime != null) {
      addAlertForAnime.destroy();
      addAlertForAnime = null;
    }

    if (removeAlertForAnime != null) {
      removeAlertForAnime.destroy();
      removeAlertForAnime = null;
    }

    if (removeAllAnimeAlerts != null) {
      removeAllAnimeAlerts.destroy();
      removeAllAnimeAlerts = null;
    }

    if (navigator != null) {
      navigator.destroy();
      navigator = null;
    }

    view = null;
    context = null;
  }

  /**
   * Positions outside the main loader's items are ignored; for example, with 3 items, positions -1
   * and 3 do nothing.
   */
  public void handleItemClick(int position) {
    if (position < 0 || position >= getLoader().getDataList().getItems().size()) {
      return;
    }

    List<Anime> animes = new ArrayList<>(getLoader().getDataList().getItems());
    navigator.toAnimeDetails(animes.get(position));
  }

  /**
   * Saves or removes the favorite and, only when the save reports true, adds or removes the
   * matching alert according to add; a false result only shows a message.
   */
  public void addRemoveFavorite(
      Anime anime,
      boolean add) {
    saveFavoriteAnime.execute(new DisposableObserver<Boolean>() {

          @Override public void onNext(Boolean success) {
            if (!success && (view != null)) {
              view.showMessage("An error has occurred. Please try again!");
            }

            if (success) {
              if (add) {
                addAlertForAnime(anime);
              } else {
                removeAlertForAnime(anime);
              }
            }
          }

          @Override public void onError(Throwable e) {
            if (view != null) {
              view.showMessage(AppErrorBundle.forError(e).getErrorMessage());
            }
          }

          @Override public void onComplete() {

          }
        },
        SaveFavoriteAnime.SaveFavoriteAnimeParam.forAnime(anime, add));
  }

  public void removeAllFavoriteAnimes() {
    // The null argument means the interactor needs no parameter; on success the view is emptied
    // and all alerts are then removed, but both steps happen only while a view is attached.
    removeAllFavoriteAnimes.execute(new DisposableObserver<Boolean>() {

          @Override public void onNext(Boolean success) {
            if (view != null) {
              if (success) {
                view.showMessage("All animes have been removed");
                view.setAnimes(new ArrayList<Anime>());

                removeAllAnimeAlerts();
              } else {
                view.showMessage("An error has occurred. Please try again!");
              }
            }
          }

          @Override public void onError(Throwable e) {
            if (view != null) {
              view.showMessage(AppErrorBundle.forError(e).getErrorMessage());
            }
          }

          @Override public void onComplete() {

          }
        },
        null);
  }

  private void addAlertForAnime(Anime anime) {
    addAlertForAnime.execute(new DisposableObserver<Boolean>() {

          // A successful result is only logged.
          @Override public void onNext(Boolean success) {
            Timber.d("Save alert success %s", success);
          }

          @Override public void onError(Throwable e) {
            if (view != null) {
              // Both preferences default to true, so a user who never set them counts as having
              // notifications on and sees the message.
              boolean allNotificationsEnabled =
                  preferences.getBoolean(context.getString(R.string.pref_key_notifications_all),
                      true);

              boolean newEpisodeNotificationsEnabled = preferences.getBoolean(
                  context.getString(R.string.pref_key_notifications_new_episode),
                  true);

              if (allNotificationsEnabled && newEpisodeNotificationsEnabled) {
                view.showMessage("Could not add anime's notification settings to server. Please"
                    + " connect"
                    + " to the internet so your data can be synced then try again!");
              }
            }

            // The error is logged even when no view is attached.
            Timber.e(e);
          }

          @Override public void onComplete() {

          }
        },
        anime);
  }

  private void removeAlertForAnime(Anime anime) {
    removeAlertForAnime.execute(new DisposableObserver<Boolean>() {

          // A successful result is ignored; only failures are reported.
          @Override public void onNext(Boolean ignored) {
          }

          @Override public void onError(Throwable e) {
            if (view != null) {
              boolean allNotificationsEnabled =
                  preferences.getBoolean(context.getString(R.string.pref_key_notifications_all),
                      true);

              boolean newEpisodeNotificationsEnabled = preferences.getBoolean(
                  context.getString(R.string.pref_key_notifications_new_episode),
                  true);

              if (allNotificationsEnabled && newEpisodeNotificationsEnabled) {
                view.showMessage("Could not removing anime's notification settings to server. "
                    + "Please"
                    + " connect"
                    + " to the internet so your data can be synced then try again!");
              }
            }
          }

          @Override public void onComplete() {

          }
        },
        anime);
  }

  private void removeAllAnimeAlerts() {
    // Uses the same preference check as the single-alert calls before showing a failure.
    removeAllAnimeAlerts.execute(new DisposableObserver<Boolean>() {

              @Override public void onNext(Boolean ignored) {
              }

              @Override public void onError(Throwable e) {
                if (view != null) {
                  boolean allNotificationsEnabled =
                      preferences.getBoolean(context.getString(R.string.pref_key_notifications_all),
                          true);

                  boolean newEpisodeNotificationsEnabled = preferences.getBoolean(
                      context.getString(R.string.pref_key_notifications_new_episode),
                      true);

                  if (allNotificationsEnabled && newEpisodeNotificationsEnabled) {
                    view.showMessage("Could not removing animes' notifications from server. "
                        + "Please"
                        + " connect"
                        + " to the internet so your data can be synced then try again!");
                  }
                }
              }

              @Override public void onComplete() {

              }
            },
        null);
  }

  /**
   * Writes each item's launchedEpisodes to preferences, keyed by the anime's uid, then passes the
   * view a new copy of the same items.
   */
  public void markAllWatched() {
    for (Anime anime : getLoader().getDataList().getItems()) {
      // Each item gets its own edit and apply; for example, uid "a1" with 12 launched episodes
      // stores the int 12 under key "a1".
      preferences.edit().putInt(anime.uid, anime.launchedEpisodes).apply();
    }

    view.setAnimes(new ArrayList<>(getLoader().getDataList().getItems()));
  }

  /**
   * Unlike handleItemClick, this copies the items first and then checks the position against the
   * copy's size.
   */
  public void handleCommentClick(int position) {
    List<Anime> animes = new ArrayList<>(loaderFactory.getLoader(listType).getDataList().getItems
        ());

    if (position < 0 || position >= animes.size()) {
      return;
    }

    navigator.toComment(animes.get(position));
  }
}
