/*
 * Part of the ad SDK stand-ins (no ad service): the plain dialog every stand-in interstitial shows
 * in place of an ad.
 */
package stubs.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

public final class PlaceholderInterstitial {

    private PlaceholderInterstitial() {
    }

    /** Shows a dialog saying it is an ad; closing it, by any route, runs onClosed. */
    public static AlertDialog show(Context context, final Runnable onClosed) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("Advertisement")
                .setPositiveButton("Close", null)
                .create();
        // Without an Activity the dialog goes to an overlay window.
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return dialog;
    }
}
