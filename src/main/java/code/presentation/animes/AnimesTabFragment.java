/*
 * Hosts a tabbed pager of anime lists with a toolbar search box and a genre filter, and drives a
 * banner ad and an interstitial ad around tab activity. The query text and the chosen genres are
 * kept in the static fields lastQuery and lastGenres. On each search, the current page, if it is
 * an AnimeListView, is told through onSearchQueryChange. Typing schedules a delayed search on
 * searchHandler, while submitting, picking genres or changing page searches at once. The pager and
 * its adapter are created only on the first onTabActive(true), and before that startSearch does
 * nothing.
 */
package code.presentation.animes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.ads.BannerAdContainerView;
import code.presentation.BaseTabFragment;
import code.presentation.genrespicker.GenresPickerFragment;
import code.util.DeviceUtil;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class AnimesTabFragment extends BaseTabFragment {
	public static final String TAG = "AnimesTabFragment";
	
	/**
	 * Delay in milliseconds before a typed query is searched. Each keystroke cancels the pending
	 * search, so a burst of typing leads to one search 300 ms after the last key.
	 */
	public static final int SEARCH_DELAY = 300;
	// init search keys
	public static ArrayList<String> lastGenres; // store last selected genres
	/**
	 * Both fields are static, so every instance shares them. onDestroy resets both to null. A null
	 * lastGenres means no pick has been made yet, and then the genres icon is not recoloured.
	 */
	public static String lastQuery; // store last query

	@BindView(R.id.vpAnimes) ViewPager viewPager;
	@Inject AdInterstitialController adInterstitialController;
	@BindView(R.id.tabAnimes) TabLayout tabs;
	@BindView(R.id.bannerAdContainer) BannerAdContainerView adView;

	SearchView searchView;
	@BindView(R.id.toolbar) Toolbar toolbar;

	private boolean hasInitPager; // to init pager once when active
	/**
	 * Stays null until the tab is first activated. startSearch returns early while it is null.
	 */
	@Nullable private AnimeViewPagerAdapter adapter; // to manage pages
	/**
	 * Once set true it is never cleared, so the offscreen limit is raised at most once per
	 * fragment.
	 */
	private boolean keepTab; // keep all tabs

	private Handler searchHandler = new Handler();
	/**
	 * The single pending delayed search. removeCallbacks with this same instance cancels the
	 * previously posted one.
	 */
	private Runnable searchRunnable = this::startSearch;

	public AnimesTabFragment() {  }
	
	public static AnimesTabFragment instance() {
		return new AnimesTabFragment();
	}
	
	@Nullable @Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab_animes_layout, container, false);
		ButterKnife.bind(this, v);
		
		// Injection runs after binding and before initView. It requires an attached activity that
		// is a BaseActivity, and requireNonNull throws if getActivity() is null.
		inject();
		initView();
		return v;
	}

	@Override
	public void onDestroy() {
		adapter = null;
		adInterstitialController = null;
		if (adView != null) {
			adView.onDestroy();
			adView = null;
		}
		// Clearing the statics here means the next instance starts with no query and no genres.
		lastGenres = null;
		lastQuery = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// On SDK 23 and below the banner gets onPause and onResume; above 23 it gets onStop and
		// onStart. Each callback checks the level, so a device sees only one of the two pairs.
		if (Util.SDK_INT <= 23) {
			if (adView != null) {
				adView.onPause();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			if (Util.SDK_INT <= 23) {
				adView.onResume();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (Util.SDK_INT > 23) {
			if (adView != null) {
				adView.onStop();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (adView != null) {
			if (Util.SDK_INT > 23) {
				adView.onStart();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the genre picker's request code counts as a genre picker result. With RESULT_OK the
		// intent is assumed non-null.
		if (resultCode == Activity.RESULT_OK && requestCode == GenresPickerFragment.REQUEST_CODE) {
			onGenresSelected(data.getStringArrayListExtra(GenresPickerFragment.RESULT_DATA_KEY));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void inject() {
		((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent().inject(this);
	}

	private void initView() {
		toolbar.inflateMenu(R.menu.animes_list_actions_menu);
		toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

		// Must run after inflateMenu, because it looks up the action_genres item in the toolbar
		// menu.
		updateGenresTagState();
		searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
		searchView.setQueryHint(getString(R.string.search_anime_hint));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return AnimesTabFragment.this.onQuerySubmit(query);
			}

			@Override
			public boolean onQueryTextChange(String query) {
				return AnimesTabFragment.this.onQueryChange(query);
			}
		});

		((EditText) searchView.findViewById(R.id.search_src_text)).setOnEditorActionListener((v, actionId, event) -> {
			// The Enter key or the IME search action hides the keyboard and submits the current
			// box text. Returning false leaves the event unconsumed for the EditText's own
			// handling.
			if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_SEARCH)){
				DeviceUtil.hideKeyboard(getActivity(), v, null);
				onQuerySubmit(searchView.getQuery().toString());
			}
			return false;
		});

		tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Uses the same handler as the adapter's page change listener set in onTabActive.
				AnimesTabFragment.this.onPageChanged(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}
	
	//===========//===========// Public func //===========//===========//
	
	@Override
	public void onTabActive(boolean active) {
		if (active) {
			// The interstitial is offered on every activation, not only the first.
			if (adInterstitialController != null &&
					getActivity() != null) {
				adInterstitialController.show(getActivity());
			}
			// init pager once
			if (!hasInitPager) {
				hasInitPager = true;
				adapter = new AnimeViewPagerAdapter(getChildFragmentManager());
				adapter.setPageChangeListener(this::onPageChanged);
				viewPager.setAdapter(adapter);
				// Ties the tab strip to the pager so that tab taps and swipes stay in step.
				tabs.setupWithViewPager(viewPager);
			}
		}
		// The banner is paused or resumed on every activation change, regardless of SDK level.
		if (adView != null) {
			if (active) {
				adView.onResume();
			} else {
				adView.onPause();
			}
		}
	}

	@Nullable
	@Override public FragmentManager manager() {
		// Hands out the child manager only while a transaction could be committed. Otherwise it
		// returns null, so callers must check for null.
		if (isAdded() && !isStateSaved() && !isDetached() && !isRemoving()) {
			return getChildFragmentManager();
		}
		return null;
	}

	private boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.action_genres) {
			showGenresPicker();
			return true;
		}
		return false;
	}

	/**
	 * Cancels any pending delayed search and searches now. Returning true tells SearchView the
	 * submit is handled, so its default action is skipped.
	 */
	private boolean onQuerySubmit(String query) {
		lastQuery = query;
		searchHandler.removeCallbacks(searchRunnable); // clear
		startSearch();
		return true;
	}

	private boolean onQueryChange(String query) {
		lastQuery = query;
		searchHandler.removeCallbacks(searchRunnable); // clear
		// Example: changes at 0, 100 and 200 ms each remove the previous runnable, so only the one
		// posted at 200 runs, at 500 ms.
		searchHandler.postDelayed(searchRunnable, SEARCH_DELAY); // and delay
		return true;
	}

	private void onGenresSelected(ArrayList<String> data) {
		// data is null if the result lacks the extra. In that case the icon keeps its colour but a
		// search still runs.
		lastGenres = data;
		updateGenresTagState();
		startSearch();
	}

	private void onPageChanged(int position) {
		// The first time a page other than the first is reached, up to 3 pages on each side of the
		// current one are kept alive. Later changes skip this step.
		if (!keepTab && position > 0) { // tab has been selected and some pages have been skipped, we need to keep these tab
			keepTab = true;
			viewPager.setOffscreenPageLimit(3);
		}
		startSearch();
	}

	private void updateGenresTagState() {
		if (lastGenres != null) {
			// Yellow when at least one genre is chosen, white when the list is empty.
			int colorInt = getResources().getColor(lastGenres.size() > 0 ? R.color.colorYellow: R.color.colorWhite);
			//noinspection ConstantConditions
			toolbar.getMenu().findItem(R.id.action_genres).getIcon().setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
		}
	}

	private void startSearch() {
		if (adapter == null) {
			return;
		}
		Fragment f = adapter.getCurrentFragment();
		if (f instanceof AnimeListView) {
			// lastQuery is overwritten with the box's current text before the page is told. This
			// way a genre pick or page change searches with what is actually typed.
			lastQuery = searchView.getQuery().toString();
			((AnimeListView) f).onSearchQueryChange();
		}
	}
	
	private void showGenresPicker() {
		if (getActivity() != null) {
			// Passes a copy so the picker cannot alter the stored list, and an empty list when
			// nothing was chosen. The result comes back through onActivityResult.
			GenresPickerFragment.show(getActivity(), this, lastGenres != null ? new ArrayList<>(lastGenres) : new ArrayList<>());
		}
	}
	
	@Override public int contentOverContainerId() {
		return R.id.tabContentOver;
	}
}
