package code.logic.repository.specs;

import java.util.Map;

/**
 * Defines {@link Specification} pattern related to query options.
 * <p>
 * In the Repository pattern, a Specification defines the criteria that the
 * objects returned from a repository must satisfy. The approach is to create an
 * object PagingCriteria satisfying the chosen criteria, then submit this object to a
 * repository that knows how to use this criteria to return the matching entities.
 */

public interface BrowsingSpecification extends Specification {

    /**
     * Each implementation builds the option map a repository applies when browsing; keys and value
     * types are set by the implementation.
     */
    Map<String, Object> toQueryOptions();

}
