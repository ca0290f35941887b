/*
 * Marks or unmarks an anime as a favourite through the anime repository as a use case yielding a
 * Boolean. The nested param pairs the Anime with the flag, and buildUseCaseObservable hands both
 * to saveAnimeFavorite unchanged.
 */
package code.app.interactor;

import code.app.model.Anime;
import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveFavoriteAnime extends UseCase<AnimeRepository, Boolean, SaveFavoriteAnime.SaveFavoriteAnimeParam> {

    @Inject
    protected SaveFavoriteAnime(ThreadExecutor executor, PostExecutionThread thread, AnimeRepository animeRepository) {
        super(executor, thread, animeRepository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(SaveFavoriteAnimeParam params, AnimeRepository repository) {
        // params must be non-null because both of its fields are read directly. The same Anime
        // object and flag reach the repository.
        return repository.saveAnimeFavorite(params.anime, params.isFavorite);
    }

    public static class SaveFavoriteAnimeParam {
        Anime anime;
        boolean isFavorite;

        /**
         * Private, so callers outside this class must go through forAnime. The fields stay
         * package-private so the enclosing use case can read them.
         */
        private SaveFavoriteAnimeParam(Anime anime, boolean isFavorite) {
            this.anime = anime;
            this.isFavorite = isFavorite;
        }

        public static SaveFavoriteAnimeParam forAnime(Anime anime,boolean isFavorite) {
            return new SaveFavoriteAnimeParam(anime, isFavorite);
        }
    }
}
