package code.logic.repository.specs;

import java.util.Collection;

/**
 * Defines {@link Specification} pattern related to database queries.
 * <p>
 * In the Repository pattern, a Specification defines the criteria that the
 * objects returned from a repository must satisfy. The approach is to create an
 * object PagingCriteria satisfying the chosen criteria, then submit this object to a
 * repository that knows how to use this criteria to return the matching entities.
 * <p>
 * Allows objects to be retrieved based on some criteria: {@link DBAccessSpecification}.
 */

public interface DBAccessSpecification<T, Database> extends Specification {

    /**
     * Runs the criteria against the given database handle and returns the matches; the Database
     * type parameter lets each store supply its own handle type.
     */
    Collection<T> toQueryResults(Database db);

}
