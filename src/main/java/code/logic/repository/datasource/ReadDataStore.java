/*
 * Fetches one item, or a page of items, matching a Specification, as Observables.
 */
package code.logic.repository.datasource;

import code.logic.model.PagingData;
import code.logic.repository.specs.Specification;

import io.reactivex.Observable;

public interface ReadDataStore<T> {
  Observable<PagingData<T>> getCollection(Specification spec);
  Observable<T> get(Specification spec);
}
