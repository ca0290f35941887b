/*
 * Declares the per-activity Dagger graph that fills the @Inject members of activities, fragments,
 * dialogs and custom views, and hands out loader objects to callers. Because it extends
 * ActivityComponent, it also offers activity(), and it can draw on any binding that
 * ApplicationComponent exposes. Bindings scoped @PerActivity live as long as one ViewComponent
 * instance, so every object injected by that instance shares them.
 */
package code.di.component;

import code.MainActivity;
import code.SplashActivity;
import code.ads.BannerAdContainerView;
import code.app.loader.AnimesByAlsoLikeLoader;
import code.app.loader.AnimesListLoader;
import code.app.loader.EpisodesByAnimeLoader;
import code.app.loader.FavoriteAnimesLoader;
import code.app.loader.LatestEpisodesByFavoriteAnimesLoader;
import code.app.loader.LatestEpisodesLoader;
import code.app.loader.PopularAnimesLoader;
import code.di.PerActivity;
import code.di.module.ActivityModule;
import code.presentation.animedetails.AnimeDetailsFragment;
import code.presentation.animes.AnimeItemView;
import code.presentation.animes.AnimeListFragment;
import code.presentation.animes.AnimesTabFragment;
import code.presentation.comment.CommentDialogFragment;
import code.presentation.comment.CommentFragment;
import code.presentation.episodeplayer.EpisodePlayerActivity;
import code.presentation.episodes.EpisodeItemView;
import code.presentation.episodes.EpisodeListFragment;
import code.presentation.explore.ArticleDetailsFragment;
import code.presentation.explore.ArticleItemView;
import code.presentation.explore.ExploreTabFragment;
import code.presentation.favorite.FavoriteAnimeItemView;
import code.presentation.favorite.FavoriteAnimesTabFragment;
import code.presentation.history.HistoryItemView;
import code.presentation.history.HistoryListAllFragment;
import code.presentation.history.HistoryListFragment;
import code.presentation.history.animepicker.HistoryAnimePickerDialog;
import code.presentation.latestepisodes.LatestEpisodeTabFragment;
import code.presentation.more.MenuItemView;
import code.presentation.more.MoreTabFragment;
import code.presentation.more.SendFeedbackActivity;
import code.presentation.settings.MainPreferenceFragment;
import code.presentation.viewcustom.EmptyMessageView;

import dagger.Component;

/**
 * An injection component with the lifespan of activities that injects views and
 * exposes the loaders. It depends on the root application component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ViewComponent extends ActivityComponent {

  void inject(MainActivity mainActivity);

  void inject(SplashActivity splashActivity);

  /**
   * Custom views are listed here alongside activities and fragments, and their injected fields
   * stay null until inject is called on them.
   */
  void inject(BannerAdContainerView bannerAdContainerView);

  void inject(AnimeDetailsFragment animeDetailsFragment);

  void inject(AnimeItemView animeItemView);

  void inject(AnimeListFragment animeListFragment);

  void inject(CommentDialogFragment commentDialogFragment);

  void inject(CommentFragment commentFragment);

  void inject(EpisodePlayerActivity episodePlayerActivity);

  void inject(EpisodeItemView episodeItemView);

  void inject(EpisodeListFragment episodeListFragment);

  void inject(ArticleDetailsFragment articleDetailsFragment);

  void inject(ArticleItemView articleItemView);

  void inject(ExploreTabFragment exploreTabFragment);

  void inject(FavoriteAnimeItemView favoriteAnimeItemView);

  void inject(FavoriteAnimesTabFragment favoriteAnimesTabFragment);

  void inject(AnimesTabFragment animesTabFragment);

  void inject(HistoryItemView historyItemView);

  void inject(HistoryListAllFragment historyListAllFragment);

  void inject(HistoryListFragment historyListFragment);

  void inject(HistoryAnimePickerDialog historyAnimePickerDialog);

  void inject(LatestEpisodeTabFragment latestEpisodeTabFragment);

  void inject(MenuItemView menuItemView);

  void inject(MoreTabFragment moreTabFragment);

  void inject(SendFeedbackActivity sendFeedbackActivity);

  void inject(MainPreferenceFragment mainPreferenceFragment);

  void inject(EmptyMessageView emptyMessageView);


  /**
   * These provision methods return loaders built from bindings in this graph and in
   * ApplicationComponent, for code that needs a loader outside member injection. Dagger resolves a
   * provision method by its return type, not its name. So animesByGenresLoader yields an
   * AnimesListLoader, and animeEpisodesLoader yields an EpisodesByAnimeLoader.
   */
  AnimesListLoader animesByGenresLoader();

  AnimesByAlsoLikeLoader animesByAlsoLikeLoader();

  EpisodesByAnimeLoader animeEpisodesLoader();

  FavoriteAnimesLoader favoriteAnimesLoader();

  LatestEpisodesLoader latestEpisodesLoader();

  LatestEpisodesByFavoriteAnimesLoader latestEpisodesByFavoriteAnimesLoader();

  /**
   * No scope is declared here, so whether each call returns a new loader or a shared one depends
   * on the loader class itself.
   */
  PopularAnimesLoader popularAnimesLoader();
}
