/*
 * Defines a runtime-retained Dagger scope for bindings cached once per annotated component
 * instance.
 */
package code.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
