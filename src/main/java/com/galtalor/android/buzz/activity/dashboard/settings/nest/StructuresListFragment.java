/*
 * Lists the structures linked to the current site and opens a device list for the one the user
 * taps. onCreateView binds the views, builds the toolbar and attaches an adapter whose click
 * handler passes the structure id to DevicesListFragment. onViewCreated runs after that; it
 * requests the structures and fills the same adapter. Requests carry one tag label, and
 * onDestroyView cancels by that label so no callback touches the views after they are gone.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructures;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructure;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

public class StructuresListFragment extends GaltalorFragment {

    @BindView(R.id.recyclerview_structures) RecyclerView mRecyclerViewStructures;

    @BindView(com.galtalor.android.mss.R.id.progress) ProgressBar progress;

    /**
     * Created in onCreateView and first used by the request callback started in onViewCreated, so
     * it is set before any result can arrive.
     */
    StructuresRecyclerView.StructureListAdapter structureAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_nest_structures;
    }

    @Override
    public boolean onBackPressedDelegate() {
        getActivity().finish();
        return true;
    }

    @Override
    public @NonNull View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(getActivity());
        {
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.nestStructuresTitle));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.galtalor.android.mss.R.id.toolbar_back);
        }
        ToolbarHelper.endNewToolbar(getActivity());

        structureAdapter = new StructuresRecyclerView.StructureListAdapter(mRecyclerViewStructures, new StructuresRecyclerView.StructureListAdapter.OnStructureClickListener() {
            @Override
            public void onStructureClick(GaltalorNestStructure structure) {
                String structureId = structure.getStructureId();
                Bundle args = new Bundle();
                // The id travels under the key "structure" in the new fragment's arguments, so the
                // receiving side must read that same key.
                args.putString("structure", structureId);
                DevicesListFragment fragment = new DevicesListFragment();
                fragment.setArguments(args);
                getLorvivikActivity().changeFragment(fragment);
            }
        });
        mRecyclerViewStructures.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Declares that the list's own size does not change with its contents, which lets
        // RecyclerView skip relayout of itself on item updates.
        mRecyclerViewStructures.setHasFixedSize(true);
        mRecyclerViewStructures.setAdapter(structureAdapter);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must match the string returned by getTag() in onViewCreated exactly, or this call would
        // not stop that request.
        String requestLabel = "Buzz/StructuresListF";
        Galtalor.getApi().stopRequests(requestLabel);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GaltalorSite site = Galtalor.getCurrentSite();
        String siteId = site.getSiteId();

        Galtalor.getApi().nest.siteNestStructures(siteId).subscribe(new ApiCallback<GaltalorNestStructures>() {
            // string to cancel a request.
            // you must use the same string to subscribe and cancel !
            @Override
            public @NonNull String getTag() {
                return "Buzz/StructuresListF";
            }

            @Override
            public void onApiLoading(boolean loading) {
                // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift
                // when loading toggles.
                progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onApiError(@NonNull ApiException apiException) {
                // Errors are passed to handleServerFailure, which this fragment inherits.
                handleServerFailure(apiException);
            }

            @Override
            public void onApiSuccess(@NonNull GaltalorNestStructures item) {
                // refresh hands the new structures to the adapter, and notifyDataSetChanged makes
                // the list rebind every row.
                structureAdapter.refresh(item);
                structureAdapter.notifyDataSetChanged();
            }
        });
    }


}
