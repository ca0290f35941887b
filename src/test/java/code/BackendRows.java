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

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * Reads rows from the backend stand-in as its owner does, with the master key of the server's own
 * configuration (stubs/parse-server/index.js): clients may not read back feedback or installations.
 */
public final class BackendRows {

    private BackendRows() {
    }

    /**
     * GETs a path of the Parse API, such as {@code installations/<id>}, and returns the answer;
     * fails when the server does not answer 200.
     */
    public static JsonObject get(String path) throws IOException {
        // The path is appended to the resource value as is, so that value must end with the
        // separator. A malformed result makes HttpUrl.get throw.
        return get(HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.parse_server_url) + path));
    }

    /** Rows of the class that match the Parse REST {@code where} constraints. */
    public static int count(String className, JSONObject where) {
        // count=1 with limit=0 makes Parse return only the count and no rows.
        HttpUrl url = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.parse_server_url)
                + "classes/" + className).newBuilder()
                .addQueryParameter("where", where.toString())
                .addQueryParameter("count", "1")
                .addQueryParameter("limit", "0")
                .build();
        try {
            // The IOException becomes an AssertionError so callers can use this in lambdas without
            // a throws clause.
            return get(url).get("count").getAsInt();
        } catch (IOException e) {
            throw new AssertionError("The backend stand-in does not answer", e);
        }
    }

    /** A pointer constraint to a row of the class. */
    public static JSONObject pointer(String className, String objectId) throws JSONException {
        // Builds, e.g., {"__type":"Pointer","className":"Anime","objectId":"x"}, to be used as a
        // value inside a where object.
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    private static JsonObject get(HttpUrl url) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Request request = new Request.Builder()
                .url(url)
                .header("X-Parse-Application-Id", context.getString(R.string.parse_application_id))
                .header("X-Parse-Master-Key", masterKey())
                .build();
        // The try closes the response and its body on every path, including the non-200 throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any other code fails, other 2xx answers included.
            if (response.code() != 200) {
                throw new IOException(url + " answered " + response.code());
            }
            // A body that is not a JSON object makes getAsJsonObject throw IllegalStateException.
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    private static String masterKey() throws IOException {
        // Read relative to the working directory, so this only works when run from the project
        // root. The file is read again for each request.
        String config = new String(Files.readAllBytes(Paths.get("stubs/parse-server/index.js")), StandardCharsets.UTF_8);
        // Matches only a single-quoted value written exactly as masterKey: '...'; the first match
        // is used.
        Matcher key = Pattern.compile("masterKey: '([^']+)'").matcher(config);
        if (!key.find()) {
            throw new IllegalStateException("no masterKey in stubs/parse-server/index.js");
        }
        return key.group(1);
    }
}
