/*
 * Contract for a tab that supplies a fragment manager for its back stack, handles back presses,
 * reports a content container id and is told when it becomes active.
 */
package code.presentation;

import android.support.v4.app.FragmentManager;

public interface TabFragment {

    FragmentManager manager();

    boolean onBackPressed();

    void clearBackStack();

    int contentOverContainerId();

    void onTabActive(boolean isActive);
}
