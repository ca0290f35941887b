package code;

import android.content.Context;

import com.animetube.vid.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * Reads rows from the backend stand-in as its owner does, with the master key of the server's own
 * configuration (stubs/parse-server/index.js): clients may not read back feedback or installations.
 */
public final class BackendRows {

    private BackendRows() {
    }

    /**
     * GETs a path of the Parse API, such as {@code classes/Feedback?where=...}, and returns the
     * answer; fails when the server does not answer 200.
     */
    public static JsonObject get(String path) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Request request = new Request.Builder()
                .url(context.getString(R.string.parse_server_url) + path)
                .header("X-Parse-Application-Id", context.getString(R.string.parse_application_id))
                .header("X-Parse-Master-Key", masterKey())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() != 200) {
                throw new IOException(path + " answered " + response.code());
            }
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static String masterKey() throws IOException {
        String config = new String(Files.readAllBytes(Paths.get("stubs/parse-server/index.js")), StandardCharsets.UTF_8);
        Matcher key = Pattern.compile("masterKey: '([^']+)'").matcher(config);
        if (!key.find()) {
            throw new IllegalStateException("no masterKey in stubs/parse-server/index.js");
        }
        return key.group(1);
    }
}
