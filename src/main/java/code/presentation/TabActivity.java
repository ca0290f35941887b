/*
 * Exposes the tab fragment an activity currently shows.
 */
package code.presentation;

public interface TabActivity {

    TabFragment getCurrentTab();
}
