package code.datastore;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommentParseDataStore {
    @Inject
    CommentParseDataStore() {
    }

    /**
     * The thread type is sent under the key "type" and the thread uid under "uid", the names the
     * server function expects.
     */
    public Observable<Boolean> userReactToThread(String threadType, String threadUid, String action) {
        final Map<String, Object> params = new HashMap<>();
        params.put("type", threadType);
        params.put("uid", threadUid);
        params.put("action", action);

        return ParseServiceExecutor.call("userreacttothread", params);
    }
}
