/*
 * Renders one row of the more menu from a MenuItem, choosing by titleRes among three cases: a
 * version row that may add an update notice, an apps row that fills a nested list from the cached
 * config, and a plain titled row. Each row then sets or hides its summary and sets its icon. Views
 * are bound and dependencies injected in onFinishInflate, so the hosting context must be a
 * BaseActivity. Tapping an app opens its store link and, for the first app, may record interaction
 * with the current promotion.
 */
package code.presentation.more;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.Bindable;
import code.adapter.DefaultViewItemBinder;
import code.adapter.ListAdapter;
import code.app.model.App;
import code.app.model.AppConfig;
import code.util.AppConfigManager;
import code.util.PromotionManager;

import com.animetube.vid.R;

import javax.inject.Inject;

public class MenuItemView extends LinearLayout implements Bindable<MenuItem>{

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.tvExtra)
    TextView tvExtra;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    @Inject
    AppConfigManager appConfigManager;
    @Inject
    SharedPreferences preferences;

    /**
     * Replaced on every bind of the apps row.
     */
    private ListAdapter<App> adapter;

    public MenuItemView(Context context) {
        super(context);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        inject();
    }

    /**
     * The cast requires the view's context to be a BaseActivity; any other context throws
     * ClassCastException.
     */
    private void inject() {
        ((BaseActivity) getContext())
                .getViewComponent()
                .inject(this);
    }

    @Override
    public void bind(MenuItem item, int position) {
        // Only the version row may show the update message; a reused view starts without it.
        tvExtra.setText("");
        if (item.titleRes == R.string.row_version) {
            tvTitle.setText("Version 1.1.2");
            AppConfig appConfig = appConfigManager.getCachedConfig();

            int latestVersion = appConfig.versionCode;
            String versionName = appConfig.versionName;
            // Remote config announces a newer version code than this build's
            if (3 < latestVersion) {
                // Builds a red two-line message, using a fixed name when versionName is null or
                // empty.
                Spanned updateMessage = Html.fromHtml("<font color='#ff8585'>UPDATE NOW!<br/>New version " + (TextUtils.isEmpty(versionName) ? "1.0.0" : versionName) + "</font>");
                tvExtra.setText(updateMessage);
            }
        } else if (item.titleRes == R.string.row_apps) {
            // A literal titleText wins over the resource when present.
            tvTitle.setText(!TextUtils.isEmpty(item.titleText) ? item.titleText : getResources().getString(item.titleRes));
            showMoreApps();
        } else {
            tvTitle.setText(item.titleRes);
        }

        // Null and empty summaries both hide the summary line, and clearing the text keeps a
        // reused view from holding the previous summary.
        if (TextUtils.isEmpty(item.summary)) {
            tvSummary.setVisibility(View.GONE);
            tvSummary.setText("");
        } else {
            tvSummary.setVisibility(View.VISIBLE);
            tvSummary.setText(item.summary);
        }

        ivIcon.setImageResource(item.iconRes);
    }

    private void showMoreApps() {
        // A new adapter and layout manager are installed each time, so a rebind replaces the list
        // rather than adding to it.
        adapter = new ListAdapter<>(new DefaultViewItemBinder<>(R.layout.list_item_app));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusable(false);

        AppConfig appConfig = appConfigManager.getCachedConfig();
        // The adapter gets the cached app list, the same list onAppClick indexes by position.
        adapter.setItems(appConfig.apps);
        adapter.setItemClickListener(this::onAppClick);
    }

    private void onAppClick(int position, View view) {
        // The position maps back to the app through the cached config, not through the adapter.
        App app = appConfigManager.getCachedConfig().apps.get(position);

        // Opens the store link with whatever activity handles ACTION_VIEW for that URI.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(app.storeUrl));
        getContext().startActivity(i);

        // Only the first app, and only with a non-empty id, can count as the promotion.
        if (position != 0 || TextUtils.isEmpty(app.id))
            return;

        // The empty default never matches because app.id was checked as non-empty. Example: if the
        // saved promotion is "x" and the first app's id is "x", the interaction flag becomes true.
        String lastPromotion = preferences.getString(PromotionManager.LAST_PROMOTION_PREF_KEY, "");
        if (app.id.equals(lastPromotion))
            preferences.edit().putBoolean(PromotionManager.LAST_PROMOTION_INTERACT_PREF_KEY, true).apply();
    }
}
