/*
 * Bottom-sheet picker that lists the distinct anime found in history so the user can choose one as
 * a filter. create inflates the layout, and onFinishInflate binds views, injects the interactor
 * and sets up the list. show stores the current selection and listener, opens a BottomSheetDialog
 * holding this view, and then loads the list. Tapping a row reports its animeUid and Clear reports
 * null. Any dismissal destroys the interactor, after which load does nothing.
 */
package code.presentation.history.animepicker;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.BaseActivity;
import code.adapter.DefaultViewItemBinder;
import code.adapter.ListAdapter;
import code.app.interactor.GetHistoryListDistinctAnime;
import code.app.model.History;

import com.animetube.vid.R;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class HistoryAnimePickerDialog extends ConstraintLayout {
	/**
	 * Receives the picked row's animeUid, or null when the filter is cleared.
	 */
	public interface ResultListener {
		void onResult(String animeUid);
	}

	/**
	 * Inflated with a null parent, so the layout's root must be this class or the cast throws; the
	 * root's layout params are not applied.
	 */
	static public HistoryAnimePickerDialog create(Activity activity) {
		return (HistoryAnimePickerDialog) activity.getLayoutInflater().inflate(R.layout.fragment_anime_picker, null);
	}

	@BindView(R.id.rvList)
	RecyclerView recyclerView;
	@BindView(R.id.tvMessage)
	TextView tvMessage;
	@BindView(R.id.tvSelected)
	TextView tvSelected;

	@Inject
	GetHistoryListDistinctAnime getHistoryListDistinctAnime;

	private ListAdapter<History> adapter;

	private BottomSheetDialog dialog;
	private ResultListener resultListener;
	/**
	 * Current filter; null or empty means none. It drives row highlighting and the tvSelected
	 * text.
	 */
	private String selectedAnimeUid;

	public HistoryAnimePickerDialog(Context context) {
		super(context);
	}

	public HistoryAnimePickerDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HistoryAnimePickerDialog(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
		// Order matters: views must be bound before setupView touches recyclerView, and injection
		// must happen before show calls load.
		inject();
		setupView();
	}

	@OnClick(R.id.btnClose)
	void onClose() {
		if (dialog != null) dialog.dismiss();
	}

	@OnClick(R.id.btnClear)
	void onClear() {
		selectedAnimeUid = null;

		// Before show has created a dialog, Clear only resets the selection and notifies nobody.
		if (dialog != null) {
			if (resultListener != null) resultListener.onResult(null);
			dialog.dismiss();
		}
	}

	/**
	 * Runs on dismissal; nulling the field makes later load calls return at once.
	 */
	private void onDestroy() {
		if (getHistoryListDistinctAnime != null) getHistoryListDistinctAnime.destroy();

		getHistoryListDistinctAnime = null;
	}

	/**
	 * dialog is used without a null check; rows only appear after load, which show calls once the
	 * dialog exists.
	 */
	private void onItemClick(int position, View view) {
		if (resultListener != null) {
			History history = adapter.getItem(position);
			resultListener.onResult(history.animeUid);
		}

		dialog.dismiss();
	}

	/**
	 * Requires the view's context to be a BaseActivity; any other context throws
	 * ClassCastException.
	 */
	private void inject() {
		((BaseActivity) getContext()).getViewComponent().inject(this);
	}

	private void setupView() {
		adapter = new ListAdapter<History>(new DefaultViewItemBinder<History>(R.layout.list_item_anime_picker) {
			@Override
			protected void onBindView(History data, View view, int index) {
				super.onBindView(data, view, index);
				// A row is marked selected only when its uid equals the filter; with a null filter
				// equals returns false, so no row is marked.
				view.setSelected(data.animeUid.equals(selectedAnimeUid));
			}
		});
		adapter.setItemClickListener((position, view) -> onItemClick(position, view));

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
	}

	private void load() {
		if (getHistoryListDistinctAnime == null) return;
		getHistoryListDistinctAnime.execute(new DisposableObserver<Collection<History>>() {
			@Override
			public void onNext(Collection<History> historyList) {
				// Skips results that arrive after the views have been cleared.
				if (recyclerView == null) return;
				adapter.setItems(new ArrayList<>(historyList));
				// Runs after setItems so the title lookup searches the newly loaded rows.
				updateSelectedAnimeFilter();

				// With an empty result the message stays visible and shows the no-history text
				// instead of being hidden.
				if (historyList.size() > 0) {
					tvMessage.setVisibility(View.GONE);
				} else {
					tvMessage.setText(R.string.message_no_history_anime);
				}
			}

			@Override
			public void onError(Throwable e) {
				if (getContext() == null) return;

				Toast.makeText(getContext(), "Could not load history anime list", Toast.LENGTH_LONG).show();
			}

			@Override
			public void onComplete() {

			}
		}, null);
	}

	private void updateSelectedAnimeFilter() {
		// Covers both null and "" as no filter.
		if (TextUtils.isEmpty(selectedAnimeUid)) {
			tvSelected.setText(R.string.text_no_anime_filter);
			return;
		}

		// Linear scan for the first row with a matching uid; if none matches, tvSelected keeps its
		// previous text.
		for (int i = 0; i < adapter.getItemCount(); i++) {
			History history = adapter.getItem(i);
			if (history.animeUid.equals(selectedAnimeUid)) {
				tvSelected.setText(String.format("Filtering by: %s", history.animeTitle));
				return;
			}
		}
	}

	public void show(String selectedAnimeUid, ResultListener resultListener) {
		this.selectedAnimeUid = selectedAnimeUid;
		this.resultListener = resultListener;

		// A new sheet is created on each show; the key listener and dismiss handler below refer to
		// this instance.
		dialog = new BottomSheetDialog(getContext());
		// Back closes the sheet; every key event is consumed
		dialog.setOnKeyListener((d, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				dialog.dismiss();
			}
			return true;
		});
		dialog.setContentView(this);
		dialog.setOnDismissListener(dialogInterface -> {
			onDestroy();
		});
		dialog.show();

		// Loading starts only after the sheet is visible, so it first opens with an empty list
		// until results arrive.
		load();
	}
}
