/*
 * Contract for a paged loader kept in one of three states, empty, loading or loaded, whose
 * listener receives each new page together with the accumulated list, or an error.
 */
package code.logic.loader;

import code.logic.model.PagingData;
import code.logic.utils.Destroyable;

public interface DataLoader<Model> extends Destroyable {

  static final int DATA_EMPTY = 0;
  static final int DATA_LOADING = 1;
  static final int DATA_LOADED = 2;

  public void setLoaderParams(Object... params);
  
  public boolean isLoading();
  public boolean isLoaded();
  
  public void setDataList(PagingData<Model> list);
  public PagingData<Model> getDataList();

  public void reset();
  public boolean preload(DataListLoaderListener<Model> listener);
  public boolean load(DataListLoaderListener<Model> listener);
  public void cancelLoad();
  
  public interface DataListLoaderListener<Model> {
    /**
     * data is the newly received page; dataList holds every item loaded so far.
     */
    void onDataLoaded(PagingData<Model> data, PagingData<Model> dataList);
    void onError(Throwable error);
  }
}
