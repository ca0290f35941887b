/*
 * Stand-in for MaterialStyledDialogs (no registry serves it): a dialog with a header image, an
 * icon over it, a title, a description and up to three buttons, built on the framework's
 * AlertDialog.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MaterialStyledDialog {

    private MaterialStyledDialog() {
    }

    public static class Builder {
        private static final int HEADER_HEIGHT_DP = 140;
        private static final int ICON_SIZE_DP = 64;
        private static final int PADDING_DP = 16;
        private static final int DARKER_OVERLAY = 0x66000000;

        private final Activity activity;
        private String title;
        private String description;
        private Drawable headerDrawable;
        private Drawable icon;
        private boolean darkerOverlay;
        private boolean dialogAnimation;
        private boolean cancelable = true;
        private String positiveText;
        private String neutralText;
        private String negativeText;
        private DialogInterface.OnClickListener onPositive;
        private DialogInterface.OnClickListener onNeutral;
        private DialogInterface.OnClickListener onNegative;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setHeaderDrawable(Drawable headerDrawable) {
            this.headerDrawable = headerDrawable;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /** Darkens the header image so that the icon stands out. */
        public Builder withDarkerOverlay(boolean darkerOverlay) {
            this.darkerOverlay = darkerOverlay;
            return this;
        }

        /** Shows and hides the dialog with the platform's dialog animation. */
        public Builder withDialogAnimation(boolean dialogAnimation) {
            this.dialogAnimation = dialogAnimation;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /**
         * Here each button callback is a framework DialogInterface.OnClickListener. In the
         * library, onPositive, onNeutral and onNegative take a MaterialDialog.SingleButtonCallback
         * instead.
         */
        public Builder onPositive(DialogInterface.OnClickListener callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder setNeutralText(String neutralText) {
            this.neutralText = neutralText;
            return this;
        }

        public Builder onNeutral(DialogInterface.OnClickListener callback) {
            this.onNeutral = callback;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onNegative(DialogInterface.OnClickListener callback) {
            this.onNegative = callback;
            return this;
        }

        /** Builds and shows the dialog; a button runs its callback, then closes the dialog. */
        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setView(buildContent())
                    .setCancelable(cancelable);
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, onPositive);
            }
            if (neutralText != null) {
                builder.setNeutralButton(neutralText, onNeutral);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, onNegative);
            }
            AlertDialog dialog = builder.create();
            if (dialogAnimation && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
            dialog.show();
            // This stub returns the framework AlertDialog, while the library's show returns a
            // MaterialStyledDialog.
            return dialog;
        }

        private LinearLayout buildContent() {
            FrameLayout header = new FrameLayout(activity);
            ImageView headerImage = new ImageView(activity);
            headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            headerImage.setImageDrawable(headerDrawable);
            if (darkerOverlay) {
                headerImage.setColorFilter(DARKER_OVERLAY, PorterDuff.Mode.SRC_ATOP);
            }
            header.addView(headerImage, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, dp(HEADER_HEIGHT_DP)));
            ImageView iconImage = new ImageView(activity);
            iconImage.setImageDrawable(icon);
            header.addView(iconImage, new FrameLayout.LayoutParams(dp(ICON_SIZE_DP), dp(ICON_SIZE_DP), Gravity.CENTER));

            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            TextView descriptionView = new TextView(activity);
            descriptionView.setText(description);
            descriptionView.setTextSize(15);
            descriptionView.setTextColor(Color.GRAY);

            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.addView(header);
            for (TextView text : new TextView[]{titleView, descriptionView}) {
                text.setPadding(dp(PADDING_DP), dp(PADDING_DP) / 2, dp(PADDING_DP), 0);
                content.addView(text);
            }
            return content;
        }

        private int dp(int value) {
            return Math.round(value * activity.getResources().getDisplayMetrics().density);
        }
    }
}
