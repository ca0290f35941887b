/*
 * Singleton subscription specializing BaseStateSubscription for Anime items and RepoState values,
 * seeded with RepoState.getStates() through its injectable no-argument constructor.
 */
package code.app.subscription;

import code.app.model.Anime;
import code.logic.subscription.BaseStateSubscription;
import code.logic.subscription.RepoState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteAnimeStateSubscription extends BaseStateSubscription<Anime, RepoState> {

    @Inject
    public FavoriteAnimeStateSubscription() {
        super(RepoState.getStates());
    }
}
