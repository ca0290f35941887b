/*
 * Use case that loads one page of history entries from the history repository, either for one
 * anime or across all of them. The two static builders of GetHistoryListParams pick the case;
 * buildUseCaseObservable then forwards the anime uid and paging settings to the repository.
 */
package code.app.interactor;

import code.app.model.History;
import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;
import code.logic.model.PagingData;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHistoryList extends UseCase<HistoryRepository, PagingData<History>, GetHistoryList.GetHistoryListParams> {

    @Inject
    protected GetHistoryList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, HistoryRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    @Override
    protected Observable<PagingData<History>> buildUseCaseObservable(GetHistoryListParams params, HistoryRepository repository) {
        // The repository gets the uid first, then the paging settings, whichever builder made the
        // params.
        return repository.getHistoryList(params.animeUid, params.pagingParams);
    }


    public static class GetHistoryListParams {
        PagingParams pagingParams;
        String animeUid;

        /**
         * The constructor takes paging settings first, while forAnime takes the uid first; the
         * builders do the reordering, so a new builder must keep the two in their places.
         */
        private GetHistoryListParams(PagingParams pagingParams, String animeUid) {
            this.pagingParams = pagingParams;
            this.animeUid = animeUid;
        }

        /**
         * For example forAnime with uid "a1" and some paging settings stores animeUid "a1" and
         * that paging object, which then reach the repository.
         */
        public static GetHistoryListParams forAnime(String animeUid, PagingParams pagingParams) {
            return new GetHistoryListParams(pagingParams, animeUid);
        }

        /**
         * Stores a null animeUid, which is passed unchanged to the repository to select the list
         * across all anime.
         */
        public static GetHistoryListParams forAll(PagingParams pagingParams) {
            return new GetHistoryListParams(pagingParams, null);
        }
    }
}
