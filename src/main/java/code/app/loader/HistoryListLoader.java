/*
 * Loads viewing history, 50 entries per page with the newest lastViewAt first, through the
 * injected GetHistoryList use case. The optional anime id set through setLoaderParams picks
 * between history for one anime and all history. Paging resumes from the base loader's stored page
 * token.
 */
package code.app.loader;

import android.text.TextUtils;

import code.app.interactor.GetHistoryList;
import code.app.interactor.PagingParams;
import code.app.model.History;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class HistoryListLoader extends BaseDataLoader<History> {

    @Inject
    public HistoryListLoader() {
    }

    private String animeUid;

    @Inject
    GetHistoryList getHistoryList;

    @Override
    public void setLoaderParams(Object... params) {
        if (params.length > 0) {
            // Any first argument is stored, and null is allowed; a null or empty id later selects
            // all history.
            animeUid = (String) params[0];
        }
    }

    @Override
    protected void executeLoad(DataObserver dataObserver) {
        if (getHistoryList != null) {
            // Paging continues from the data list's current page token, so each call fetches the
            // page after the last one loaded.
            PagingParams.Builder builder = PagingParams.Builder()
                    .limit(50)
                    .nextPageToken(getDataList().getPageToken());
            builder.order("lastViewAt").ascending(false);
            PagingParams pagingParams = builder.build();
            // A non-empty animeUid limits the history to that anime. Otherwise all history is
            // requested with the same paging.
            getHistoryList.execute(dataObserver, TextUtils.isEmpty(animeUid) ? GetHistoryList.GetHistoryListParams.forAll(pagingParams) : GetHistoryList.GetHistoryListParams.forAnime(animeUid, pagingParams));
        }
    }

    @Override
    public void cancelLoad() {
        if (getHistoryList != null) {
            getHistoryList.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (getHistoryList != null) {
            getHistoryList.destroy();
            getHistoryList = null;
        }

    }

}
