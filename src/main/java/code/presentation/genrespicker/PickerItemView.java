/*
 * A list row that shows one PickerItem as a checkbox, labelled with the genre and ticked when the
 * item is selected.
 */
package code.presentation.genrespicker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.adapter.Bindable;

import com.animetube.vid.R;

public class PickerItemView extends LinearLayout implements Bindable<PickerItem> {
    @BindView(R.id.tvGenre)
    CheckBox cbGenre;

    public PickerItemView(Context context) {
        super(context);
    }

    public PickerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound here because the children exist only once inflation finishes, and bind()
        // relies on cbGenre being set.
        ButterKnife.bind(this);
    }

    @Override
    public void bind(PickerItem data, int position) {
        cbGenre.setText(data.value);
        // Both the text and the checked state are set on every bind, so a reused row shows only
        // the current item.
        cbGenre.setChecked(data.selected);
    }
}
