/*
 * Supplies the anime browser's pages as list fragments, one per entry in pages; the order of that
 * array fixes each tab's position and title. Each fragment receives its list id, plus the genres
 * and query that AnimesTabFragment last stored statically. The airing, completed, dubbed and movie
 * tabs also get a fixed status, version or type argument. setPrimaryItem records the fragment now
 * showing and notifies the listener only when that fragment changes.
 */
package code.presentation.animes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

public class AnimeViewPagerAdapter extends FragmentStatePagerAdapter {

    public interface PageChangeListener {
        void onPageChanged(int page);
    }

    /**
     * Position order matters. Titles are these raw constants, so position 4 shows "NEWLY ADDED".
     * FAVORITE and ALSO_LIKE have no tab here.
     */
    private static final String[] pages = new String[]{
            AnimeListLoaderFactory.ANIME_GENRES,
            AnimeListLoaderFactory.ANIME_ON_AIR,
            AnimeListLoaderFactory.ANIME_POPULAR,
            AnimeListLoaderFactory.ANIME_DUBBED,
            AnimeListLoaderFactory.ANIME_NEW_ADDED,
            AnimeListLoaderFactory.ANIME_MOVIES,
            AnimeListLoaderFactory.ANIME_COMPLETED
    };

    private PageChangeListener pageChangeListener;
    private Fragment currentFragment;

    public AnimeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }
    
	@Override
	public int getCount() {
		  return pages.length;
	}

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // An index outside 0 to 6 throws ArrayIndexOutOfBoundsException; valid positions stay
        // below getCount.
        return pages[position];
    }

	@Override
	public Fragment getItem(int position) {
        String key = pages[position];

		Bundle bundle = new Bundle();
		bundle.putString(AnimeListFragment.ARG_LIST_ID, key);
        // The static values are read when the fragment is built, so a page built later sees
        // whatever AnimesTabFragment holds at that moment.
        bundle.putStringArrayList(AnimeListFragment.ARG_ANIME_GENRES, AnimesTabFragment.lastGenres);
        bundle.putString(AnimeListFragment.ARG_SEARCH_QUERY, AnimesTabFragment.lastQuery);

        switch (key) {
            case AnimeListLoaderFactory.ANIME_ON_AIR:
                bundle.putString(AnimeListFragment.ARG_ANIME_STATUS, "onair");
                return AnimeListFragment.instance(bundle);

            case AnimeListLoaderFactory.ANIME_COMPLETED:
                bundle.putString(AnimeListFragment.ARG_ANIME_STATUS, "completed");
                return AnimeListFragment.instance(bundle);

            case AnimeListLoaderFactory.ANIME_DUBBED:
                bundle.putString(AnimeListFragment.ARG_ANIME_VERSION, "dubbed");
                return AnimeListFragment.instance(bundle);

            case AnimeListLoaderFactory.ANIME_MOVIES:
                bundle.putString(AnimeListFragment.ARG_ANIME_TYPE, "movie");
                return AnimeListFragment.instance(bundle);

            // ALL, POPULAR and NEWLY ADDED get only the common arguments.
            default:
                return AnimeListFragment.instance(bundle);
        }
	}

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this method repeatedly for the same page. The identity check makes the
        // listener fire once per actual page switch.
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);

            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(position);
            }
        }
        // Always delegated, so the base adapter still updates its own primary fragment state on
        // every call.
        super.setPrimaryItem(container, position, object);
    }
}
