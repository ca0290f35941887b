/*
 * Supplies EpisodeMapper instances: get builds a new mapper and runs it through the stored members
 * injector, and create wraps an injector in a new factory.
 */
package code.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodeMapper_Factory implements Factory<EpisodeMapper> {

    private final MembersInjector<EpisodeMapper> episodeMapperMembersInjector;

    public EpisodeMapper_Factory(MembersInjector<EpisodeMapper> episodeMapperMembersInjector) {
        this.episodeMapperMembersInjector = episodeMapperMembersInjector;
    }

    @Override
    public EpisodeMapper get() {
        // A new mapper on each call, so instances are not shared through this factory.
        return MembersInjectors.injectMembers(episodeMapperMembersInjector, new EpisodeMapper());
    }

    public static Factory<EpisodeMapper> create(
            MembersInjector<EpisodeMapper> episodeMapperMembersInjector) {
        return new EpisodeMapper_Factory(episodeMapperMembersInjector);
    }
}
