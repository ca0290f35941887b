/*
 * Shows the rows from MenuManager in a vertical list and turns a tap into an action chosen by the
 * row's title resource: opening settings or feedback, the rating page, or a purchase or restore
 * through pelteTo. Injection happens inside onCreateView, so the injected fields can be used only
 * once the view exists. Purchase results come back as callbacks and are shown as toasts, which are
 * skipped once the fragment has no activity.
 */
package code.presentation.more;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import code.BaseActivity;
import code.adapter.ListAdapter;
import code.iab.IABProductsProvider;
import code.presentation.BaseTabFragment;
import code.util.AppConfigManager;
import code.util.RatingManager;

import com.animetube.vid.R;
import com.pelteto.lib.PelteTo;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Tab listing the app's version, settings, feedback, rating, the remove-ads purchase and the
 * apps of the remote config.
 */
public class MoreTabFragment extends BaseTabFragment {

    public static MoreTabFragment instance() {
        return new MoreTabFragment();
    }

    @Inject
    MenuManager menuManager;
    @Inject
    PelteTo pelteTo;
    @Inject
    AppConfigManager appConfigManager;

    private ListAdapter<MenuItem> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_more_layout, container, false);
        ((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent().inject(this);

        // Kept in a field because a click looks up its row by position.
        adapter = new ListAdapter<>(new MenuItemViewBinder());
        adapter.setItemClickListener(this::onItemClick);
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The rows are set on each view creation, so a recreated view rebuilds the list and picks
        // up a changed apps title from the config.
        adapter.setItems(menuManager.getMenuItems());
        return view;
    }

    private void onItemClick(int position, View view) {
        Activity activity = getActivity();
        MenuItem item = adapter.getItem(position);
        // A click after detach, or at a position with no item, is ignored.
        if (activity == null || item == null) return;

        // Rows are told apart by titleRes; a row whose title resource has no case here falls
        // through and nothing happens.
        switch (item.titleRes) {
            case R.string.row_settings:
                MoreNavigator.toSettings(activity);
                break;
            case R.string.row_send_feedback:
                MoreNavigator.toSendFeedback(activity);
                break;
            case R.string.row_rate_app:
                RatingManager.openRatingPage(activity);
                break;
            case R.string.row_remove_ads:
                pelteTo.purchase(activity, IABProductsProvider.ID_REMOVE_ADS, new PelteTo.PurchaseListener() {
                    @Override
                    public void onSuccess(@NonNull String productId) {
                        showMessage(getString(R.string.message_remove_ads_purchased));
                    }

                    @Override
                    public void onError(int errorCode, @Nullable Throwable error) {
                        showMessage(getString(R.string.message_purchase_failed));
                    }
                });
                break;
            case R.string.row_restore_purchase:
                // A count above zero, for example 1, shows the restored message; 0 shows the
                // not-restored one.
                pelteTo.restore(count -> showMessage(count > 0
                        ? getString(R.string.message_purchase_restored)
                        : getString(R.string.message_purchase_not_restored)));
                break;
        }
    }

    private void showMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public FragmentManager manager() {
        // Returns null unless the fragment is added, not detached and not being removed, and its
        // state is not yet saved, so callers must check for null before using the manager.
        FragmentManager fragmentManager = null;
        if (isAdded() && !isStateSaved() && !isDetached() && !isRemoving()) {
            fragmentManager = getChildFragmentManager();
        }
        return fragmentManager;
    }

    @Override
    public int contentOverContainerId() {
        return R.id.tabContentOver;
    }
}
