/*
 * Reads and writes a named collection of items; either call may throw.
 */
package code.logic.repository.datasource;

import java.util.Collection;

public interface ObjectFileDataStore<Model> {

  Collection<Model> read(String name) throws Exception;

  boolean write(Collection<Model> items, String name) throws Exception;
}
