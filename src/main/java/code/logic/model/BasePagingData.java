/*
 * Inert default for PagingData: setters do nothing, getters return new empty lists, a null token
 * and a page size of 20, and canLoadMore is false, so a subclass overrides only what it stores.
 */
package code.logic.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BasePagingData<T> implements PagingData<T> {

  @Override
  public Collection<T> getItems() {
    // Each call returns a new list, so items added to it are not kept.
    return new ArrayList<T>();
  }

  @Override
  public List<T> copyAsItemList() {
    return new ArrayList<T>();
  }

  @Override
  public void setItems(Collection<T> items) {
  }

  @Override
  public void appendItems(Collection<T> items) {
  }

  @Override
  public boolean canLoadMore() {
    return false;
  }

  @Override
  public int getPageSize() {
    return 20;
  }

  @Override
  public void setPageSize(int pageSize) {
  }

  @Override
  public String getPageToken() {
    return null;
  }

  @Override
  public void setPageToken(String pageToken) {
  }

  @Override
  public void clear() {
  }

}
