/*
 * Singleton subscription specializing BaseStateSubscription for History items and RepoState
 * values, seeded with RepoState.getStates() through its injectable no-argument constructor.
 */
package code.app.subscription;

import code.app.model.History;
import code.logic.subscription.BaseStateSubscription;
import code.logic.subscription.RepoState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryStateSubscription extends BaseStateSubscription<History, RepoState> {

    @Inject
    public HistoryStateSubscription() {
        super(RepoState.getStates());
    }
}
