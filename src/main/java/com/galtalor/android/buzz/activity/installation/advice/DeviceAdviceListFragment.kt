/*
 * Shows the list of devices that have mounting advice and sends a tapped row to its help target.
 * initViewModel creates the view model and passes it two feature flags. onCreateView takes the
 * binding that the base class inflated. onViewCreated builds the toolbar and subscribes to two of
 * the view model's subjects: one delivers the row list, and the other delivers the id of a tapped
 * row. Both subscriptions read viewModel, so initViewModel must have assigned it before
 * onViewCreated runs.
 */
package com.galtalor.android.buzz.activity.installation.advice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentAdviceListDevicesBinding
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceAdviceListFragment:LorvivikAbstractFragment() {
    override fun getLayout(): Int {
        return R.layout.fragment_advice_list_devices
    }

    private lateinit var binding:FragmentAdviceListDevicesBinding
    private var viewModel:DeviceAdviceListFragmentViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView fills dataBinding, so this cast must come after that call; it assumes
        // the layout from getLayout produces this binding type.
        binding = dataBinding as FragmentAdviceListDevicesBinding
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // The screen event is logged on every resume, not only the first time the screen is shown.
        AnalyticsHub.instance.event(R.string.Screen_MountingAdvice)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is built only while the fragment is attached to a Lorvivik activity.
        getLorvivikActivity()?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.addComponent(it, R.layout.toolbar_back)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.pir_advice_title_top))
            ToolbarHelper.endNewToolbar(it)
        }

        // The ids "mss_tag" and "sp_outdoor_cam1" open a web address from a string resource
        // through ACTION_VIEW. Any other id, for example "mss_plug", opens AdviceActivity with
        // that id, and nothing opens if the fragment has no context.
        subscribe(viewModel?.deviceAdviceSelectedEvent, compositeDisposable){deviceId->
            if(deviceId == "mss_tag"){
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.faq_tag))))
            }else if (deviceId == "sp_outdoor_cam1") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.soc_mountingadvice_helpcenter_url))))
            }else{
                context?.let {
                    startActivity(AdviceActivity.getIntent(it,deviceId))
                }
            }
        }


        // fillRowsEvent is a BehaviorSubject, so rows that init emitted before this subscription
        // are still delivered once it subscribes.
        subscribe(viewModel?.fillRowsEvent, compositeDisposable){rows->
            binding.recyclerView.adapter = DeviceAdvicesAdapter(rows)
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            val separator = DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(binding.recyclerView.context, R.drawable.draw_fill_secondary_dark)
            // If the drawable cannot be loaded, the divider keeps its default appearance.
            if (drawable != null) {
                separator.setDrawable(drawable)
            }
            binding.recyclerView.addItemDecoration(separator)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceAdviceListFragmentViewModel::class.java)

        // Each flag is true only when the feature is enabled for the current site and
        // isIloBranding is false; the flags decide whether the LinkPremium and sp_keypad rows
        // appear.
        viewModel?.init(
            LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite()) && !LorvivikProtect.isIloBranding(),
            LorvivikProtectFeature.KEYPAD_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite()) && !LorvivikProtect.isIloBranding()
        )
        return viewModel
    }
}
