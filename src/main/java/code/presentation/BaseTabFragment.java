/*
 * Gives tab fragments default back handling over the FragmentManager their manager() returns: back
 * pops one back-stack entry when there is one, and clearing pops every entry.
 */
package code.presentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public abstract class BaseTabFragment
        extends Fragment
        implements TabFragment {

    @Override
    public boolean onBackPressed() {
        FragmentManager fm = manager();
        if (fm != null) {
            // An empty stack reports false, as with no manager; popBackStack is asynchronous, so
            // true means a pop was scheduled, not finished.
            if (fm.getBackStackEntryCount() < 1) {
                return false;
            }
            fm.popBackStack();
            return true;
        }
        // With no manager nothing is popped, so the caller handles back itself.
        return false;
    }

    @Override
    public void clearBackStack() {
        FragmentManager fm = manager();
        if (fm != null) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry down to the bottom of the
            // stack.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onTabActive(boolean isActive) {

    }
}
