/*
 * Supplies HistoryEntityMapper instances: get builds a new mapper and passes it through the stored
 * members injector before returning it, and create wraps a given injector in a new factory.
 */
package code.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryEntityMapper_Factory implements Factory<HistoryEntityMapper> {

    private final MembersInjector<HistoryEntityMapper> historyEntityMapperMembersInjector;

    public HistoryEntityMapper_Factory(
            MembersInjector<HistoryEntityMapper> historyEntityMapperMembersInjector) {
        this.historyEntityMapperMembersInjector = historyEntityMapperMembersInjector;
    }

    @Override
    public HistoryEntityMapper get() {
        // A new mapper on each call, so no instance is shared through this factory.
        return MembersInjectors.injectMembers(
                historyEntityMapperMembersInjector, new HistoryEntityMapper());
    }

    public static Factory<HistoryEntityMapper> create(
            MembersInjector<HistoryEntityMapper> historyEntityMapperMembersInjector) {
        return new HistoryEntityMapper_Factory(historyEntityMapperMembersInjector);
    }
}
