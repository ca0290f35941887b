package code.logic.subscription;

import code.logic.utils.Destroyable;

import com.google.android.agera.Updatable;

import java.util.List;

/**
 * @param <M> is the data model passed as {@link SubscriptionBundle} to repository subscription.
 * @param <S> enum used to pass state from a repository to another.
 */

public interface StateSubscription<M, S> extends Destroyable {

    /**
     * Returns the current bundle held for the state.
     */
    SubscriptionBundle<M> get(S state);

    void set(SubscriptionBundle<M> subscriptionModel);

    void subscribe(S state, Updatable... observers);

    /**
     * Subscribes one observer to several states at once.
     */
    void subscribe(List<S> state, Updatable observer);

    /**
     * Subscribes the observers to every state the subscription manages.
     */
    void subscribeAll(Updatable... observers);

    void unsubscribe(S state, Updatable... observers);

    void unsubscribeAll(Updatable... observers);

}
