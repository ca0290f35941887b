/*
 * Shows the settings screen with a toolbar whose navigation button closes it, and lets the
 * settings switch the night mode while the screen is open through applyNewTheme.
 */
package code.presentation.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;

import code.util.NightModeUtil;

import com.animetube.vid.R;

/**
 * Hosts the settings list.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The night mode is set before super.onCreate so that the activity is created in the
        // stored theme.
        AppCompatDelegate.setDefaultNightMode(NightModeUtil.getNightMode(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The preference fragment is added only on a first start; after a recreation, the fragment
        // manager restores the one already there.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new MainPreferenceFragment())
                    .commit();
        }
    }

    /**
     * Stores the night-mode switch and redraws this screen in the new theme.
     */
    void applyNewTheme(boolean nightMode) {
        NightModeUtil.setNightMode(this, nightMode);
        getDelegate().setLocalNightMode(NightModeUtil.getNightMode(this));
    }
}
