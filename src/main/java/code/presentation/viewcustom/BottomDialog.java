/*
 * Wraps a message and a column of buttons in a view that shows itself inside a bottom-sheet
 * dialog. The view is inflated from a layout through create(), which binds its fields once
 * inflation finishes. setMessage and addButton fill it in and chain, and show() then places it in
 * a fresh sheet. Each button runs its listener and then dismisses whichever dialog the view was
 * last shown in, held in the one dialog field that isShowing also reads.
 */
package code.presentation.viewcustom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.util.DeviceUtil;

import com.animetube.vid.R;

/**
 * A LinearLayout whose child views are looked up by id after inflation.
 */
public class BottomDialog extends LinearLayout {

    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.btnContainer) ViewGroup btnContainer;

    /**
     * The dialog from the latest show() call, or null before the first one; every show() replaces
     * it.
     */
    private BottomSheetDialog dialog;

    public BottomDialog(Context context) {
        super(context);
    }

    public BottomDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The cast only works when the root element of the inflated layout is this class. With a null
     * parent, the root's own layout params are not applied.
     */
    public static BottomDialog create(Activity context) {
        return (BottomDialog) context.getLayoutInflater().inflate(R.layout.dialog_bottom_layout, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills tvMessage and btnContainer, so the setters below need the view to have come from
        // an inflated layout.
        ButterKnife.bind(this);
    }

    public BottomDialog setMessage(int message) {
        tvMessage.setText(message);
        return this;
    }

    public BottomDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    public BottomDialog addButton(int titleId, DialogButtonClickListener listener) {
        // Passing this as the parent gives the button layout params for a LinearLayout, and false
        // keeps it out of this view. It is added to btnContainer two steps below instead.
        Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_button, this, false);
        button.setText(titleId);
        // The listener runs first, then the dialog closes, so a null listener still gives a button
        // that only dismisses.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (dialog != null) dialog.dismiss();
        });
        btnContainer.addView(button);
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public BottomDialog show() {
        return show(false, null);
    }

    public BottomDialog show(boolean showInputKeyboard) {
        return show(showInputKeyboard, null);
    }

    /**
     * A null dismiss listener clears any earlier one on the new dialog. When the hosting Activity
     * is finishing, nothing is shown and the field keeps its earlier dialog.
     */
    public BottomDialog show(boolean showInputKeyboard, final DialogInterface.OnDismissListener listener) {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) return this;
        dialog = new BottomSheetDialog(getContext());
        // Unless the caller wants typing, the window cannot take focus, so the soft keyboard does
        // not come up for it.
        if (dialog.getWindow() != null && !showInputKeyboard) {
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Returning true for every key means the dialog consumes all key events, and only back has
        // an effect: it dismisses.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.dialog.dismiss();
            }
            return true;
        });
        // Shown before, this view still sits in the earlier dialog's sheet, and a view takes one
        // parent only.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.setOnDismissListener(listener);
        dialog.show();
        // Bottom sheets open at a peek height, so forcing the expanded state shows all the buttons
        // at once. The id lookup can fail, and then the sheet keeps its default state.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return this;
    }

    @SuppressWarnings("deprecation")
    private void hideSystemUI(Dialog dialog) {
        if (dialog == null) return;
        if (!DeviceUtil.isLandscape(dialog.getContext())) return;
        Window window = dialog.getWindow();
        if (window != null) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public interface DialogButtonClickListener {
        void onClick(View view);
    }
}
