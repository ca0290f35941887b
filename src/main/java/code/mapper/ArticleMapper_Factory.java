/*
 * Supplies ArticleMapper instances: get builds a new mapper and runs it through the stored members
 * injector, and create wraps an injector in a new factory.
 */
package code.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleMapper_Factory implements Factory<ArticleMapper> {

    private final MembersInjector<ArticleMapper> articleMapperMembersInjector;

    public ArticleMapper_Factory(MembersInjector<ArticleMapper> articleMapperMembersInjector) {
        this.articleMapperMembersInjector = articleMapperMembersInjector;
    }

    @Override
    public ArticleMapper get() {
        // A new mapper on each call, so instances are not shared through this factory.
        return MembersInjectors.injectMembers(articleMapperMembersInjector, new ArticleMapper());
    }

    public static Factory<ArticleMapper> create(
            MembersInjector<ArticleMapper> articleMapperMembersInjector) {
        return new ArticleMapper_Factory(articleMapperMembersInjector);
    }
}
