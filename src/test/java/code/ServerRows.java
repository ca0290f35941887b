package code;

import android.content.Context;

import com.animetube.vid.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts rows on the backend stand-in, for tests that check what the app saved there. Clients may
 * not read the classes the app only writes (Alert, Report), so this asks with the master key, read
 * from the server's own config.
 */
final class ServerRows {

    private ServerRows() {
    }

    /** Rows of the class that match the Parse REST {@code where} constraints. */
    static int count(Context context, String className, JSONObject where) {
        HttpUrl url = HttpUrl.get(context.getString(R.string.parse_server_url) + "classes/" + className)
                .newBuilder()
                .addQueryParameter("where", where.toString())
                .addQueryParameter("count", "1")
                .addQueryParameter("limit", "0")
                .build();
        Request request = new Request.Builder().url(url)
                .header("X-Parse-Application-Id", context.getString(R.string.parse_application_id))
                .header("X-Parse-Master-Key", masterKey())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new AssertionError("The backend answered " + response.code() + ": " + body);
            }
            return new JSONObject(body).getInt("count");
        } catch (IOException | JSONException e) {
            throw new AssertionError("The backend stand-in does not answer", e);
        }
    }

    /** A pointer constraint to a row of the class. */
    static JSONObject pointer(String className, String objectId) throws JSONException {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    private static String masterKey() {
        String config;
        try {
            config = new String(Files.readAllBytes(Paths.get("stubs/parse-server/index.js")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Matcher key = Pattern.compile("masterKey: '([^']+)'").matcher(config);
        if (!key.find()) {
            throw new IllegalStateException("No master key in stubs/parse-server/index.js");
        }
        return key.group(1);
    }
}
