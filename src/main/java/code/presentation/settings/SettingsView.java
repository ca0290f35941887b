/*
 * View contract for the settings screen, adding nothing to BaseView.
 */
package code.presentation.settings;

import code.presentation.BaseView;

public interface SettingsView extends BaseView {}
