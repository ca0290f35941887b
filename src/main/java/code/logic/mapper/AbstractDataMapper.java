package code.logic.mapper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Maps single items in subclasses; collection forms and reverse mapping build on them.
 */
public abstract class AbstractDataMapper<F, T> implements DataMapper<F, T> {
  @Override
  public Collection<T> transform(Collection<F> From) {
    Collection<T> To = new ArrayList<>();
    // A null input collection maps to an empty list, never to null.
    if (From != null) {
      for (F item : From) {
        To.add(transform(item));
      }
    }
    return To;
  }

  @Override
  public Collection<F> reverse(Collection<T> To) {
    Collection<F> From = new ArrayList<>();
    if (To != null) {
      for (T item : To) {
        From.add(reverse(item));
      }
    }
    return From;
  }

  @Override
  public F reverse(T To) {
    // Subclasses must override this before calling reverse, including the collection form.
    throw new IllegalStateException("Method is not implemented");
  }

  /**
   * A method that copy the content of From to To
   *
   * @param From Original object
   * @param To   Destination object you want to assign data from From.
   */
  public void copyContentFrom(F From, T To) {
    throw new IllegalStateException("Method is not implemented");
  }

  /**
   * A method that copy the content of To to From
   *
   * @param To   Original object
   * @param From Destination object you want to assign data from To.
   */
  public void reverseCopyContentFrom(T To, F From) {
    throw new IllegalStateException("Method is not implemented");
  }

}
