/*
 * Base page that lists Wi-Fi scan results of type WifiScanResultBLE during installation and shows
 * a progress indicator while there are none. onCreateView inflates through the parent page, takes
 * the binding and builds a toolbar whose close button asks the install activity for exit
 * confirmation. onViewCreated sends add-button and network clicks to shared handlers. Callers push
 * results through fillWifiList, which must run only after onCreateView has set the binding.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.callbacks.SharedCallbacks
import app.tasks.InstallPageClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep1BleBinding

abstract class PageWifiBLEList<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    lateinit var binding: FragmentInstallWifiStep1BleBinding

    /**
     * Subclasses override this to title the toolbar; the default is an empty string.
     */
    open val title: String?
        get() = ""

    override fun getLayout(): Int {
        return R.layout.fragment_install_wifi_step1_ble
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must follow super.onCreateView, which provides dataBinding; the cast fails if the
        // layout's binding is of another type.
        binding = dataBinding as FragmentInstallWifiStep1BleBinding
        ToolbarFactory.start(this)
                .close()
                .title(title)
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // If getInstall() returns null, tapping close does nothing.
                        getInstall()?.apply { exitConfirmation() }
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAdd.setOnClickListener(InstallPageClickListener.WIFI_ADD_NEW)
        binding.listWifiBle.setOnWifiClickListener(SharedCallbacks.wifiBleClickHandler)
    }

    fun fillWifiList(list: List<WifiScanResultBLE>) {
        // An empty list counts as still loading: the progress view appears and the list is hidden
        // but not refilled.
        if (list.isEmpty()) {
            binding!!.progress.visibility = View.VISIBLE
            binding!!.listWifiBle.visibility = View.GONE
        } else {
            binding!!.progress.visibility = View.GONE
            binding!!.listWifiBle.visibility = View.VISIBLE
            binding!!.listWifiBle.fill(list)
        }
    }
}
