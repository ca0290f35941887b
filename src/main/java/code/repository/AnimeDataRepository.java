/*
 * Serves anime data from two sources: remote queries through the anime data store, mapped to Anime
 * models, and the realm data store of stored favorite entities. Each remote read checks
 * connectivity first and fails with NetworkErrorException when NetworkUtil reports no connection.
 * The favorites list combines both sources: it reads the stored entities locally, then fetches
 * their current data remotely in stored order. Saving or removing favorites writes only the realm
 * data store, then publishes a SubscriptionBundle on the shared favorite state subscription.
 */
package code.repository;

import android.content.Context;
import android.text.TextUtils;

import code.app.interactor.PagingParams;
import code.app.model.Anime;
import code.app.repository.AnimeRepository;
import code.app.subscription.FavoriteAnimeStateSubscription;
import code.datastore.AnimeParseDataStore;
import code.datastore.AnimeRealmDataStore;
import code.entity.AnimeEntity;
import code.logic.exception.NetworkErrorException;
import code.logic.model.PagingCollection;
import code.logic.model.PagingData;
import code.logic.subscription.RepoState;
import code.logic.subscription.SubscriptionBundle;
import code.mapper.AnimeEntityMapper;
import code.mapper.AnimeMapper;
import code.util.NetworkUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.parse.ParseObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AnimeDataRepository implements AnimeRepository {
    @Inject
    Context context;
    @Inject
    AnimeParseDataStore dataStore;
    /**
     * Holds favorites as AnimeEntity rows. Every favorite read, save and delete in this class goes
     * through it.
     */
    @Inject
    AnimeRealmDataStore realmDataStore;
    /**
     * mapper turns data store results into Anime models. entityMapper turns an Anime into the
     * entity that is saved locally.
     */
    @Inject
    AnimeMapper mapper;
    @Inject
    AnimeEntityMapper entityMapper;

    @Inject
    FavoriteAnimeStateSubscription favoriteAnimeStateSubscription;
    @Inject
    AnimeDataRepository(){}

    @Override
    public Observable<Anime> getAnime(String animeId) {
        // The check runs when the method is called, not when the Observable is subscribed. When
        // offline, the data store is never asked.
        if (!NetworkUtil.isConnected(context)) return Observable.error(new NetworkErrorException("No connection"));
        return dataStore.getAnime(animeId)
                .map(mapper::transform);
    }

    @Override
    public Observable<PagingData<Anime>> getFavoriteAnimes() {
        // getAnimesByIds fetches the stored entities remotely and restores their stored order.
        // limitFavoriteAnimes then clears the page token, so the list comes as a single page.
        return realmDataStore.getAllStoredAnimes()
                .flatMap(this::getAnimesByIds)
                .map(this::limitFavoriteAnimes);
    }

    @Override
    public Observable<Collection<String>> getFavoriteAnimeIds() {
        // Reads only local data, so unlike the remote reads it has no connectivity check. Each
        // emission is the uid list of the stored entities.
        return realmDataStore.getAllStoredAnimes()
                .map(animes -> Stream.of(animes)
                        .map(AnimeEntity::getUid)
                        .collect(Collectors.toList()));
    }

    /**
     * A non-empty result gets a null page token, which marks it as the last page. An empty result
     * keeps whatever token the mapper set.
     */
    private PagingData<Anime> limitFavoriteAnimes(PagingData<Anime> result) {
        if (result.getItems().size() > 0) {
            result.setPageToken(null);
        }
        return result;
    }

    private Observable<PagingData<Anime>> getAnimesByIds(Collection<AnimeEntity> entities) {
        // This runs inside flatMap, so the check is repeated for each emission of the realm data
        // store. Being offline surfaces as an error in the favorites stream.
        if (!NetworkUtil.isConnected(context)) return Observable.error(new NetworkErrorException("No connection"));

        List<String> animeIds = Stream.of(entities)
                .map(AnimeEntity::getUid)
                .toList();

        return dataStore.getAnimesByIds(animeIds)
                .map(objects -> {
                    PagingData<Anime> animes = mapper.transform(objects);

                    // Indexes the mapped results by uid, so the loop below can pick them out in
                    // stored-id order.
                    Map<String, Anime> animeMap = Stream.of(animes.getItems())
                            .collect(Collectors.toMap((Anime a) -> a.uid, a -> a));

                    // keep the order of the stored ids
                    List<Anime> sortedAnimes = new ArrayList<>();
                    for (String id : animeIds) {

                        Anime anime = animeMap.get(id);
                        // Ids with no remote match are skipped. For stored ids [b, a, c] and
                        // results for a and b, the list becomes [b, a].
                        if (anime != null) {
                            sortedAnimes.add(anime);
                        }
                    }

                    animes.setItems(sortedAnimes);

                    return animes;
                });
    }

    @Override
    public Observable<PagingData<Anime>> getPopularAnimes(List<String> genres, PagingParams pagingParams) {
        if (!NetworkUtil.isConnected(context)) return Observable.error(new NetworkErrorException("No connection"));
        return dataStore.getPopularAnimes(genres, pagingParams.limit, pagingParams.nextPageToken, pagingParams.searchQuery)
                .map(mapper::transform);
    }

    @Override
    public Observable<PagingData<Anime>> getAnimesByGenres(List<String> genres, String status, String version, String animeType, PagingParams pagingParams) {
        if (!NetworkUtil.isConnected(context)) return Observable.error(new NetworkErrorException("No connection"));
        return dataStore.getAnimesByGenres(genres, pagingParams.limit, pagingParams.nextPageToken, pagingParams.searchQuery,
                status, version, animeType, pagingParams.orderBy, pagingParams.ascending)
                .map(mapper::transform);
    }

    @Override
    public Observable<PagingData<Anime>> getAnimesByAlsoLike(List<String> genres, List<String> excludedAnimeUids, PagingParams pagingParams) {
        if (!NetworkUtil.isConnected(context)) return Observable.error(new NetworkErrorException("No connection"));

        // With a search query, the result merges title matches and also-like suggestions into one
        // page. Without a query, it is the data store's plain paged also-like query.
        if (!TextUtils.isEmpty(pagingParams.searchQuery)) {
            String[] arr = pagingParams.searchQuery.split(" ");
            String preQuery = Stream.of(arr.length > 1 ? Arrays.copyOf(arr, 1) : arr)
                    .collect(Collectors.joining(" "));
            // The title search asks for up to 20 hits using the full query and no other filters.
            // zip pairs the two results in order, so an error in either query fails the whole
            // result.
            return Observable.zip(
                    dataStore.getAnimesByGenres(null, 20, null, pagingParams.searchQuery, null, null, null, null, null),
                    dataStore.getAnimesByAlsoLike(genres, excludedAnimeUids, pagingParams.limit, pagingParams.nextPageToken),
                    (searchResult, alsoLikeResult) -> {
                        Collection<ParseObject> searchItems;
                        // Only the first 10 title hits are kept. With 15 hits and 8 also-like
                        // items, 10 + 8 = 18 candidates reach the filter.
                        if (searchResult.getItems().size() > 10) {
                            searchItems = new ArrayList<>(searchResult.getItems()).subList(0, 10);
                        } else {
                            searchItems = searchResult.getItems();
                        }

                        // Appending puts search hits ahead of also-like items in the merged order.
                        searchItems.addAll(alsoLikeResult.getItems());

                        // The title search finds the anime itself too: the excluded uids
                        // (excludedAnimeUids) are left out of it as well.
                        Collection<ParseObject> items = Stream.of(searchItems)
                                .filterNot(anime -> excludedAnimeUids != null && excludedAnimeUids.contains(anime.getString("uid")))
                                .distinctBy(ParseObject::getObjectId)
                                .collect(Collectors.toList());

                        // The merged collection goes to the mapper with no page token, so this
                        // branch offers no next page of its own.
                        PagingData result = new PagingCollection<>();
                        result.setItems(items);
                        result.setPageToken(null);

                        return result;
                    }).map(mapper::transform);
        } else {
            return dataStore.getAnimesByAlsoLike(genres, excludedAnimeUids, pagingParams.limit, pagingParams.nextPageToken)
                    .map(mapper::transform);
        }
    }

    @Override
    public Observable<Boolean> saveAnimeFavorite(Anime anime, boolean isFavorite) {
        Observable<Boolean> dataCall;
        SubscriptionBundle subscriptionBundle;
        // isFavorite on the passed object is set to the new state before it is stored or published.
        if (isFavorite) {
            anime.isFavorite = true;
            subscriptionBundle = SubscriptionBundle.forData(anime, RepoState.ADDED);
            dataCall = realmDataStore.saveAnime(entityMapper.transform(anime));
        } else {
            anime.isFavorite = false;
            subscriptionBundle = SubscriptionBundle.forData(anime, RepoState.DELETED);
            dataCall = realmDataStore.deleteAnime(anime.uid);
        }
        // doAfterNext publishes the bundle after each value the store call emits has reached the
        // subscriber. If the store call errors before emitting, nothing is published.
        return dataCall.doAfterNext(object -> favoriteAnimeStateSubscription.set(subscriptionBundle));
    }

    @Override
    public Observable<Boolean> removeAllFavoriteAnimes() {
        // The bundle carries only the REMOVE_FROM_LIST state, with no anime. It is built once and
        // published after each value the removal emits.
        SubscriptionBundle subscriptionBundle = SubscriptionBundle.forState(RepoState.REMOVE_FROM_LIST);
        return realmDataStore.removeAllFavoriteAnimes()
                .doAfterNext(object -> favoriteAnimeStateSubscription.set(subscriptionBundle));
    }
}
