package code.logic.repository.specs;

/**
 * Defines {@link Specification} pattern used for paginated queries.
 * <p>
 * In the Repository pattern, a Specification defines the criteria that the
 * objects returned from a repository must satisfy. The approach is to create an
 * object PagingCriteria satisfying the chosen criteria, then submit this object to a
 * repository that knows how to use this criteria to return the matching entities.
 * <p>
 * Allows objects to be retrieved based on some criteria: {@link PagingSpecification}.
 */

public interface PagingSpecification extends Specification {

    /**
     * Token marking the page to fetch or the page just returned; null when there is none.
     */
    String getPageToken();

}
