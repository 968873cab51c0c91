/*
 * Turns a list of pager models into ViewPager pages, inflating one data-bound layout per page and
 * replacing the whole list on each update.
 */
package com.galtalor.android.buzz.common.rgpd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.tutorials.ViewPagerAdapter

class LegalDocAcceptanceViewPagerAdapter : ViewPagerAdapter() {
    private var legalDocModels = emptyList<LegalDocAcceptancePagerModel>()

    override fun getCount() = legalDocModels.size

    /**
     * A new binding is inflated on every call, so no page view is reused.
     */
    override fun getView(position: Int, container: ViewGroup): View {
        val legalDocPagerModel = legalDocModels[position]
        val context = container.context
        val layoutId = R.layout.legal_doc_acceptance_item
        val legalDocPagerBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, false)
        // binding variable id of the pager model
        legalDocPagerBinding.setVariable(1, legalDocPagerModel)
        // Applies the bound values now rather than on the next frame, so the returned view is
        // already filled.
        legalDocPagerBinding.executePendingBindings()
        val pagerView = legalDocPagerBinding.root
        return pagerView
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes the ViewPager rebuild all of its pages after
        // notifyDataSetChanged, so a new model list always shows.
        return POSITION_NONE
    }

    fun invalidateLegalDocs(items: List<LegalDocAcceptancePagerModel>) {
        legalDocModels = items
        this.notifyDataSetChanged();
    }
}
