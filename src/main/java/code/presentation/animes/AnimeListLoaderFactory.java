/*
 * Picks the data loader for an anime list id, using loaders from the ViewComponent that the
 * injected activity exposes. The string constants name the list kinds the rest of the package uses
 * as ids. Only POPULAR, FAVORITE and ALSO_LIKE get their own loader; every other id shares the
 * genres loader. The activity field must be injected before newLoader runs.
 */
package code.presentation.animes;

import android.app.Activity;

import code.app.model.Anime;
import code.di.HasComponent;
import code.di.component.ViewComponent;
import code.logic.loader.BaseDataLoader;
import code.logic.loader.LoaderFactory;

import javax.inject.Inject;

public class AnimeListLoaderFactory extends LoaderFactory<Anime> {
	public static final String ANIME_GENRES = "ALL";
	public static final String ANIME_DUBBED = "DUBBED";
	public static final String ANIME_POPULAR = "POPULAR";
	public static final String ANIME_FAVORITE = "FAVORITE";
	public static final String ANIME_ALSO_LIKE = "ALSO_LIKE";
	public static final String ANIME_MOVIES = "MOVIES";
	public static final String ANIME_ON_AIR = "AIRING";
	public static final String ANIME_NEW_ADDED = "NEWLY ADDED";
	public static final String ANIME_COMPLETED = "COMPLETED";
    /**
     * Package-private so the generated members injector in this package can assign it.
     */
    @Inject Activity activity;

    @Inject
    AnimeListLoaderFactory() {
    	super();}
    
    @Override
    public BaseDataLoader<Anime> newLoader(String id) {
        // Assumes the injected activity implements HasComponent. Any other activity fails here
        // with ClassCastException.
        ViewComponent viewComponent = ((HasComponent) activity)
                .getComponent(ViewComponent.class);
        
        // A null id throws NullPointerException here, because a Java switch on a String rejects
        // null.
        switch (id) {
	        case ANIME_POPULAR:
	        	return viewComponent.popularAnimesLoader();
	        case ANIME_FAVORITE:
	        	return viewComponent.favoriteAnimesLoader();
	        case ANIME_ALSO_LIKE:
	        	return viewComponent.animesByAlsoLikeLoader();
	        // ALL, AIRING, DUBBED, NEWLY ADDED, MOVIES, COMPLETED and unknown ids all end up here.
	        // The presenter makes these lists differ through the loader params and sort order it
	        // sets.
	        default:
	        	return viewComponent.animesByGenresLoader();
		}
    }
}
