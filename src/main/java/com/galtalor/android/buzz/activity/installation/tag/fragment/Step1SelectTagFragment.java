/*
 * Lets the user pick the kind of opening the tag goes on from a spinner, and records the choice in
 * the static InstallTagActivity.sTagType, which the stick step reads next. The Next button is
 * hidden until a real type is picked. It starts invisible, and each selection shows it unless the
 * placeholder at position zero is chosen. Next then moves to Step2StickTagFragment.
 */
package com.galtalor.android.buzz.activity.installation.tag.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class Step1SelectTagFragment extends AbstractInstallationFragment {
	
    @BindView(R.id.text) TextView mText;
    @BindView(R.id.spinner_tag) Spinner mSpinnerTag;
    @BindView(R.id.btn_next) Button mBtnNext;


    @Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_install_tag_step1, container, false);		
		ButterKnife.bind(this, v);
		setUpToolbar(true, false, true);

		// Entry order matters: position 0 must stay the placeholder, because the selection
		// listener hides Next only for position 0. The slidedoor, slidewindow and garage keys
		// match the cases the stick step switches on to choose its image.
		final List<SpinnerArrayAdapter.SimpleEntry<String>> items = new ArrayList<>();
        items.add(new SpinnerArrayAdapter.SimpleEntry("doorList", "-"));
        items.add(new SpinnerArrayAdapter.SimpleEntry("externdoor", getString(R.string.externdoor)));
        items.add(new SpinnerArrayAdapter.SimpleEntry("interndoor", getString(R.string.interndoor)));
        items.add(new SpinnerArrayAdapter.SimpleEntry("window", getString(R.string.window)));
        items.add(new SpinnerArrayAdapter.SimpleEntry("slidewindow", getString(R.string.slidewindow)));
        items.add(new SpinnerArrayAdapter.SimpleEntry("slidedoor", getString(R.string.slidedoor)));
        items.add(new SpinnerArrayAdapter.SimpleEntry("garage", getString(R.string.garage)));

        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerTag, items, "doorList", R.layout.spinner_item, false);
		mSpinnerTag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The stored value is the selected entry's toString, written on every selection
                // including the placeholder, so going back to the placeholder overwrites an
                // earlier choice. Example: picking window at position 3 shows Next, and returning
                // to position 0 hides it again.
                InstallTagActivity.sTagType = mSpinnerTag.getSelectedItem().toString();
                // The first entry is the "-" placeholder
                setNextVisible(position != 0);
			}
			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
			}
		});
        // Next starts hidden. INVISIBLE rather than GONE keeps its space in the layout, so the
        // screen does not shift when the button appears.
        setNextVisible(false);
		return v;
	}

    final void setNextVisible(final boolean visible) {
        mBtnNext.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.btn_next)
    @Override
    public void button_next() {
        getInstallationActivity().changeFragment(new Step2StickTagFragment());
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
