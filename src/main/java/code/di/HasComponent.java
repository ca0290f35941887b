/*
 * Lets a holder return a component object chosen by its requested class.
 */
package code.di;

public interface HasComponent {
  <C> C getComponent(Class<C> componentClass);
}
