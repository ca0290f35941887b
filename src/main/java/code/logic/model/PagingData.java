/*
 * Items plus a page token and page size, with canLoadMore telling whether another page can be
 * requested.
 */
package code.logic.model;

import java.util.Collection;
import java.util.List;

public interface PagingData<E> {

  public Collection<E> getItems();
  public List<E> copyAsItemList();
  public void setItems(Collection<E> collection);
  public void appendItems(Collection<E> collection);
  public boolean canLoadMore();

  public int getPageSize();
  public void setPageSize(int pageSize);

  public String getPageToken();
  public void setPageToken(String nextPageToken);

  public void clear();
}
