/*
 * Holds the ad sources a subclass builds and hands out one that reports itself loaded, searching
 * either in list order or in a shuffled copy. preload must run first: it fills the list through
 * initSources and starts loading every source. getAdSource then finds a ready source and records
 * its position in lastGetSourceIndex, and nextAdSource resumes the search just after that
 * position. After destroy the context is null, so every lookup returns null.
 */
package com.quatera.lib.provider;

import android.content.Context;

import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourcesProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdSourcesProvider implements AdSourcesProvider {

  private List<AdSource> adSources = new ArrayList<>();

  private Context context;
  /**
   * Position in adSources of the last source handed out; getAdSource and nextAdSource share it.
   */
  private int lastGetSourceIndex;

  BaseAdSourcesProvider(Context context) {
    this.context = context;
  }

  @Override public AdSource getAdSource(boolean shouldRandom, AdSettings adSettings) {
    if (context == null) return null;
    if (adSources == null) adSources = new ArrayList<>();
    // Each call starts over from the first source. If source 0 is not loaded but source 1 is, the
    // call returns source 1 and stores 1.
    lastGetSourceIndex = 0;
    // With shouldRandom the stored index is the pick's position in adSources, not in the
    // shuffled copy, so a following nextAdSource resumes after it.
    return shouldRandom ? getByRandom(adSources) : getByOrder(adSources, lastGetSourceIndex);
  }

  @Override public AdSource nextAdSource(AdSettings adSettings) {
    if (context == null) return null;
    if (adSources == null) adSources = new ArrayList<>();
    // The check only matters when the index is Integer.MAX_VALUE, where adding one overflows. If
    // the last lookup found nothing, the index is still 0, so this search starts at 1 and skips
    // source 0.
    int nextIndex = lastGetSourceIndex + 1 < 0 ? 0 : lastGetSourceIndex + 1;
    return getByOrder(adSources, nextIndex);
  }

  @Override public void preload(AdSettings adSettings) {
    if (context == null) return;
    if (adSources == null) adSources = new ArrayList<>();
    // Sources are built only while the list is empty, so repeated preloads reuse the same sources.
    if (adSources.size() == 0) initSources(context, adSettings, adSources);
    for (AdSource adSource : adSources) {
      adSource.load();
    }
  }

  @Override public void destroy() {
    for (AdSource adSource : adSources) {
      adSource.destroy();
    }
    adSources.clear();
    context = null;
  }

  private AdSource getByOrder(List<AdSource> adSources, int fromIndex) {
    if (adSources == null) return null;
    // Each source that is not ready is asked to load as the scan passes it, so a lookup that finds
    // nothing has started loading every source from fromIndex onward.
    for (int index = fromIndex; index < adSources.size(); index++) {
      AdSource adSource = adSources.get(index);
      if (adSource.isLoaded()) {
        lastGetSourceIndex = index;
        return adSource;
      }
      adSource.load();
    }
    return null;
  }

  private AdSource getByRandom(List<AdSource> adSources) {
    if (adSources == null) return null;
    List<AdSource> randomList = new ArrayList<>(adSources);
    Collections.shuffle(randomList);
    AdSource adSource = getByOrder(randomList, 0);
    // The index found by the scan refers to the shuffled copy, so it is replaced here by the first
    // matching position in adSources.
    if (adSource != null) lastGetSourceIndex = adSources.indexOf(adSource);
    return adSource;
  }

  abstract void initSources(Context context, AdSettings adSettings, List<AdSource> adSources);
}
