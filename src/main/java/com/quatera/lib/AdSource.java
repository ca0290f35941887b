/*
 * Contract for one ad: report readiness, load, show into a container, release.
 */
package com.quatera.lib;

public interface AdSource {
    boolean isLoaded();

    void load();

    void show(Object container, boolean forceShow, AdDisplayEvent adDisplayEvent);

    void destroy();
}
