/*
 * Collects a feedback message and sends it through the SendFeedback interactor, together with the
 * app name, the version name and the screen size. Sending stops if the interactor was already
 * released in onDestroy. On success a toast is shown and the screen closes; on error the mapped
 * message is shown and the text stays, so the user can try again.
 */
package code.presentation.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.Toast;

import code.BaseActivity;
import code.app.exception.AppErrorBundle;
import code.app.interactor.SendFeedback;

import com.animetube.vid.R;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

/**
 * Lets the user write a message that is sent as feedback with the app and device details.
 */
public class SendFeedbackActivity extends BaseActivity {

    @Inject
    SendFeedback sendFeedback;

    private EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_feedback);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes the screen without sending anything.
        toolbar.setNavigationOnClickListener(v -> finish());
        etMessage = findViewById(R.id.etMessage);
        findViewById(R.id.btnSend).setOnClickListener(v -> send());
    }

    @Override
    protected void inject() {
        getViewComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy and nulled, so a send attempted afterwards stops at the
        // null check.
        if (sendFeedback != null) {
            sendFeedback.destroy();
            sendFeedback = null;
        }
        super.onDestroy();
    }

    /**
     * An empty message is refused before anything is sent.
     */
    private void send() {
        // Whitespace is trimmed first, so a message made only of spaces is refused too.
        String message = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, R.string.message_feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (sendFeedback == null) return;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Screen size goes as width by height in pixels, for example "1080x1920".
        sendFeedback.execute(new FeedbackObserver(), SendFeedback.FeedbackParams.forMessage(message,
                getString(R.string.app_name), appVersion(), metrics.widthPixels + "x" + metrics.heightPixels));
    }

    private String appVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty version instead of stopping the send.
            return "";
        }
    }

    private class FeedbackObserver extends DisposableObserver<Boolean> {
        @Override
        public void onNext(Boolean sent) {
            // Every tap on Send starts a new request, and the first success closes the activity.
            Toast.makeText(SendFeedbackActivity.this, R.string.message_feedback_sent, Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(SendFeedbackActivity.this, AppErrorBundle.forError(e).getErrorMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
