/*
 * Shows the LoRaWAN section for the current site and drives it through a single State value; every
 * callback and socket message in this class sets it and then calls updateViews. onViewCreated
 * picks the starting path. A missing site, master device or current service gives NO_MASTER. An
 * available emergency network loads the site devices and derives SUBSCRIBED_OK or SUBSCRIBED_NOK
 * from the master device's LoRa quality. Any other case checks coverage at the site address.
 * WebSocket messages, a user-started test and a confirmed address edit move the state later, and
 * onDestroyView stops tagged requests and the socket subscription together.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.lorawan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SelectOfferActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.ServicesActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.Utils;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceJson;
import com.galtalor.android.mss.sdk.model.GaltalorItems;
import com.galtalor.android.mss.sdk.model.GaltalorLorawanTestResult;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.Calendar;

public class LorawanServiceFragment extends GaltalorFragment {
	@BindView(R.id.btn_lorawan_shop)
	AppCompatButton btnShop;
	@BindView(R.id.btn_lorawan_subscribe)
	AppCompatButton btnSubscribe;
	@BindView(R.id.btn_lorawan_test)
	AppCompatButton btnTest;
	@BindView(R.id.btn_lorawan_edit_address)
	AppCompatButton btnEditAddress;
	@BindView(R.id.container_btn)
	ViewGroup containerBtn;
	@BindView(com.galtalor.android.mss.R.id.container_test)
	ViewGroup containerTest;
	@BindView(R.id.text_lora_coverage)
	TextView loraCovStatus;
	@BindView(R.id.container_address)
	ViewGroup containerAddress;
	@BindView(R.id.container_img_address)
	ViewGroup containerImgAddress;
	@BindView(R.id.img_address)
	ImageView imgAddress;
	@BindView(R.id.progress_address)
	View progressAddress;
	@BindView(R.id.progress_test)
	View progressTest;
	@BindView(R.id.img_test)
	ImageView imgTest;
	@BindView(R.id.txt_test_date)
	TextView txtTestDate;
	@BindView(com.galtalor.android.mss.R.id.progress)
	View progress;
	@BindView(R.id.txt_address)
	TextView txtAddress;
	@BindView(R.id.txt_test_desc)
	TextView txtTestStatus;
	/**
	 * Current screen mode, starting as LOADING. It has package access, so
	 * LorawanServiceTestCallback can write it directly as well as the callbacks inside this class.
	 */
	State state = State.LOADING;
	/**
	 * Formatted date and time of the last LoRa test, shown only in the SUBSCRIBED_* states; it
	 * stays empty when there is no timestamp or it fails to parse.
	 */
	private String lastTestDate = "";
	/**
	 * WebSocket subscription made in onViewCreated and disposed in onDestroyView.
	 */
	private Disposable subscription;

	/**
	 * Shows the address spinner first, then asks the API whether the site has coverage. On
	 * success, isLorawanTestSuccess picks COVERAGE_OK or COVERAGE_NOK. Any API error gives
	 * COVERAGE_NA, which is drawn as a wrong-address message.
	 */
	private void requestCoverage(@NonNull GaltalorSite currentSite) {
		state = State.COVERAGE_LOADING;
		updateViews();
		Galtalor.getApi().user.checkLorawanCoverage(currentSite.getSiteId()).subscribe(new ApiCallback<GaltalorLorawanTestResult>() {
			@Override
			@NonNull
			public String getTag() {
				// Every callback in this class returns this same tag, so the single stopRequests
				// call in onDestroyView cancels any of them that is still pending.
				return LorawanServiceFragment.class.getSimpleName();
			}

			@Override
			public void onApiSuccess(@NonNull GaltalorLorawanTestResult response) {
				state = response.isLorawanTestSuccess() ? State.COVERAGE_OK : State.COVERAGE_NOK;
				updateViews();
			}

			@Override
			public void onApiError(@NonNull ApiException e) {
				state = State.COVERAGE_NA;
				updateViews();
			}
		});
	}

	@OnClick(R.id.btn_lorawan_edit_address)
	public void editAddress() {
		// Request code 10 is what onActivityResult matches to recognise this edit.
		startActivityForResult(ServicesActivity.getAddressEditIntent(getContext()), 10);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String message = "onActivityResult : " + requestCode + ", " + resultCode;
		// The site is read from Galtalor when the result arrives, so the address text and coverage
		// check use whatever it holds at that point.
		GaltalorSite currentSite = Galtalor.getCurrentSite();
		// Only a confirmed edit (RESULT_OK for request 10) refreshes the address and reruns the
		// coverage check; a cancel or any other request leaves the screen unchanged.
		if (currentSite != null && requestCode == 10 && resultCode == Activity.RESULT_OK) {
			txtAddress.setText(formatAddress(currentSite));
			requestCoverage(currentSite);
		}
	}

	@NonNull
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		// The view fields and click handlers are bound here, so every view field is null before
		// this call.
		ButterKnife.bind(this, root);
		return root;
	}

	protected int getLayout() {
		return R.layout.fragment_lorawan_service;
	}

	public void onDestroyView() {
		super.onDestroyView();
		Galtalor.getApi().stopRequests(LorawanServiceFragment.class.getSimpleName());
		// After disposal no further socket message reaches updateViews for this view.
		subscription.dispose();
	}

	@OnClick(R.id.btn_lorawan_shop)
	public void onShop() {
		// Opens the store link from string resources in whatever app handles ACTION_VIEW for that
		// URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.service_lora_storelink))));
	}

	@OnClick(R.id.btn_lorawan_subscribe)
	public void onSubscribe() {
		Intent intentSelectOffer = new Intent(getActivity(), SelectOfferActivity.class);
		intentSelectOffer.putExtra("OFFER_DEFAULT", "gold");
		startActivity(intentSelectOffer);
	}

	@SuppressWarnings("ConstantConditions")
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		GaltalorSite site = Galtalor.getCurrentSite();

		GaltalorCurrentService currentService = null;
		if (site != null) {
			currentService = site.getCurrentService();
		}
		// All three of site, master device and current service must exist to reach either the
		// subscribed or the coverage path; missing any one gives NO_MASTER and skips the test-date
		// lookup.
		if (site != null && site.getMasterDevice() != null && currentService != null) {
			// Only a non-null, available emergency network status counts as subscribed; anything
			// else falls to the coverage check.
			if (currentService.getEmergencyNetworkStatus() != null && currentService.getEmergencyNetworkStatus().isAvailable()) {
				// Set before the request so the updateViews call below shows the test spinner
				// while devices load.
				state = State.SUBSCRIBED_LOADING;
				// The device list in the response is not read. Success and error both rebuild the
				// state from the site's master device as it stands when the callback runs.
				Galtalor.getApi().user.siteDevices(site.getSiteId()).subscribe(new ApiCallback<GaltalorItems<GaltalorDevice>>() {
					public void onApiError(@NonNull ApiException e) {
						refreshSubscribedState();
					}

					@NonNull
					public String getTag() {
						return LorawanServiceFragment.class.getSimpleName();
					}

					public void onApiSuccess(@NonNull GaltalorItems<GaltalorDevice> response) {
						refreshSubscribedState();
					}

					private void refreshSubscribedState() {
						GaltalorDeviceJson device = site.getMasterDevice();
						// Quality must exceed 1, so a quality of 2 gives SUBSCRIBED_OK while 1 or
						// 0 gives SUBSCRIBED_NOK. A master device that has gone by this time also
						// gives SUBSCRIBED_NOK.
						state = device != null && device.getStatus().getLoraQualityPercent() > 1 ? State.SUBSCRIBED_OK : State.SUBSCRIBED_NOK;
						updateViews();
					}
				});
			} else {
				requestCoverage(site);
			}

			// Reached only after getMasterDevice() was checked as non-null above.
			GaltalorDeviceJson master = site.getMasterDevice();
			lastTestDate = "";
			if (!TextUtils.isEmpty(master.getStatus().getLoraLastTestAt())) {
				try {
					Calendar calendarLastTest = Utils.iso8601ToCalendar(master.getStatus().getLoraLastTestAt());
					// The ISO 8601 timestamp is shown as the device's medium date format and its
					// time format, joined by a space.
					lastTestDate = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext()).format(calendarLastTest.getTime()) + " " + DateFormat.getTimeFormat(ApplicationBuzz.getContext()).format(calendarLastTest.getTime());
				} catch (ParseException e) {
					// An unparsable timestamp leaves the date blank instead of failing the view
					// setup.
					lastTestDate = "";
				}
			}
		} else {
			state = State.NO_MASTER;
		}

		// Runs on every path; NO_MASTER and SUBSCRIBED_LOADING are first drawn here.
		updateViews();

		// Test outcomes pushed for the current site arrive here. They are observed on the main
		// thread because updateViews touches views; other message keys are ignored.
		subscription = Galtalor.getWebSocketObservableForCurrentSite()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(msg -> {
				switch (msg.getKey()) {
				case "lora_wan.test.success":
					state = State.SUBSCRIBED_OK;
					updateViews();
					break;
				case "lora_wan.test.fail":
					state = State.SUBSCRIBED_NOK;
					updateViews();
					break;
				default:
					// Ignoring
				}
			});
	}

	@OnClick(R.id.btn_lorawan_test)
	public void testNetwork() {
		GaltalorSite site = Galtalor.getCurrentSite();
		// With no current site the tap does nothing.
		if (site != null) {
			// LOADING hides every panel behind the main progress view until the API answers.
			state = State.LOADING;
			updateViews();
			// The last-test date is set to the moment the test starts, before the API confirms it.
			Calendar calendarLastTest = Calendar.getInstance();
			lastTestDate = DateFormat.getMediumDateFormat(ApplicationBuzz.getContext())
				.format(calendarLastTest.getTime())
				+ " "
				+ DateFormat.getTimeFormat(ApplicationBuzz.getContext()).format(calendarLastTest.getTime());
			// An accepted request waits in SUBSCRIBED_LOADING for the socket's success or fail
			// message. A rejected one shows SUBSCRIBED_NOK at once.
			Galtalor.getApi().user.performLorawanCoverage(site.getSiteId()).subscribe(new ApiCallback<Object>() {
				@NonNull
				public String getTag() {
					return LorawanServiceFragment.class.getSimpleName();
				}

				public void onApiSuccess(@NonNull Object response) {
					state = State.SUBSCRIBED_LOADING;
					updateViews();
				}

				public void onApiError(@NonNull ApiException e) {
					state = State.SUBSCRIBED_NOK;
					updateViews();
				}
			});
			// After 60 000 ms (1000 × 60) the popup appears only if the state is still
			// SUBSCRIBED_LOADING, meaning no socket result has arrived.
			postDelayedSafe(this::showTestInProgressPopup, 1000 * 60);
		}
	}

	/**
	 * The switch sets which panels and buttons show for the state's group, and the if-chain below
	 * then sets the texts, icons and spinners for the exact state. It needs bound views.
	 */
	final void updateViews() {
		// Used only to fill the address in the COVERAGE_* group; a null site leaves the previous
		// address text in place.
		GaltalorSite site = Galtalor.getCurrentSite();

		String message = "state: " + state;
		switch (state) {
		case SUBSCRIBED_LOADING:
		case SUBSCRIBED_NOK:
		case SUBSCRIBED_OK:
			txtTestStatus.setVisibility(View.VISIBLE);
			loraCovStatus.setVisibility(View.GONE);
			containerAddress.setVisibility(View.GONE);
			containerBtn.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
			containerTest.setVisibility(View.VISIBLE);
			btnEditAddress.setVisibility(View.GONE);
			btnShop.setVisibility(View.GONE);
			btnSubscribe.setVisibility(View.GONE);
			btnTest.setVisibility(View.VISIBLE);
			// Resets the label on every subscribed state, because SUBSCRIBED_LOADING replaces it
			// with the in-progress text further down.
			btnTest.setText(R.string.service_lora_test);
			txtTestDate.setText(getString(R.string.mfa_status_last_check, lastTestDate));
			break;
		// LOADING changes only the panels and the main progress; button visibility, enabled state
		// and texts keep their previous values.
		case LOADING:
			txtTestStatus.setVisibility(View.GONE);
			loraCovStatus.setVisibility(View.GONE);
			containerAddress.setVisibility(View.GONE);
			containerBtn.setVisibility(View.GONE);
			progress.setVisibility(View.VISIBLE);
			containerTest.setVisibility(View.GONE);
			break;
		case NO_MASTER:
			txtTestStatus.setVisibility(View.GONE);
			loraCovStatus.setVisibility(View.VISIBLE);
			containerAddress.setVisibility(View.GONE);
			containerBtn.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
			containerTest.setVisibility(View.GONE);
			btnEditAddress.setVisibility(View.GONE);
			btnShop.setVisibility(View.VISIBLE);
			btnSubscribe.setVisibility(View.GONE);
			btnTest.setVisibility(View.GONE);
			break;
		case COVERAGE_OK:
		case COVERAGE_NOK:
		case COVERAGE_NA:
		case COVERAGE_LOADING:
			txtTestStatus.setVisibility(View.GONE);
			loraCovStatus.setVisibility(View.VISIBLE);
			containerAddress.setVisibility(View.VISIBLE);
			containerBtn.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
			containerTest.setVisibility(View.GONE);
			btnEditAddress.setVisibility(View.VISIBLE);
			btnShop.setVisibility(View.GONE);
			btnSubscribe.setVisibility(View.VISIBLE);
			btnTest.setVisibility(View.GONE);
			if (site != null) {
				txtAddress.setText(formatAddress(site));
			}
			break;
		}

		if (state == State.COVERAGE_OK) {
			loraCovStatus.setText(R.string.service_lora_coverOK);
			imgAddress.setImageResource(R.drawable.ic_mfa_ok);
			imgAddress.setVisibility(View.VISIBLE);
			progressAddress.setVisibility(View.GONE);
		} else if (state == State.COVERAGE_NOK) {
			loraCovStatus.setText(R.string.service_lora_coverNOK);
			imgAddress.setImageResource(R.drawable.warning);
			imgAddress.setVisibility(View.VISIBLE);
			progressAddress.setVisibility(View.GONE);
		} else if (state == State.COVERAGE_NA) {
			loraCovStatus.setText(R.string.service_lora_wrongAdress);
			imgAddress.setImageResource(R.drawable.warning);
			imgAddress.setVisibility(View.VISIBLE);
			progressAddress.setVisibility(View.GONE);
		} else if (state == State.COVERAGE_LOADING) {
			imgAddress.setVisibility(View.GONE);
			progressAddress.setVisibility(View.VISIBLE);
		} else if (state == State.NO_MASTER) {
			// Only the text changes here, since the address panel with its icon is hidden in this
			// state.
			loraCovStatus.setText(R.string.service_lora_devicerequired);
		} else if (state == State.SUBSCRIBED_OK) {
			imgTest.setVisibility(View.VISIBLE);
			progressTest.setVisibility(View.GONE);
			txtTestStatus.setText(R.string.lora_status_online_info);
			imgTest.setImageResource(R.drawable.ic_mfa_ok);
			// Re-enables the button that SUBSCRIBED_LOADING disabled, so another test can start
			// only once a result is shown.
			btnTest.setEnabled(true);
		} else if (state == State.SUBSCRIBED_NOK) {
			imgTest.setVisibility(View.VISIBLE);
			progressTest.setVisibility(View.GONE);
			txtTestStatus.setText(R.string.lora_status_offline_info);
			imgTest.setImageResource(R.drawable.ic_mfa_nok);
			btnTest.setEnabled(true);
		} else if (state == State.SUBSCRIBED_LOADING) {
			imgTest.setVisibility(View.GONE);
			progressTest.setVisibility(View.VISIBLE);
			btnTest.setEnabled(false);
			btnTest.setText(R.string.service_lora_test_in_progress);
		}
	}

	/**
	 * Lines are address1, then address2 only when non-null and non-empty, then "zip city", then
	 * country. For example, address1 "1 Main St", empty address2, zip "75001", city "Paris" and
	 * country "FR" give "1 Main St\n75001 Paris\nFR".
	 */
	private String formatAddress(@NonNull GaltalorSite site) {
		Log.e("LorawanServiceFragment", "Building address");
		final StringBuilder addressBuilder = new StringBuilder();

		addressBuilder.append(site.getAddress1());
		addressBuilder.append('\n');

		if (site.getAddress2() != null && !site.getAddress2().isEmpty()) {
			addressBuilder.append(site.getAddress2());
			addressBuilder.append('\n');
		}

		addressBuilder.append(site.getZipCode())
			.append(' ')
			.append(site.getCity())
			.append('\n')
			.append(site.getCountry());

		return addressBuilder.toString();

	}

	/**
	 * SUBSCRIBED_* drive the test panel for sites with an emergency network, and COVERAGE_* drive
	 * the address and coverage panel for the others. LOADING and NO_MASTER stand alone.
	 */
	enum State {
		LOADING,
		SUBSCRIBED_OK,
		SUBSCRIBED_LOADING,
		SUBSCRIBED_NOK,
		COVERAGE_OK,
		COVERAGE_NOK,
		COVERAGE_NA,
		COVERAGE_LOADING,
		NO_MASTER
	}

	/**
	 * Called from the delayed post in testNetwork; the dialog has a single OK button that just
	 * dismisses it.
	 */
	private void showTestInProgressPopup() {
		if (state.equals(State.SUBSCRIBED_LOADING)) {
			DialogHelper.INSTANCE.displayOneButtonDialog(
				getLorvivikActivity(),
				R.string.service_lora_test_popup_body,
				R.string.service_lora_test_popup_title,
				android.R.string.ok,
				true,
				(dialogInterface, which) -> dialogInterface.dismiss()
			);

		}
	}
}
