package code;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric the way Android does: the activity of the launcher intent, then
 * the screen it opens. Prints the visible screen as text and writes a PNG screenshot.
 * Not a test; run it with {@code mvn exec:java} (see README), the screenshot path as argument.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /** The test runs in Robolectric's class loader, so the path goes to it as a system property. */
    private static final String SCREENSHOT_PATH = "launcher.screenshot";

    /**
     * Sets the path before JUnit starts, because the test class is loaded again by Robolectric and
     * only system properties reach it there.
     */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty(SCREENSHOT_PATH, args[0]);
        }
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when every test passed, so a failed start fails the calling
        // build.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        Activity main = startApp();
        // Lets the tabs load their first data from the backend.
        idleUntil(() -> false, 5000);
        System.out.println(screenText(main.getWindow().getDecorView()));
        // Without an argument the screenshot goes under target/, relative to the working
        // directory.
        String path = System.getProperty(SCREENSHOT_PATH, "target/screen.png");
        writeScreenshot(main.getWindow().getDecorView(), path);
        System.out.println("Screenshot: " + path);
    }

    /**
     * Starts the launcher intent's activity and follows the activity it starts; returns that
     * started, resumed activity.
     */
    public static Activity startApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the splash has done its
        // start work.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // A one-element array because the lambda may only capture effectively final locals; it
        // keeps the intent the condition found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is stored here or a later
        // poll would lose it.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 15000);
        // Still null means the 15 s passed with no activity started.
        if (next[0] == null) {
            throw new AssertionError(splash.getClass().getSimpleName() + " opened no screen");
        }
        // Robolectric does not start the next activity itself; building it with that intent hands
        // it the extras the splash put there.
        return Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
    }

    /**
     * Runs the main looper's work until the condition holds or the time is up, giving background
     * threads time to post their results.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // A wall-clock deadline, because the background threads this waits for run in real time.
        long end = System.currentTimeMillis() + timeoutMillis;
        // Idles once before the first check, so even a timeout of 0 runs the work already queued.
        shadowOf(Looper.getMainLooper()).idle();
        // The condition is checked again after each idle, so the loop ends once it holds. It can
        // overshoot the deadline by one sleep and one idle.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and stops waiting. The caller then gets
                // no sign whether the condition held.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The latest of the dialogs shown so far that is still showing and matches, or null. Not
     * simply the latest dialog: 3 s after it opens the main screen shows the config's promotion,
     * over whatever dialog shows then, once its images have loaded.
     */
    public static Dialog shownDialog(Predicate<Dialog> matches) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the most recent match wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Dismissed dialogs stay in the shown list, hence the isShowing check.
            if (dialogs.get(i).isShowing() && matches.test(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked, so a class that is not an Activity only fails when it is
            // used.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each view that shows on the screen and has a text or a content description, one a line,
     * indented by its depth in the view tree.
     */
    static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        appendVisible(root, 0, out);
        return out.toString();
    }

    private static void appendVisible(View view, int depth, StringBuilder out) {
        // isShown also needs every ancestor visible, and an empty global rect means the view lies
        // wholly off screen. Either way its whole subtree is skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence description = view.getContentDescription();
        // Empty text counts as no text, but any content description, even an empty one, is
        // printed.
        if ((text != null && text.length() > 0) || description != null) {
            // Two spaces a level; a view at depth 3 gets 6.
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            if (description != null) {
                out.append(" [").append(description).append(']');
            }
            out.append('\n');
        }
        // Children go one level deeper even when their parent printed no line.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendVisible(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void writeScreenshot(View root, String path) throws IOException {
        // The root must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream file = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }
}
