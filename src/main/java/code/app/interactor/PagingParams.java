/*
 * Holds options for paged queries: page token, page size, sort fields, ascending flags and search
 * text. The constructor is private, so instances come only from the nested Builder. That Builder
 * fills a single instance in place, and build() hands back that same instance.
 */
package code.app.interactor;

import java.util.ArrayList;
import java.util.List;

public class PagingParams {
    public String nextPageToken;
    /**
     * Default page size when limit() is never called. The builder accepts any int, including zero
     * or negative values, without checks.
     */
    public int limit = 50;
    public List<String> orderBy = new ArrayList<>();
    public List<Boolean> ascending = new ArrayList<>();
    public String searchQuery;

    private PagingParams() {
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {

        private PagingParams params;

        private Builder() {
            this.params = new PagingParams();
        }

        public Builder nextPageToken(String nextPageToken) {
            params.nextPageToken = nextPageToken;
            return this;
        }

        public Builder limit(int limit) {
            params.limit = limit;
            return this;
        }

        public Builder search(String searchQuery) {
            params.searchQuery = searchQuery;
            return this;
        }

        /**
         * order() and ascending() append to separate lists. After
         * order("a").order("b").ascending(true), orderBy has two entries and ascending has one;
         * nothing here keeps the sizes equal.
         */
        public Builder order(String orderBy) {
            params.orderBy.add(orderBy);
            return this;
        }

        public Builder ascending(boolean ascending) {
            params.ascending.add(ascending);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy. Calling build() twice gives the same
         * object, and later builder calls still change it.
         */
        public PagingParams build() {
            return params;
        }
    }
}
