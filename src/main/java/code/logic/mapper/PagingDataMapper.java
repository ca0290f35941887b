/*
 * Maps a page between types by copying its token and mapping its items one by one; a null input
 * yields an empty page rather than null.
 */
package code.logic.mapper;

import code.logic.model.PagingCollection;
import code.logic.model.PagingData;

public abstract class PagingDataMapper<F, T> extends AbstractDataMapper<F, T> {

  public PagingData<T> transform(PagingData<F> From) {
    PagingData<T> To = new PagingCollection<>();
    if (From != null) {
      To.setPageToken(From.getPageToken());
      To.appendItems(this.transform(From.getItems()));
    }
    return To;
  }

  public PagingData<F> reverse(PagingData<T> To) {
    PagingData<F> From = new PagingCollection<>();
    if (To != null) {
      From.setPageToken(To.getPageToken());
      From.appendItems(this.reverse(To.getItems()));
    }
    return From;
  }
}
