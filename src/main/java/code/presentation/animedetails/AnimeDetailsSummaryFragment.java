/*
 * Shows the summary page for one anime: title, status, launch and end dates, genres and
 * description. instance puts the anime into the fragment's arguments as a Serializable, onAttach
 * reads it back, and initView uses it once onCreateView has inflated the layout and bound the text
 * views. Keeping it in the arguments lets the anime come back when the fragment is recreated from
 * its arguments.
 */
package code.presentation.animedetails;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.app.model.Anime;
import code.util.DateTimeUtil;
import code.util.StringUtil;

import com.animetube.vid.R;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class AnimeDetailsSummaryFragment extends Fragment {

	public static final String ARG_ANIME = "anime";

	@BindView(R.id.tvTitle)
	TextView tvTitle;

	@BindView(R.id.tvStatus)
	TextView tvStatus;

	@BindView(R.id.tvLaunched)
	TextView tvLaunched;

	@BindView(R.id.tvEnded)
	TextView tvEnded;

	@BindView(R.id.tvEndedLabel)
	TextView tvEndedLabel;

	@BindView(R.id.tvGenres)
	TextView tvGenres;

	@BindView(R.id.tvSummary)
	TextView tvSummary;

	private Anime anime;

	public static AnimeDetailsSummaryFragment instance(Anime anime) {
		AnimeDetailsSummaryFragment fragment = new AnimeDetailsSummaryFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_ANIME, anime);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		final Bundle arguments = getArguments();
		if (arguments != null) {
			// onAttach runs before onCreateView, so the anime is set by the time initView reads
			// it.
			anime = (Anime) arguments.getSerializable(ARG_ANIME);
		}

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_anime_summary, container, false);
		ButterKnife.bind(this, view);

		initView();

		return view;
	}

	private void initView() {

		tvTitle.setText(anime.title);
		// Any status other than exactly "completed" is shown as Airing.
		tvStatus.setText(anime.status.equals("completed") ? "Completed" : "Airing");

		tvLaunched.setText(anime.launchDate == null ? "unknown" : DateTimeUtil.toShortDate(anime.launchDate));

		// The end date and its label are shown or hidden together, so no label is left without a
		// date beside it.
		if (anime.endDate != null) {
			tvEnded.setVisibility(View.VISIBLE);
			tvEndedLabel.setVisibility(View.VISIBLE);
			tvEnded.setText(DateTimeUtil.toShortDate(anime.endDate));
		} else {
			tvEnded.setVisibility(View.GONE);
			tvEndedLabel.setVisibility(View.GONE);
		}

		// For example, genres action and comedy are joined into "action, comedy" before capitalize
		// is applied.
		String genres = Stream.of(anime.genres).collect(Collectors.joining(", "));
		tvGenres.setText(StringUtil.capitalize(genres));
		tvSummary.setText(anime.description.trim());
	}
}
