/*
 * Decides whether to show the promotion from the cached app config, and if so shows it as a dialog
 * after a delay while tracking per-promotion state in SharedPreferences. showPromotion and
 * hasNewPromotion read four stored values: the last seen promotion id, an interacted flag, a
 * neutral-button dismiss count and the last show time. A new id resets all four. Showing records
 * the time, loads the header image and the icon in parallel, and builds the dialog only once both
 * have arrived. The dialog buttons write the state back, and destroy nulls the context and
 * activity so that pending callbacks stop at their null checks.
 */
package code.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import code.app.model.Promotion;
import code.logic.utils.Destroyable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class PromotionManager implements Destroyable {
    /**
     * 1000 ms × 60 × 60 × 24 = 86,400,000 ms; the L suffix makes the product a long.
     */
    private static final long DAY_24H = 1000 * 60 * 60 * 24L;
    public static final String LAST_PROMOTION_PREF_KEY = "LAST_PROMOTION_PREF_KEY";
    public static final String LAST_PROMOTION_INTERACT_PREF_KEY = "LAST_PROMOTION_INTERACT_PREF_KEY";
    public static final String LAST_PROMOTION_DISMISS_PREF_KEY = "LAST_PROMOTION_DISMISS_PREF_KEY";
    public static final String LAST_PROMOTION_TIME_PREF_KEY = "LAST_PROMOTION_TIME_PREF_KEY";

    /**
     * Fields are filled by PromotionManager_MembersInjector after the empty constructor runs, so
     * they are null until injection.
     */
    @Inject Context context;
    @Inject Activity activity;
    @Inject SharedPreferences preferences;

    @Inject
    PromotionManager() {
    }

    /**
     * Checks run in a fixed order: a changed id shows at once, then interacted, then dismiss
     * count, then the 24h gap. For example, with showCount 3, a dismiss count of 2 and a last show
     * 25h ago, the promotion is shown again.
     */
    public void showPromotion() {
        Promotion promotion = AppConfigManager.cachedConfig(context).promotion;
        if (promotion == null || promotion.id == null) {
            return;
        }
        String lastPromotionId = preferences.getString(LAST_PROMOTION_PREF_KEY, "");
        boolean isInteracted = preferences.getBoolean(LAST_PROMOTION_INTERACT_PREF_KEY, false);
        int dismissCount = preferences.getInt(LAST_PROMOTION_DISMISS_PREF_KEY, 0);
        long lastShowTime = preferences.getLong(LAST_PROMOTION_TIME_PREF_KEY, 0);
        // The stored id defaults to "", so the first promotion ever seen also takes this reset
        // path.
        if (!promotion.id.equals(lastPromotionId)) {
            // a new Promotion, reset all data
            preferences
                    .edit()
                    .putString(LAST_PROMOTION_PREF_KEY, promotion.id)
                    .putBoolean(LAST_PROMOTION_INTERACT_PREF_KEY, false)
                    .putInt(LAST_PROMOTION_DISMISS_PREF_KEY, 0)
                    .putLong(LAST_PROMOTION_TIME_PREF_KEY, 0)
                    .apply();
            // show the new promotion
            delayShow(promotion);
            return;
        }
        if (isInteracted) {
            // promotion already interacted
            return;
        }
        // The dismiss count is only raised by the neutral button, so showCount limits how often
        // that button can be pressed before showing stops.
        if (dismissCount >= promotion.showCount) {
            // promotion is ignored too many times
            return;
        }
        // After a reset the stored time is 0. That path returns early, though, so this gap only
        // applies to a promotion that has already been shown.
        if (new Date().getTime() - lastShowTime > DAY_24H) {
            // promotion last shown more than 24h ago
            delayShow(promotion);
        }
    }

    /**
     * Returns true for an id not yet stored, or for the stored promotion while it has not been
     * interacted with. A stored id left empty yields false here.
     */
    public boolean hasNewPromotion() {
        Promotion promotion = AppConfigManager.cachedConfig(context).promotion;
        if (promotion == null || promotion.id == null) {
            return false;
        }
        String lastPromotionId = preferences.getString(LAST_PROMOTION_PREF_KEY, "");
        return (!promotion.id.equals(lastPromotionId))
                || (!TextUtils.isEmpty(lastPromotionId) && !preferences.getBoolean(LAST_PROMOTION_INTERACT_PREF_KEY, false));
    }

    private void delayShow(Promotion promotion) {
        // The Handler binds to the calling thread's Looper, so the call must come from a thread
        // that has one. The 3000 ms delay runs before any image loading starts.
        new Handler().postDelayed(() -> loadAndShowPromotion(promotion), 3000);
    }

    /**
     * The show time is saved before the images load, so a failed load still starts a new 24h wait.
     */
    private void loadAndShowPromotion(Promotion promotion) {
        if (context == null) {
            return;
        }
        preferences
                .edit()
                .putLong(LAST_PROMOTION_TIME_PREF_KEY, new Date().getTime())
                .apply();
        // One-element arrays let the two anonymous callbacks write shared slots that the other
        // callback can read.
        Drawable[] headerDrawable = {null};
        Drawable[] iconDrawable = {null};
        Glide.with(context)
                .load(promotion.headerImageUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        headerDrawable[0] = resource;
                        // Each callback passes both slots; onPromotionReady returns until both are
                        // non-null, so only the later of the two callbacks builds the dialog. If
                        // either load never completes, no dialog appears.
                        onPromotionReady(promotion, headerDrawable[0], iconDrawable[0]);
                    }
                });
        Glide.with(context)
                .load(promotion.iconUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        iconDrawable[0] = resource;
                        onPromotionReady(promotion, headerDrawable[0], iconDrawable[0]);
                    }
                });
    }

    private void onPromotionReady(Promotion promotion, Drawable headerDrawable, Drawable iconDrawable) {
        // The context check makes a dialog whose images arrive after destroy do nothing.
        if (context == null || promotion == null || headerDrawable == null || iconDrawable == null) {
            return;
        }
        // The dialog cannot be cancelled, so it closes only through one of its buttons. The
        // positive button marks the promotion as interacted before opening its link.
        MaterialStyledDialog.Builder builder = new MaterialStyledDialog.Builder(activity)
                .setTitle(promotion.title)
                .setDescription(promotion.message)
                .setHeaderDrawable(headerDrawable)
                .setIcon(iconDrawable)
                .withDarkerOverlay(true)
                .withDialogAnimation(true)
                .setPositiveText(promotion.cta)
                .onPositive((dialog, which) -> {
                    preferences
                            .edit()
                            .putBoolean(LAST_PROMOTION_INTERACT_PREF_KEY, true)
                            .apply();
                    gotoPromotion(promotion);
                })
                .setCancelable(false);
        // The neutral button appears only when its text is non-empty. Pressing it reads the stored
        // count and writes it back plus one.
        if (!TextUtils.isEmpty(promotion.btnNeu)) {
            builder
                    .setNeutralText(promotion.btnNeu)
                    .onNeutral((dialog, which) -> preferences.edit().putInt(LAST_PROMOTION_DISMISS_PREF_KEY,
                            preferences.getInt(LAST_PROMOTION_DISMISS_PREF_KEY, 0) + 1)
                            .apply());
        }
        // The negative button sets the interacted flag like the positive one, so showPromotion
        // stops showing this id.
        if (!TextUtils.isEmpty(promotion.btnNeg)) {
            builder
                    .setNegativeText(promotion.btnNeg)
                    .onNegative((dialog, which) -> preferences.edit().putBoolean(LAST_PROMOTION_INTERACT_PREF_KEY, true)
                            .apply());
        }
        builder.show();
    }

    /**
     * Opens the link with ACTION_VIEW. An empty link does nothing, and any throwable from parsing
     * or starting the activity is only logged.
     */
    private void gotoPromotion(Promotion promotion) {
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(promotion.link)) {
            try {
                Uri uri = Uri.parse(promotion.link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void destroy() {
        // Nulling these makes delayed work return at its null checks instead of using a finished
        // screen.
        this.context = null;
        this.activity = null;
    }
}
