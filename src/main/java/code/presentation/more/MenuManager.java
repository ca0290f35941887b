/*
 * Produces the fixed rows of the more tab, seven in all, in display order: version, settings,
 * feedback, rating, remove ads with a summary line, restore purchase, and the apps row. Each call
 * builds a new list, so a caller may change it freely.
 */
package code.presentation.more;

import android.content.Context;

import code.util.AppConfigManager;

import com.animetube.vid.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the rows of the "more" tab.
 */
public class MenuManager {

    /**
     * Used to resolve the remove-ads summary string and to read the cached config.
     */
    private final Context context;

    @Inject
    public MenuManager(Context context) {
        this.context = context;
    }

    /**
     * The apps row takes its title from the remote config.
     */
    public List<MenuItem> getMenuItems() {
        // Built anew on each call, so the apps row reflects the config that is cached at that
        // moment.
        List<MenuItem> items = new ArrayList<>();
        items.add(MenuItem.forItem(R.string.row_version, R.drawable.ic_row_version));
        items.add(MenuItem.forItem(R.string.row_settings, R.drawable.ic_row_settings));
        items.add(MenuItem.forItem(R.string.row_send_feedback, R.drawable.ic_row_feedback));
        items.add(MenuItem.forItem(R.string.row_rate_app, R.drawable.ic_row_rate));
        items.add(MenuItem.forItem(R.string.row_remove_ads, R.drawable.ic_row_remove_ads,
                context.getString(R.string.summary_remove_ads)));
        items.add(MenuItem.forItem(R.string.row_restore_purchase, R.drawable.ic_row_restore));
        items.add(MenuItem.forItem(AppConfigManager.cachedConfig(context).appListTitle, R.string.row_apps, R.drawable.ic_row_apps));
        return items;
    }
}
