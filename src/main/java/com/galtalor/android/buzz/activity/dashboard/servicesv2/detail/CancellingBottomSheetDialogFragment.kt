/*
 * Shows a bottom sheet from a data-binding layout and routes taps on two of its rows to click
 * listeners the caller supplies. The caller chains setListeners onto the new fragment before
 * showing it; onCreateView inflates and keeps the binding, and onViewCreated then attaches the
 * kept listeners to the two rows.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.databinding.DialogUnsubscribeServiceV2Binding

class CancellingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, so onViewCreated relies on that
     * call order.
     */
    private lateinit var cancellingBSDBinding: DialogUnsubscribeServiceV2Binding
    private var immediateListener: View.OnClickListener? = null
    private var endPeriodListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cancellingBSDBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_unsubscribe_service_v2, container, false)

        // Applies any pending binding values now, so the root view is complete when it is
        // returned.
        cancellingBSDBinding.executePendingBindings()

        return cancellingBSDBinding.root
    }

    /**
     * Both listeners are set through setListeners before this runs. They are held only in fields,
     * so a fragment the system recreates has none and its rows do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cancellingBSDBinding.containerImmediate.setOnClickListener(immediateListener)
        cancellingBSDBinding.containerEndPeriod.setOnClickListener(endPeriodListener)
    }

    fun setListeners(
        immediateListener: View.OnClickListener,
        endPeriodListener: View.OnClickListener
    ): CancellingBottomSheetDialogFragment {
        this.immediateListener = immediateListener
        this.endPeriodListener = endPeriodListener

        // Returns the fragment itself so this call can be chained between creating and showing it.
        return this
    }

}
