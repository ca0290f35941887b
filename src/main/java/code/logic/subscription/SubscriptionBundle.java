/*
 * Carries a state together with a collection of model pairs between repositories; each pair holds
 * a primary model and an optional related object. Static factories build bundles from nothing,
 * from one model or pair, or from collections. Getters read the first entry or all entries,
 * casting related objects to a requested class.
 */
package code.logic.subscription;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * @param <Model> is a generic class to transfer data over repositories.
 */

//TODO: check when objects are equals using Model or Bundle or Model to test equals.
public class SubscriptionBundle<Model> {

    public final State state;

    /**
     * Empty for bundles made by forState; a null second value marks an entry with no related
     * object.
     */
    public final Collection<Pair<Model, Object>> data;

    private SubscriptionBundle(State state) {
        this.state = state;
        // Bundles from forState carry no data, so getFirstModel returns null and the list getters
        // return empty lists.
        this.data = Collections.emptyList();
    }

    private SubscriptionBundle(State state, Collection<Pair<Model, Object>> data) {
        this.state = state;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public Model getFirstModel() {
        // Returns null when data is empty, otherwise the first element in the collection's
        // iteration order.
        return data.iterator().hasNext() ? data.iterator().next().first : null;
    }

    public <R> R getFirstRelatedModel(Class<R> clazz) {
        // Class.cast passes null through, so an empty bundle or a pair with no related object
        // gives null, while a related object of another type throws ClassCastException.
        return clazz.cast(data.iterator().hasNext() ? data.iterator().next().second : null);
    }

    public List<Model> getFirstModelList() {
        List<Model> modelList = new ArrayList<>();
        for (Pair<Model, Object> item : this.data) {
            modelList.add(item.first);
        }
        return modelList;
    }

    public <R> List<R> getRelatedModelList(Class<R> clazz) {
        List<R> relatedModelList = new ArrayList<>();
        for (Pair<Model, Object> item : this.data) {
            // Null related objects are kept as null entries, so the result has one element per
            // pair.
            relatedModelList.add(clazz.cast(item.second));
        }
        return relatedModelList;
    }

    public List<Pair<Model, Object>> getList() {
        // Returns a copy, so changes to the returned list do not touch data.
        return new ArrayList<>(this.data);
    }

    public static <Model> SubscriptionBundle<Model> forState(final State state) {
        return new SubscriptionBundle<>(state);
    }

    public static <Model> SubscriptionBundle<Model> forData(Pair<Model, Object> model, final State state) {
        List<Pair<Model, Object>> modelList = new ArrayList<>();
        modelList.add(model);
        return new SubscriptionBundle<>(state, modelList);
    }

    public static <Model> SubscriptionBundle<Model> forData(Model firstModel, final State state) {
        List<Pair<Model, Object>> modelList = new ArrayList<>();
        modelList.add(Pair.create(firstModel, null));
        return new SubscriptionBundle<>(state, modelList);
    }

    public static <Model> SubscriptionBundle<Model> forDataList(final State state, Collection<Pair<Model, Object>> modelList) {
        // Stores the caller's collection itself rather than a copy, so later changes to it show
        // through data.
        return new SubscriptionBundle<>(state, modelList);
    }

    public static <Model> SubscriptionBundle<Model> forDataList(Collection<Model> modelList, final State state) {
        List<Pair<Model, Object>> pairModelList = new ArrayList<>();
        for (Model model : modelList) {
            pairModelList.add(Pair.create(model, null));
        }
        return new SubscriptionBundle<>(state, pairModelList);
    }

    /**
     * Pairs the same firstModel with each related object: model m with related [a, b] gives pairs
     * (m,a) and (m,b), and an empty related collection gives an empty bundle.
     */
    public static <Model> SubscriptionBundle<Model> forDataList(Model firstModel, Collection<Object> relatedModelList, final State state) {
        List<Pair<Model, Object>> modelList = new ArrayList<>();
        for (Object relatedModel : relatedModelList) {
            modelList.add(Pair.create(firstModel, relatedModel));
        }
        return new SubscriptionBundle<>(state, modelList);
    }

}
