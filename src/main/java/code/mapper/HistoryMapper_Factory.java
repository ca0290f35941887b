/*
 * Supplies HistoryMapper instances: get builds a new mapper and runs it through the stored members
 * injector, and create wraps an injector in a new factory.
 */
package code.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryMapper_Factory implements Factory<HistoryMapper> {

    private final MembersInjector<HistoryMapper> historyMapperMembersInjector;

    public HistoryMapper_Factory(MembersInjector<HistoryMapper> historyMapperMembersInjector) {
        this.historyMapperMembersInjector = historyMapperMembersInjector;
    }

    @Override
    public HistoryMapper get() {
        // A new mapper on each call, so instances are not shared through this factory.
        return MembersInjectors.injectMembers(historyMapperMembersInjector, new HistoryMapper());
    }

    public static Factory<HistoryMapper> create(
            MembersInjector<HistoryMapper> historyMapperMembersInjector) {
        return new HistoryMapper_Factory(historyMapperMembersInjector);
    }
}
