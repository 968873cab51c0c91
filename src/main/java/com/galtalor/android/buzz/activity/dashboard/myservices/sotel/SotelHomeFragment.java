/*
 * Shows the Sotel home screen. onCreateView binds the views and builds a toolbar with a title and
 * a close button, whose click is wired by the ToolbarViews binding. It then registers for API data
 * and hides the setup activity's step header. Each onDataUpdate reads the current site, the user
 * and the site's partner service, and when all three exist it has ServiceHomeUtils fill in the
 * contacts, status and chevrons. The click handlers open edit fragments in the host activity, and
 * onDestroyView undoes the listener registration made in onCreateView.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceHomeUtils;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiDataListener;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.GaltalorData;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;
import com.galtalor.android.mss.sdk.model.GaltalorUser;
import com.galtalor.android.mss.sdk.model.GaltalorUserBase;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Home page for Sotel
 */
public class SotelHomeFragment extends GaltalorFragment implements ApiDataListener
{
	@BindView(R.id.sotel_home_contact_1_name)     TextView  mContact1Name;
	@BindView(R.id.sotel_home_contact_2_name)     TextView  mContact2Name;
	@BindView(R.id.sotel_home_subtitle)           TextView  mCopstatus;
	@BindView(R.id.sotel_home_contact_2_pic)      ImageView mContact2Pic;
	@BindView(R.id.chevron_first_user)            ImageView mChevronFirstUser;
	@BindView(R.id.chevron_second_user)           ImageView mChevronSecondUser;
	@BindView(R.id.chevron_edit_site)             ImageView mChevronEditSite;


	/**
	 * ToolbarHelper.inject receives this holder; its binding uses the fragment field to reach this
	 * fragment's activity when close is tapped.
	 */
	private ToolbarViews toolbarViews = new ToolbarViews();

	// --------------------------------------
	// Components
	// --------------------------------------

	class ToolbarViews {
		// Holds the toolbar bindings; gives the binding access to the owning fragment
		final SotelHomeFragment fragment = SotelHomeFragment.this;
	}

	// --------------------------------------
	// Deals with community hiding
	// --------------------------------------

	private boolean isCommunitySite(){
		// With no current site this returns false, so the click handlers treat a missing site as
		// non-community and let the edit go ahead.
		GaltalorSite galtalorSite = Galtalor.getCurrentSite();
		return galtalorSite != null && galtalorSite.getProfiles().isCommunity();
	}


	// --------------------------------------
	// GaltalorFragment Overrides
	// --------------------------------------

	@Override
	protected int getLayout()
	{
		return R.layout.fragment_sotel_home;
	}

	@NonNull
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// The base class inflates getLayout(); ButterKnife.bind must run after this so the bound
		// views exist.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		// The toolbar is built only while attached. inject comes after endNewToolbar so that the
		// toolbar_close view added above can be found by the binding.
		if (getActivity() != null)
		{
			ToolbarHelper.startNewToolbar(getActivity());
			ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
			ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.offer_cops_name));
			ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
			ToolbarHelper.endNewToolbar(getActivity());
			ToolbarHelper.inject(toolbarViews, getActivity());
		}

		// Paired with unregisterApiDataListener in onDestroyView, so updates stop once the views
		// are gone.
		Galtalor.getApi().registerApiDataListener(this);
		// getSotelActivity is a plain cast, so the host must be SotelSetupActivity. The header
		// that onGaltalorCreate shows for home is hidden again here.
		SotelSetupActivity.getSotelActivity(getActivity()).setHeaderVisibility(View.GONE);

		return view;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Cancels requests tagged with this fragment's name before unregistering, so no callback
		// reaches the destroyed views.
		Galtalor.getApi().stopRequests("SotelHomeFragment");
		Galtalor.getApi().unregisterApiDataListener(this);
	}

	// --------------------------------------
	// Data handling
	// --------------------------------------

	@Override
	public void onDataUpdate(GaltalorData data, boolean isInitData)
	{
		// Both parameters are ignored; state is read fresh from the Galtalor statics on every
		// update.
		GaltalorSite site = Galtalor.getCurrentSite();
		GaltalorUser user = Galtalor.getData().getUser();
		GaltalorPartnerService partnerService = null;

		if(site != null)
		{
			partnerService = site.getPartnerService();
		}

		if (site != null && partnerService != null && user != null)
		{
			// The null arguments leave out slots this screen has no view for. requireNonNull
			// throws if an update arrives while the fragment is detached.
			ServiceHomeUtils.INSTANCE.fillContentView(Objects.requireNonNull(this.getContext()), user, site, partnerService.getSotel(),
					mContact1Name, mContact2Name, mContact2Pic, null, mCopstatus, mChevronFirstUser, null, mChevronEditSite, null,
					mChevronSecondUser);
		}
	}


	// --------------------------------------
	// Buttons
	// --------------------------------------

	@OnClick(R.id.sotel_home_change_address_container)
	void changeAddress()
	{
		// On a community site the tap does nothing.
		if(!isCommunitySite()) Objects.requireNonNull(getLorvivikActivity()).changeFragment(new SotelEditAddressFragment());
	}

	@OnClick(R.id.sotel_home_contact_1_container)
	void editFirstContact()
	{
		// newInstance(true) opens the editor for the first contact; editSecondContact passes
		// false.
		if(!isCommunitySite()) Objects.requireNonNull(getLorvivikActivity()).changeFragment(SotelContactEditFragment.newInstance(true));
	}

	@OnClick(R.id.sotel_home_contact_2_container)
	void editSecondContact(){
		GaltalorSite site = Galtalor.getCurrentSite();
		GaltalorUserBase user = Galtalor.getData().getUser();
		GaltalorPartnerService partnerService = null;

		if(site != null)
		{
			partnerService = site.getPartnerService();
		}

		if (site != null && partnerService != null && user != null) {

			// True when the signed-in user's id equals the second contact's id. This lets that
			// user edit their own entry even on a community site.
			boolean isSitePlus = user.getUserId().equals(partnerService.getSotel().getData().getOrEmptyContact2().getUserId());

			// For example, a community site where the user is contact 2 opens the editor, while
			// any other user on that site gets no action.
			if(!isCommunitySite() || isSitePlus) Objects.requireNonNull(getLorvivikActivity()).changeFragment(SotelContactEditFragment.newInstance(false));
		}
	}
}
