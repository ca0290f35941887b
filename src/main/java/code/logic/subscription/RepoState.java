/*
 * Lists kinds of repository change as integer-backed states, which serve as keys for the per-state
 * repositories of BaseStateSubscription; fromInt maps an integer back to its constant.
 */
package code.logic.subscription;

import java.util.ArrayList;
import java.util.List;

public enum RepoState implements State {
    ADDED(0),
    UPDATED(1),
    DELETED(2),
    ADDED_TO_LIST(3),
    REMOVE_FROM_LIST(4),
    /**
     * DEFAULT uses -1 and is also what fromInt returns for any integer with no matching constant.
     */
    DEFAULT(-1);

    private final int value;

    RepoState(final int newValue) {
        value = newValue;
    }

    @Override
    public int toInt() {
        return this.value;
    }

    /**
     * An instance method that never reads this: RepoState.ADDED.fromInt(2) returns DELETED, and
     * fromInt(7) returns DEFAULT.
     */
    @Override
    public RepoState fromInt(final int intValue) {
        if (intValue == ADDED.value) {
            return ADDED;
        } else if (intValue == UPDATED.value) {
            return UPDATED;
        } else if (intValue == DELETED.value) {
            return DELETED;
        } else if (intValue == ADDED_TO_LIST.value) {
            return ADDED_TO_LIST;
        } else if (intValue == REMOVE_FROM_LIST.value) {
            return REMOVE_FROM_LIST;
        }
        return DEFAULT;
    }

    /**
     * Builds a new list on each call with all six constants including DEFAULT, so passing it to
     * BaseStateSubscription also creates a repository under key -1.
     */
    public static List<RepoState> getStates() {
        List<RepoState> repoStates = new ArrayList<>();
        repoStates.add(ADDED);
        repoStates.add(UPDATED);
        repoStates.add(DELETED);
        repoStates.add(ADDED_TO_LIST);
        repoStates.add(REMOVE_FROM_LIST);
        repoStates.add(DEFAULT);
        return repoStates;
    }
}
