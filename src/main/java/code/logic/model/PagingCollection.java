/*
 * Holds items, from one page or several appended ones, together with the token for the next page;
 * a non-null token means more can be fetched, and clear resets the token so that loading can start
 * again.
 */
package code.logic.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PagingCollection<T> extends BasePagingData<T> {

  private Collection<T> items = new ArrayList<T>();
  private String nextPageToken = "";
  private int pageSize = 20;

  public PagingCollection() {
    super();
  }

  public PagingCollection(int pageSize) {
    super();
    this.pageSize = pageSize;
  }

  public PagingCollection(Collection<T> items, String nextPageToken) {
    super();
    this.items = items;
    this.nextPageToken = nextPageToken;
  }

  @Override
  public String getPageToken() {
    return this.nextPageToken;
  }

  @Override
  public void setPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
  }

  @Override
  public Collection<T> getItems() {
    // Returns the live collection, not a copy, and BaseDataLoader appends to it directly.
    return this.items;
  }


  @Override
  public List<T> copyAsItemList() {
    return new ArrayList<T>(this.items);
  }


  @Override
  public void setItems(Collection<T> collection) {
    // Stores the given collection itself, so later appends change the caller's collection.
    this.items = collection;
  }

  @Override
  public void appendItems(Collection<T> collection) {
    this.items.addAll(collection);
  }

  @Override
  public boolean canLoadMore() {
    // A null token marks the final page.
    return this.nextPageToken != null;
  }

  @Override
  public int getPageSize() {
    return this.pageSize;
  }

  @Override
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  @Override
  public void clear() {
    this.items.clear();
    this.nextPageToken = "";
  }
}
