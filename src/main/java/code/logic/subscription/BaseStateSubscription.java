/*
 * Keeps one Agera mutable repository per state, keyed in a SparseArray by the state's integer
 * value, so observers can listen to single states. The constructor builds a repository for each
 * given state, each starting with an empty bundle for that state. set routes a bundle to the
 * repository of the bundle's own state, which then passes it on to that repository's observers,
 * and get reads the current bundle back. The subscribe and unsubscribe methods add or remove Agera
 * Updatables on one, several or all states. destroy replaces each repository with a fresh empty
 * one.
 */
package code.logic.subscription;

import android.util.SparseArray;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Repositories;
import com.google.android.agera.Updatable;

import java.util.List;
import java.util.Objects;

/**
 * @param <M> is the data model passed as {@link SubscriptionBundle} to repository subscription.
 * @param <S> enum used to pass state from a repository to another.
 */

public class BaseStateSubscription<M, S extends State> implements StateSubscription<M, S> {

    /**
     * Keyed by State.toInt(), so two states that share an integer would share one slot, and the
     * later one would replace the earlier.
     */
    private SparseArray<MutableRepository<SubscriptionBundle<M>>> repositories = new SparseArray<>();

    /**
     * The list given at construction; subscribeAll, unsubscribeAll and destroy walk it, so they
     * never reach states that are not in it.
     */
    private List<S> statesOfRepo;

    public BaseStateSubscription(List<S> stateRepositories) {
        this.statesOfRepo = stateRepositories;
        this.init(stateRepositories);
    }

    private void init(List<S> stateRepositories) {
        for (S state : stateRepositories) {
            this.createRepository(state);
        }
    }

    /**
     * put replaces any repository already stored under the same integer key.
     */
    private void createRepository(final S state) {
        SubscriptionBundle<M> subscriptionBundle = SubscriptionBundle.forState(state);
        this.repositories.put(
                state.toInt(), Repositories.mutableRepository(subscriptionBundle)
        );
    }

    @Override
    public SubscriptionBundle<M> get(S state) {
        Objects.requireNonNull(state);
        Objects.requireNonNull(this.repositories);
        MutableRepository<SubscriptionBundle<M>> repo = this.repositories.get(state.toInt());
        // Returns null for a state that was not in the constructor's list, where set and subscribe
        // throw instead.
        return repo != null ? repo.get() : null;
    }

    @Override
    public void set(SubscriptionBundle<M> subscriptionModel) {
        Objects.requireNonNull(subscriptionModel);
        Objects.requireNonNull(this.repositories);
        // The target repository comes from the bundle's own state, so a bundle built with
        // SubscriptionBundle.forData(model, RepoState.UPDATED) reaches only observers of UPDATED.
        MutableRepository<SubscriptionBundle<M>> repo = this.repositories.get(subscriptionModel.state.toInt());
        if (repo == null) {
            throw new IllegalArgumentException("No repository subscription for given state (" + subscriptionModel.state + ")");
        } else {
            repo.accept(subscriptionModel);
        }
    }

    @Override
    public void subscribe(final S state, final Updatable... observers) {
        Objects.requireNonNull(state);
        Objects.requireNonNull(observers);
        Objects.requireNonNull(this.repositories);
        MutableRepository<SubscriptionBundle<M>> repo = this.repositories.get(state.toInt());
        if (repo == null) {
            throw new IllegalArgumentException("No repository subscription for given state (" + state + ")");
        } else {
            for (Updatable observer : observers) {
                try {
                    // Any exception while adding one observer is swallowed, so the remaining
                    // observers are still added.
                    repo.addUpdatable(observer);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    public final void subscribe(List<S> states, final Updatable observer) {
        Objects.requireNonNull(states);
        Objects.requireNonNull(observer);
        Objects.requireNonNull(this.repositories);

        for (S state : states) {
            try {
                // For a state with no repository, get returns null and the resulting
                // NullPointerException is swallowed, so such states are skipped without error.
                this.repositories.get(state.toInt()).addUpdatable(observer);
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public void subscribeAll(final Updatable... observers) {
        Objects.requireNonNull(observers);
        Objects.requireNonNull(this.repositories);
        for (Updatable observer : observers) {
            for (S state : this.statesOfRepo) {
                try {
                    this.repositories.get(state.toInt()).addUpdatable(observer);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    public void unsubscribe(S state, Updatable... observers) {
        Objects.requireNonNull(state);
        Objects.requireNonNull(observers);
        if (this.repositories == null) {
            return;
        }
        MutableRepository<SubscriptionBundle<M>> repo = this.repositories.get(state.toInt());
        if (repo == null) {
            throw new IllegalArgumentException("No repository subscription for given state (" + state + ")");
        } else {
            for (Updatable observer : observers) {
                try {
                    // Any exception while removing one observer is swallowed, so the rest are
                    // still removed.
                    repo.removeUpdatable(observer);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    public void unsubscribeAll(final Updatable... observers) {
        if (this.repositories == null) {
            return;
        }
        Objects.requireNonNull(observers);
        for (Updatable observer : observers) {
            for (S state : this.statesOfRepo) {
                try {
                    this.repositories.get(state.toInt()).removeUpdatable(observer);
                } catch (Exception ignored) {

                }
            }
        }

    }

    @Override
    public void destroy() {
        // Removing and recreating each repository drops every registered observer and resets its
        // value to an empty bundle, so observers must subscribe again afterwards.
        for (S state : this.statesOfRepo) {
            this.repositories.remove(state.toInt());
            this.createRepository(state);
        }
    }

}
