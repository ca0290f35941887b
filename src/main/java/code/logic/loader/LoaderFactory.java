/*
 * Caches data loaders by name, creating one through the subclass's newLoader the first time a name
 * is requested and returning the same instance afterwards; destroy destroys every cached loader
 * and drops the map.
 */
package code.logic.loader;

import code.logic.utils.Destroyable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class LoaderFactory<Model> implements Destroyable {

  private Map<String, DataLoader<Model>> loaders = new HashMap<String, DataLoader<Model>>();

  public LoaderFactory() {
    super();
  }

  abstract public DataLoader<Model> newLoader(String loaderName);

  public void register(String loaderName, DataLoader<Model> loader) {
    Objects.requireNonNull(loader);
    loaders.put(loaderName, loader);
  }

  public void remove(String loaderName) {
    Objects.requireNonNull(loaderName);
    loaders.remove(loaderName);
  }

  public DataLoader<Model> getLoader(String loaderName) {
    if (!loaders.containsKey(loaderName)) {
      // A null result from newLoader makes register throw NullPointerException, so nothing is
      // cached for that name.
      register(loaderName, newLoader(loaderName));
    }
    if (!loaders.containsKey(loaderName)) {
      throw new IllegalStateException("Could not find loader for" + loaderName);
    }
    return loaders.get(loaderName);
  }

  @Override
  public void destroy() {
    if (loaders != null) {
      for (DataLoader<Model> model : loaders.values()) {
        model.destroy();
      }
      loaders.clear();
      loaders = null;
    }
  }
}
