/*
 * Runs a query described by a specification object and emits one item, a collection, or a page of
 * results.
 */
package code.logic.repository.datasource;

import code.logic.model.PagingData;

import io.reactivex.Observable;

import java.util.Collection;

public interface DataStore<StoreType, SpecsType> {

  Observable<StoreType> executeSingleResult(SpecsType specs);

  Observable<Collection<StoreType>> executeCollectionResults(SpecsType specs);

  Observable<PagingData<StoreType>> executePagingResults(SpecsType specs);

}
