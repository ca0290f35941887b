/*
 * Keeps an in-memory set of favorite anime uids, so callers can check whether an anime is a
 * favorite without a new query. initialize registers a listener that reloads the set on every
 * change notification and also triggers a first load. Each load runs GetFavoriteAnimeIds and
 * replaces the whole map when results arrive. contains reads whatever set was last loaded, so it
 * returns false until the first load delivers. destroy unregisters the listener and releases the
 * use case.
 */
package code.util;

import code.app.interactor.GetFavoriteAnimeIds;
import code.app.subscription.FavoriteAnimeStateSubscription;
import code.logic.utils.Destroyable;

import com.google.android.agera.Updatable;

import io.reactivex.observers.DisposableObserver;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * contain list of anime uid that is marked as favorite
 * */
@Singleton
public class FavoriteAnimeStateList implements Destroyable {

	@Inject FavoriteAnimeStateSubscription subscription;
	@Inject GetFavoriteAnimeIds getFavoriteAnimeIds;

	private Map<String, Boolean> animeIds = new HashMap<>();
	/**
	 * Held in a field so that the same Updatable reference is passed to both subscribeAll and
	 * unsubscribeAll.
	 */
	private Updatable favoriteListUpdate = this::loadFavoriteList;

	@Inject
	FavoriteAnimeStateList() {

	}

	/**
	 * subscribe to favorite changes and load list of favorite anime
	 * */
	public void initialize() {
		// subscribe favorite state list
		if (subscription != null) {
			subscription.subscribeAll(favoriteListUpdate);
		}

		loadFavoriteList();
	}

	/**
	 * check if given anime uid is in favorite list
	 * */
	public boolean contains(String animeUid) {
		return animeIds != null && animeIds.get(animeUid) != null;
	}

	private void setAnimeList(Collection<String> animeList) {
		if (animeList == null) {
			return;
		}

		// A fresh map replaces the old one rather than being merged into it, so ids no longer in
		// favorites drop out.
		animeIds = new HashMap<>();
		for (String id : animeList) {
			animeIds.put(id, true);
		}
	}

	public void loadFavoriteList() {
		if (getFavoriteAnimeIds != null) {
			getFavoriteAnimeIds.execute(new DisposableObserver<Collection<String>>() {
				@Override public void onNext(Collection<String> o) {
					setAnimeList(o);
				}

				@Override public void onComplete() {

				}

				@Override public void onError(Throwable e) {

				}
			}, null);
		}
	}

	@Override
	public void destroy() {
		if (subscription != null) {
			subscription.unsubscribeAll(favoriteListUpdate);
			subscription = null;
		}

		if (getFavoriteAnimeIds != null) {
			getFavoriteAnimeIds.destroy();
			getFavoriteAnimeIds = null;
		}
	}
}
