/*
 * Tag type selection page. A spinner lists a placeholder and six opening types, each keyed by a
 * string such as "window" or "garage". Each selection posts a "select.tag.type" InstallEvent on
 * the default EventBus, and the page hears back through onStateChanged with the resulting
 * InstallTagState. The Next button is hidden while the state's tag type is "doorList", the
 * placeholder's key, so Next only appears for another type. Next itself only posts "button.next".
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import app.analytics.InstallEventPoster;

public class Page020_Select extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

	@BindView(R.id.spinner_tag)
	public Spinner mSpinnerTag;
	@BindView(R.id.btn_next)
	public Button mBtnNext;

	@Override public int getLayout() {
		return R.layout.fragment_install_tag_step1;
	}

	@NonNull @Override public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		ToolbarFactory
			.start(this)
			.close()
			.build(new ToolbarFactory.Toolbar() {
				@Override public void toolbarClose() {
					if (getInstall() != null) {
						getInstall().exitConfirmation();
					}
				}
			});
		// The keys are the tag type strings the other pages compare against, for example
		// Page030_Stick's switch on "slidedoor" and "garage".
		final List<SpinnerArrayAdapter.SimpleEntry<String>> listAdapter = new ArrayList<>();
		// Placeholder row shown as "-"; its key "doorList" is the value onStateChanged treats as
		// no choice.
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("doorList", "-"));
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("externdoor", getString(R.string.externdoor)));
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("interndoor", getString(R.string.interndoor)));
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("window", getString(R.string.window)));
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("slidewindow", getString(R.string.slidewindow)));
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("slidedoor", getString(R.string.slidedoor)));
		listAdapter.add(new SpinnerArrayAdapter.SimpleEntry("garage", getString(R.string.garage)));
		SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerTag, listAdapter, "doorList", R.layout.spinner_item, false);
		mSpinnerTag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
				// The event carries the selected item's toString(), not its position. Android also
				// calls this once for the initial selection after layout, so an event goes out
				// before the user picks anything.
				EventBus.getDefault().post(new InstallEvent("select.tag.type", mSpinnerTag.getSelectedItem().toString()));
			}

			// Nothing is posted when the selection clears, so the state keeps its last tag type.
			@Override public void onNothingSelected(final AdapterView<?> parent) {

			}
		});
		return view;
	}

	@OnClick(R.id.btn_next)
	public void onNext() {
		InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault());
	}

	@Override public void onStateChanged(@NonNull final InstallTagState state) {
		// Example: the state's default "other" does not equal "doorList", so Next shows. Only the
		// placeholder key hides it. INVISIBLE keeps the button's space, so the layout does not
		// shift.
		if (state.getTagType().equals("doorList")) {
			mBtnNext.setVisibility(View.INVISIBLE);
		} else {
			mBtnNext.setVisibility(View.VISIBLE);
		}

	}
}
