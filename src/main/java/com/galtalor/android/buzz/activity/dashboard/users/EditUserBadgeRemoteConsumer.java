package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * End of EditUserFragment's remote and badge chain on HKP sites: once every device has been sorted
 * into the badge and remote lists, both containers are shown and each spinner lists a "0" (not
 * assigned) entry and then the devices, with the user's current device (initialBadge,
 * initialRemote) selected.
 */
public class EditUserBadgeRemoteConsumer implements Consumer<Object> {
    public final EditUserFragment fragment;
    public final List badges;
    public final List remotes;

    public EditUserBadgeRemoteConsumer(EditUserFragment fragment, List badges, List remotes) {
        this.fragment = fragment;
        this.badges = badges;
        this.remotes = remotes;
    }

    @Override
    public void accept(Object devices) {
        attach(fragment.mContainerBadges, fragment.mSpinnerBadges, badges, R.string.hkp_badge_no_assigned, fragment.initialBadge);
        attach(fragment.mContainerRemotes, fragment.mSpinnerRemotes, remotes, R.string.hkp_remote_no_assigned, fragment.initialRemote);
    }

    @SuppressWarnings("unchecked")
    private void attach(ViewGroup container, Spinner spinner, List devices, int noneLabel, String selected) {
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", fragment.getString(noneLabel)), entries);
        entries.addAll((List<Map.Entry<String, String>>) devices);
        container.setVisibility(View.VISIBLE);
        SpinnerArrayAdapter.createAndAttachToSpinner(fragment.getActivity(), spinner, entries, selected, R.layout.spinner_item_editmode, false);
    }
}
