package code.logic.repository.specs;

/**
 * In the Repository pattern, a Specification defines the criteria that the
 * objects returned from a repository must satisfy. The approach is to create an
 * object PagingCriteria satisfying the chosen criteria, then submit this object to a
 * repository that knows how to use this criteria to return the matching entities.
 */

public interface Specification {
}
