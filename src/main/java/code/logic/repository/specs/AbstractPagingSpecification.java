package code.logic.repository.specs;

/**
 * Defines {@link Specification} pattern related to pagination.
 * <p>
 * In the Repository pattern, a Specification defines the criteria that the
 * objects returned from a repository must satisfy. The approach is to create an
 * object PagingCriteria satisfying the chosen criteria, then submit this object to a
 * repository that knows how to use this criteria to return the matching entities.
 *
 */

public abstract class AbstractPagingSpecification implements PagingSpecification {

    /**
     * Stays null until a subclass assigns it, so getPageToken returns null for any specification
     * that never records a token.
     */
    protected String resultPageToken = null;

    @Override
    public String getPageToken() {
        return this.resultPageToken;
    }

}
