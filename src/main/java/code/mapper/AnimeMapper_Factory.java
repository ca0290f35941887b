/*
 * Supplies AnimeMapper instances: get builds a new mapper and runs it through the stored members
 * injector, and create wraps an injector in a new factory.
 */
package code.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeMapper_Factory implements Factory<AnimeMapper> {

    private final MembersInjector<AnimeMapper> animeMapperMembersInjector;

    public AnimeMapper_Factory(MembersInjector<AnimeMapper> animeMapperMembersInjector) {
        this.animeMapperMembersInjector = animeMapperMembersInjector;
    }

    @Override
    public AnimeMapper get() {
        // A new mapper on each call, so instances are not shared through this factory.
        return MembersInjectors.injectMembers(animeMapperMembersInjector, new AnimeMapper());
    }

    public static Factory<AnimeMapper> create(MembersInjector<AnimeMapper> animeMapperMembersInjector) {
        return new AnimeMapper_Factory(animeMapperMembersInjector);
    }
}
