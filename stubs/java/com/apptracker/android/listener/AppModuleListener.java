/*
 * Stand-in for AppTracker's (LeadBolt's) AppModuleListener: what became of a module load or show.
 */
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleLoaded(String placement);

    void onModuleCached(String placement);

    void onModuleFailed(String placement, String error, boolean isCache);

    void onModuleClosed(String placement, boolean rewarded);

    void onModuleClicked(String placement);
}
