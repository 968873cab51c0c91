/*
 * Shows a device's human-detection snapshots in a list and keeps that list in step with its view
 * model. initViewModel creates the view model and tells it whether the host is InstallSocActivity,
 * and every resume asks it for fresh snapshots. Its events then reach the adapter through
 * subscriptions held in compositeDisposable. Being hosted in InstallSocActivity swaps the
 * toolbar's back button for a close button.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentDeviceSocBelraLixBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class BelraLixFragment : AbstractDeviceSettingsFragment() {

	private lateinit var binding: FragmentDeviceSocBelraLixBinding

	private var viewModel: BelraLixViewModel? = null

	private val snapshotAdapter = BelraLixAdapter()

	override var progress: ProgressBar? = null

	override var trash: View? = null

	override fun getTitle(): Int =
		R.string.settings_motiondetection_firstTitle

	override fun getLayout() = R.layout.fragment_device_soc_human_detection

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)
		// The cast relies on dataBinding being ready once the superclass call returns.
		binding = dataBinding as FragmentDeviceSocBelraLixBinding
		return dataBinding.root
	}

	override fun initViewModel(): BelraLixViewModel? {
		viewModel = ViewModelProvider(this).get(BelraLixViewModel::class.java)
		viewModel?.init(activity is InstallSocActivity, LorvivikProtect.getCurrentSite(), device)
		return viewModel
	}

	override fun hasBackButton(): Boolean = !hasCloseButton()

	/**
	 * Stays false until initViewModel has run, because viewModel is null before then.
	 */
	override fun hasCloseButton(): Boolean = viewModel?.isInstallSocActivity?.get() ?: false

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the list is fetched again whenever the screen comes back to the
		// foreground.
		viewModel?.retrieveHumanDetectSnapshots()
	}

	override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// binding was assigned in onCreateView, which runs before this method.
		progress = binding.progress
		with(binding.snapshotsRecyclerView) {
			adapter = snapshotAdapter
			layoutManager = LinearLayoutManager(context)
		}

		viewModel?.apiErrorEvent.subscribe(compositeDisposable) { failure -> handleServerFailure(failure) }
		// A new list replaces every row. A removal event carries the id of one snapshot, which
		// removeSnapshot looks up.
		viewModel?.snapshotListUpdated.subscribe(compositeDisposable) { snapshotViewModelList ->
			snapshotAdapter.invalidateSnapshotList(snapshotViewModelList)
		}
		viewModel?.snapshotRemoved.subscribe(compositeDisposable) { snapshotToRemove ->
			snapshotAdapter.removeSnapshot(snapshotToRemove)
		}
	}
}
