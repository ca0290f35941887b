/*
 * Loads data page by page: load hands the subclass a DataObserver through executeLoad, and the
 * observer appends each received page to the accumulated list, copies its page token and records
 * the status. One lock guards the status, which moves from empty to loading to loaded, or back to
 * empty after an error with no items. Once the token is null, load reports an empty page at once
 * instead.
 */
package code.logic.loader;

import code.logic.model.PagingCollection;
import code.logic.model.PagingData;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public abstract class BaseDataLoader<Model> implements DataLoader<Model> {
	/**
	 * Static, so every loader instance shares this one lock.
	 */
	private static final Object statusLock = new Object();
	private PagingData<Model> dataList = new PagingCollection<Model>();
	private int loadingStatus = DATA_EMPTY;

	public BaseDataLoader() {
		super();
	}

	protected abstract void executeLoad(DataObserver observer);

	@Override
	public void setLoaderParams(Object... params) {
	}

	private int getStatus() {
		synchronized (statusLock) {
			return loadingStatus;
		}
	}

	private void setStatus(int status) {
		synchronized (statusLock) {
			loadingStatus = status;
		}
	}

	public PagingData<Model> getDataList() {
		return dataList;
	}

	public void setDataList(PagingData<Model> list) {
		dataList = list;
		loadingStatus = DATA_LOADED;
	}

	public boolean isLoaded() {
		// True after any finished load, even one that brought no items.
		return getStatus() != DATA_EMPTY || dataList.getItems().size() > 0;
	}

	public boolean isLoading() {
		return getStatus() == DATA_LOADING;
	}

	public void reset() {
		cancelLoad();
		setStatus(DATA_EMPTY);
		dataList.clear();
	}

	@Override
	public boolean preload(DataListLoaderListener<Model> listener) {
		// Returns false without loading once the list holds items.
		return dataList.getItems().size() == 0 && load(listener);
	}

	@Override
	public boolean load(DataListLoaderListener<Model> listener) {
		synchronized (statusLock) {
			if (isLoading()) {
				return false;
			}

			// A null token means the last page has arrived, so no request is made.
			boolean result = dataList.canLoadMore();

			if (result) {
				setStatus(DATA_LOADING);
				executeLoad(new DataObserver(listener));
			} else {
				PagingCollection<Model> list = new PagingCollection<>();
				list.setPageToken(null);
				list.setItems(new ArrayList<Model>());
				listener.onDataLoaded(list, dataList);
			}
			return result;
		}
	}

	@Override
	public void destroy() {
		dataList.clear();
		dataList = null;
	}

	public class DataObserver extends DisposableObserver<PagingData<Model>> {
		private DataListLoaderListener<Model> listListener;

		public DataObserver(DataListLoaderListener<Model> listener) {
			super();
			listListener = listener;
		}

		@Override
		public void onComplete() {
		}

		@Override
		public void onError(Throwable e) {
			// A failure with no items goes back to empty so that isLoaded stays false.
			setStatus((dataList.getItems().size() == 0) ? DATA_EMPTY : DATA_LOADED);
			if (listListener != null) {
				listListener.onError(e);
			}
		}

		@Override
		public void onNext(PagingData<Model> data) {
			dataList.getItems().addAll(data.getItems());
			dataList.setPageToken(data.getPageToken());
			setStatus(DATA_LOADED);
			if (listListener != null) {
				listListener.onDataLoaded(data, dataList);
			}
		}

	}
}
