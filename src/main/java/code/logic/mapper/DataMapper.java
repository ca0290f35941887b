/*
 * Converts between types F and T, singly or as whole collections.
 */
package code.logic.mapper;

import java.util.Collection;

public interface DataMapper<F, T> {

  T transform(F From);

  Collection<T> transform(Collection<F> From);

  F reverse(T To);

  Collection<F> reverse(Collection<T> To);
}
