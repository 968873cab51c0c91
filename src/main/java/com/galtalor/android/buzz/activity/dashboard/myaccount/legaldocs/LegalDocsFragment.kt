/*
 * Lists the legal documents passed in as fragment arguments and opens the chosen one in
 * LegalDocViewerActivity. initViewModel gives the argument list and the SDK data to
 * LegalDocsFragmentViewModel, which turns them into row models and click events on two subjects.
 * onViewCreated builds the toolbar and subscribes to both subjects. Each row list builds a new
 * adapter. Each click logs an analytics event and starts the viewer with a dictionary label and
 * the document's translation URL. The host must be a DashboardActivity, whose bottom navigation
 * call gets true on resume and false on pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentLegalDocsBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import java.util.ArrayList

class LegalDocsFragment : LorvivikAbstractFragment() {
    companion object {
        private const val KEY_LEGAL_DOC_LIST = "KEY_LEGAL_DOC_LIST"
        /**
         * The list is stored as a parcelable array list in the arguments bundle, and initViewModel
         * reads it back under the same key.
         */
        fun newInstance(
            legalDocs: ArrayList<LorvivikLegalDoc>
        ) = LegalDocsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_LEGAL_DOC_LIST, legalDocs)
            }
        }
    }

    var legalDocsViewModel: LegalDocsFragmentViewModel? = null
    lateinit var binding: FragmentLegalDocsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentLegalDocsBinding

        return binding.root
    }

    /**
     * The cast throws if the host activity is null or is not a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        // This screen event is logged on every resume, not only on first display.
        AnalyticsHub.getInstance().event(
            R.string.Screen_MyAccount_LegalMentions
        )
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.account_legal_docs))
            ToolbarHelper.addBackComponent(it, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(it)
        }
        // BehaviorSubject replays its latest list, so rows emitted by init before this
        // subscription are still delivered here.
        subscribe(legalDocsViewModel?.rowsEvent, compositeDisposable) {
            binding.legalDocsRecyclerView.run {
                val adapter = LegalDocsAdapter(it)
                layoutManager = LinearLayoutManager(context)
                setAdapter(adapter)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                adapter.notifyDataSetChanged()
            }
        }

        // A row tap arrives here through LegalDocRowModel and the view model. The title is looked
        // up in the dictionary again and may be null, and the viewer then shows an empty title.
        subscribe(legalDocsViewModel?.legalDocClickedEvent, compositeDisposable) { legalDoc ->
            AnalyticsHub.getInstance().eventWithLegalDoc(
                R.string.Btn_MyAccount_LegalMentions_View, legalDoc.type
            )
            // Nothing is started if the fragment is no longer attached to a context.
            context?.let { context ->
                val legalDocType =
                    legalDocsViewModel?.currentData?.getLegalDocTypeFromdictionnary(legalDoc.type)
                startActivity(
                    LegalDocViewerActivity.getIntent(
                        context, legalDocType, legalDoc.translation.url
                    )
                )
            }
        }
    }

    override fun initViewModel(): LegalDocsFragmentViewModel? {
        // ViewModelProvider returns the same instance across configuration changes, so init runs
        // again on that instance and emits a fresh row list.
        legalDocsViewModel =
            ViewModelProvider(this).get(LegalDocsFragmentViewModel::class.java).apply {
                init(
                    LorvivikProtect.getData(), arguments?.getParcelableArrayList(
                        KEY_LEGAL_DOC_LIST
                    )
                )
            }
        return legalDocsViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_legal_docs
    }
}
