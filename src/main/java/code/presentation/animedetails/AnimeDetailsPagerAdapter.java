/*
 * Feeds a details screen's view pager with five fixed pages for one anime, creating each page's
 * fragment on demand from the anime given to setAnime. The pages array drives everything: its
 * order is the tab order, its length the page count, and its strings serve as tab titles and as
 * the keys getItem switches on. getPage lets callers fetch or build a page's fragment outside the
 * pager's own update cycle.
 */
package code.presentation.animedetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import code.app.model.Anime;
import code.presentation.animes.AnimeListFragment;
import code.presentation.animes.AnimeListLoaderFactory;
import code.presentation.comment.CommentFragment;
import code.presentation.episodes.EpisodeListFragment;
import code.presentation.episodes.EpisodeListLoaderFactory;
import code.presentation.history.HistoryListFragment;

import java.util.ArrayList;
import java.util.Collections;

public class AnimeDetailsPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * These titles are also the switch keys in getItem and the equals check in getPageTitle, so
	 * renaming one here without matching it there sends that page to the default summary fragment.
	 */
	private static final String[] pages = {"EPISODES", "SUMMARY", "HISTORY", "COMMENTS", "ALSO LIKE?"};

	private Anime anime;

	public AnimeDetailsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public void setAnime(Anime anime) {
		this.anime = anime;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		String pageName = pages[position];
		if (pageName.equals("COMMENTS")) {
			// For example, 12 comments gives "COMMENTS (12)", while zero comments or no anime set
			// yet gives plain "COMMENTS".
			return pageName + (anime != null && anime.totalComments > 0 ? " (" + anime.totalComments + ")" : "");
		}

		return pageName;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		switch (pages[position]) {
			case "SUMMARY":
				fragment = AnimeDetailsSummaryFragment.instance(anime);
				break;
			case "EPISODES":
				fragment = EpisodeListFragment.instance(EpisodeListLoaderFactory.EPISODES_ANIME, anime.uid);
				break;
			case "COMMENTS":
				fragment = CommentFragment.instance(anime.uid, anime.title, CommentFragment.POST_TYPE_ANIME);
				break;
			case "HISTORY":
				fragment = HistoryListFragment.newInstance(anime.uid);
				break;
			case "ALSO LIKE?": {
				ArrayList<String> genres = new ArrayList<>(anime.genres);
				// The current anime's own uid is passed as the only exclusion, so it is left out
				// of its own suggestions.
				ArrayList<String> animesToExclude = new ArrayList<>(Collections.singleton(anime.uid));
				Bundle data = new Bundle();
				data.putString(AnimeListFragment.ARG_LIST_ID, AnimeListLoaderFactory.ANIME_ALSO_LIKE);
				data.putStringArrayList(AnimeListFragment.ARG_ANIME_GENRES, genres);
				data.putStringArrayList(AnimeListFragment.ARG_EXCLUDE_ANIMES, animesToExclude);
				data.putString(AnimeListFragment.ARG_SEARCH_QUERY, anime.title);

				fragment = AnimeListFragment.instance(data);
				break;
			}
			default:
				fragment = AnimeDetailsSummaryFragment.instance(anime);
				break;
		}

		return fragment;
	}

	/**
	 * Returns the fragment already held for that position, or creates one in the pager's container
	 * and adds it at once; the pager takes it as that page when it shows the position.
	 */
	public Fragment getPage(ViewGroup container, int position) {
		startUpdate(container);
		Fragment page = (Fragment) instantiateItem(container, position);
		finishUpdate(container);
		return page;
	}
}
