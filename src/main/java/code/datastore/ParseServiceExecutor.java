/*
 * Wraps Parse's callback-based cloud-function calls and queries in RxJava Observables. Each static
 * entry point builds a short-lived instance holding the request's page number and limit, which the
 * paging callbacks read to compute the next page token. Every callback first returns early if the
 * subscriber has disposed; Parse errors become ServerErrorException and a null result becomes a
 * plain Exception. Query-based Observables also cancel the running query on dispose, while
 * cloud-function calls are not cancelled.
 */
package code.datastore;

import code.logic.exception.ServerErrorException;
import code.logic.model.PagingCollection;
import code.logic.model.PagingData;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ParseServiceExecutor {

    /**
     * Zero-based page number of the request; the next token is formed as nextPage + 1.
     */
    private int nextPage;
    /**
     * Expected page size; a response with at least this many items is taken to mean more may
     * follow.
     */
    private int limit;

    private ParseServiceExecutor(int nextPage, int limit) {
        this.nextPage = nextPage;
        this.limit = limit;
    }

    /**
     * Emits true once the named cloud function finishes without error; its return value is
     * discarded, and callBoolFunction never reads the zero page and limit.
     */
    public static Observable<Boolean> call(String functionName, Map<String, ?> params) {
        return new ParseServiceExecutor(0, 0).callBoolFunction(functionName, params);
    }

    /**
     * Paged cloud-function call; the function itself must apply any paging, because only the token
     * is computed here from nextPage and limit.
     */
    public static Observable<PagingData<ParseObject>> call(String functionName, Map<String, ?> params, int nextPage, int limit) {
        return new ParseServiceExecutor(nextPage, limit).callFunction(functionName, params);
    }

    /**
     * Runs a query the caller has already limited and skipped, and wraps its results as one page.
     */
    public static Observable<PagingData<ParseObject>> find(ParseQuery<ParseObject> parseQuery, int nextPage, int limit) {
        return new ParseServiceExecutor(nextPage, limit).findQuery(parseQuery);
    }

    public static Observable<ParseObject> findFirst(ParseQuery<ParseObject> parseQuery) {
        return new ParseServiceExecutor(0, 1).findFirstQuery(parseQuery);
    }

    private Observable<Boolean> callBoolFunction(String functionName, Map<String, ?> params) {
        return Observable.create(emitter ->
                ParseCloud.callFunctionInBackground(functionName, params, (FunctionCallback<List>) (object, e) -> {
                    // Returning here keeps a late callback from emitting to a disposed subscriber.
                    if (emitter.isDisposed()) {return;}
                    if (e != null) {
                        emitter.onError(new ServerErrorException(e));
                    } else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
            })
        );
    }

    private Observable<PagingData<ParseObject>> callFunction(String functionName, Map<String, ?> params) {
        return Observable.create(emitter -> {
            ParseCloud.callFunctionInBackground(functionName, params, (FunctionCallback<List>) (objects, e) -> {
                if (emitter.isDisposed()) {return;}
                if (e != null) {
                    emitter.onError(new ServerErrorException(e));
                } else if (objects != null) {
                    PagingData<ParseObject> pagingData = new PagingCollection<>();
                    pagingData.setItems(objects);
                    // Worked example: with nextPage 2 and limit 10, ten returned items give token
                    // "3" and seven give null. When the data ends exactly on a full page, one more
                    // request follows and returns an empty list whose size 0 is below the limit,
                    // so the token becomes null there.
                    pagingData.setPageToken(
                            objects.size() >= limit
                            ? String.valueOf(nextPage + 1)
                            : null
                    );
                    emitter.onNext(pagingData);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("Empty result"));
                }
            });
        });
    }

    private Observable<PagingData<ParseObject>> findQuery(ParseQuery<ParseObject> parseQuery) {
        return Observable.<PagingData<ParseObject>>create(emitter ->
                parseQuery.findInBackground((objects, e) -> {
                    if (emitter.isDisposed()) {return;}
                    if (e != null) {
                        emitter.onError(new ServerErrorException(e));
                    } else if (objects != null) {
                        PagingData<ParseObject> pagingData = new PagingCollection<>();
                        pagingData.setItems(objects);
                        // Same token rule as callFunction: a full page yields nextPage + 1, a
                        // short one yields null.
                        pagingData.setPageToken(
                                objects.size() >= limit
                                        ? String.valueOf(nextPage + 1)
                                        : null
                        );
                        emitter.onNext(pagingData);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("Empty result"));
                    }
                })
            ).doOnDispose(parseQuery::cancel);
    }

    private Observable<ParseObject> findFirstQuery(ParseQuery<ParseObject> parseQuery) {
        return Observable.<ParseObject>create(emitter ->
                        parseQuery.getFirstInBackground((object, e) -> {
                            if (emitter.isDisposed()) {return;}
                            if (e != null) {
                                emitter.onError(new ServerErrorException(e));
                            } else if (object != null) {
                                emitter.onNext(object);
                                emitter.onComplete();
                            } else {
                                // A null object with no Parse error fails with a plain Exception
                                // rather than completing without an item.
                                emitter.onError(new Exception("No result"));
                            }
                        })
        ).doOnDispose(parseQuery::cancel);
    }

}
