/*
 * Preloads ad sources from the given settings, hands one out on request, and releases them.
 */
package com.quatera.lib;

public interface AdSourcesProvider {
    void preload(AdSettings adSettings);

    AdSource getAdSource(boolean shouldRandom, AdSettings adSettings);

    AdSource nextAdSource(AdSettings adSettings);

    void destroy();
}
