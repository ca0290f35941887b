/*
 * Shows a post's comments in a bottom-sheet dialog, with the post title and thumbnail above a
 * nested CommentFragment. show packs the post id, title, image URL and type into the arguments,
 * and these pass unchanged to the child CommentFragment. onAttach reads only the title and image
 * for the header. The child is added only on a fresh creation, because after recreation the child
 * manager restores it. Back dismisses the sheet, and destruction may show an interstitial ad.
 */
package code.presentation.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.MainActivity;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

import javax.inject.Inject;

public class CommentDialogFragment extends AppCompatDialogFragment {

	private static final String ARG_TITLE = "ARG_TITLE";
	private static final String ARG_POST_IMAGE = "ARG_POST_IMAGE";
	private static final String ARG_POST_TYPE = "ARG_POST_TYPE";
	private String postTitle;
	private String postImageUrl;

	@BindView(R.id.tvTitle) TextView tvTitle;
	@BindView(R.id.ivThumb) ImageView ivThumb;

	@Inject AdInterstitialController interstitialController;

	/**
	 * Does nothing when fm is null, destroyed or past state saving, where committing the dialog
	 * would fail. The post id doubles as the fragment tag.
	 */
	public static void show(FragmentManager fm, String postId, String title, String postImg, String postType) {
		if (fm != null && !fm.isDestroyed() && !fm.isStateSaved()) {
			CommentDialogFragment instance = new CommentDialogFragment();
			Bundle args = new Bundle();
			args.putString(CommentFragment.ARG_POST_ID, postId);
			args.putString(ARG_TITLE, title);
			args.putString(ARG_POST_IMAGE, postImg);
			args.putString(ARG_POST_TYPE, postType);
			instance.setArguments(args);
			instance.show(fm, postId);
		}
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState == null) {
			// The whole argument bundle is forwarded, so CommentFragment reads the post id under
			// its own ARG_POST_ID key.
			Fragment f = Fragment.instantiate(getActivity(), CommentFragment.class.getName(), getArguments());
			//noinspection ConstantConditions
			getChildFragmentManager().beginTransaction().add(R.id.content, f).commit();
		}
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		Bundle args = getArguments();
		// Only a missing bundle fails here; a bundle lacking the title or image just leaves those
		// fields null.
		if (args == null) {
			throw new IllegalArgumentException("Post id and title are required");
		}
		postTitle = args.getString(ARG_TITLE);
		postImageUrl = args.getString(ARG_POST_IMAGE);
	}

	@Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_comment_dialog, container, false);
		ButterKnife.bind(this, v);
		inject();
		initView();
		return v;
	}

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new BottomSheetDialog(getActivity(), getTheme());
		// Returns true for every key, so the dialog's own key handling never runs. The back key
		// closes the sheet directly, on either its down or its up event.
		dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
			if (i == KeyEvent.KEYCODE_BACK) {
				dialog.dismiss();
			}
			return true;
		});
		return dialog;
    }

	@Override public void onDestroy() {
		// Closing the sheet shows an interstitial, but only inside MainActivity, and not when the
		// activity is only being recreated, e.g. on rotation, and the sheet comes back with it.
		if (interstitialController != null && getActivity() instanceof MainActivity
				&& !getActivity().isChangingConfigurations()) {
			interstitialController.show(getActivity());
		}
		super.onDestroy();
	}

	private void inject() {
		((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent().inject(this);
	}

	private void initView() {
		tvTitle.setText(postTitle);
		// The thumbnail loads only when a URL was passed. Glide shows the logo while loading and
		// on failure, then centre-crops the image into the view.
		if (postImageUrl != null) {
			Glide.with(this)
					.load(postImageUrl)
					.apply(new RequestOptions().placeholder(R.drawable.ic_logo_48px).error(R.drawable.ic_logo_48px).centerCrop())
					.into(ivThumb);
		}
	}
}
