/*
 * Shows an alert dialog with one single-line text field and hands the trimmed text to a callback.
 * This happens when the user submits with the button or presses the keyboard's done action. Cancel
 * closes the dialog without calling back. Nothing is shown for a null context or a finishing
 * Activity.
 */
package code.presentation.viewcustom;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.animetube.vid.R;

public class DialogInputUtil {

    public interface OnDismissListener {
        void onDismiss(String input);
    }

    /**
     * A zero title, message or hint resource leaves that part out. inputType takes InputType
     * flags, and the listener may be null.
     */
    public static void showInputDialog(Context context,
                                       @StringRes int titleRes,
                                       @StringRes int messageRes,
                                       @StringRes int hintRes,
                                       int inputType,
                                       OnDismissListener listener) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // A one-slot array lets the editor lambda reach the dialog, which only exists once
        // alert.show() returns at the end.
        final AlertDialog[] dialog = new AlertDialog[1];
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same text_margin dimension insets the field on the left and right, inside a
        // FrameLayout that applies these params.
        layoutParams.rightMargin = layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.text_margin);
        final EditText edittext = new EditText(context);
        edittext.setLayoutParams(layoutParams);
        edittext.setSingleLine(true);
        edittext.setInputType(inputType);
        if (hintRes != 0) {
            edittext.setHint(hintRes);
        }
        // Only the done action is handled: it reports the text, for example "  abc " as "abc", and
        // closes. Returning false for other actions leaves them to the default handling.
        edittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (listener != null) {
                    listener.onDismiss(edittext.getText().toString().trim());
                }
                if (dialog[0] != null) {
                    dialog[0].dismiss();
                }
                return true;
            }
            return false;
        });
        FrameLayout container = new FrameLayout(context);
        container.addView(edittext);
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AppTheme_Alert)
                .setView(container)
                .setPositiveButton(R.string.btn_submit, (dialogInterface, i) -> {
                    // The button closes the dialog by itself, so only the callback is needed here.
                    if (listener != null) listener.onDismiss(edittext.getText().toString().trim());
                })
                .setNegativeButton(R.string.btn_cancel, (dialog1, which) -> {

                });
        if (titleRes != 0) {
            alert.setTitle(titleRes);
        }
        if (messageRes != 0) {
            alert.setMessage(messageRes);
        }
        dialog[0] = alert.show();
    }

}
