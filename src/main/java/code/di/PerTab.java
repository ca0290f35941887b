package code.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation for dependencies of which only one instance
 * should exist per tab.
 *
 * This is not a `Singleton`: it will have one instance per Tab.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerTab {
}
