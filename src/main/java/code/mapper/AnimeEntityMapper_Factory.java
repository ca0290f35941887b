/*
 * Supplies AnimeEntityMapper instances: get builds a new mapper and passes it through the stored
 * members injector before returning it, and create wraps a given injector in a new factory.
 */
package code.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeEntityMapper_Factory implements Factory<AnimeEntityMapper> {

    private final MembersInjector<AnimeEntityMapper> animeEntityMapperMembersInjector;

    public AnimeEntityMapper_Factory(
            MembersInjector<AnimeEntityMapper> animeEntityMapperMembersInjector) {
        this.animeEntityMapperMembersInjector = animeEntityMapperMembersInjector;
    }

    @Override
    public AnimeEntityMapper get() {
        // Builds a fresh mapper on every call, so callers do not share instances through this
        // factory.
        return MembersInjectors.injectMembers(
                animeEntityMapperMembersInjector, new AnimeEntityMapper());
    }

    public static Factory<AnimeEntityMapper> create(
            MembersInjector<AnimeEntityMapper> animeEntityMapperMembersInjector) {
        return new AnimeEntityMapper_Factory(animeEntityMapperMembersInjector);
    }
}
